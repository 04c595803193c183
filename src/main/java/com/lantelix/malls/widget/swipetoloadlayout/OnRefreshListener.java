/*
 * SuperRefreshRecyclerView calls it when the list is pulled down.
 */
package com.lantelix.malls.widget.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
