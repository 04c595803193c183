/*
 * SuperRefreshRecyclerView calls it to ask for the next page of items.
 */
package com.lantelix.malls.widget.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
