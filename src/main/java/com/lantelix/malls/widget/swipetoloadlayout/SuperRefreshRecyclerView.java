/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and adds load-more paging and an empty view. init
 * must be called once before use: it sets the layout manager, forwards the pull gesture to the
 * package's OnRefreshListener and watches downward scrolls. The loadingMore flag is shared: the
 * scroll listener sets it before calling onLoadMore, and only the caller's setLoadingMore(false)
 * lets the next page be requested.
 */
package com.lantelix.malls.widget.swipetoloadlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A RecyclerView under pull-to-refresh: pulling down calls onRefresh, scrolling down to the last
 * item calls onLoadMore until setLoadingMore(false); showEmpty swaps the list for the empty view.
 */
public class SuperRefreshRecyclerView extends SwipeRefreshLayout {

    private RecyclerView recyclerView;
    private View emptyView;
    private boolean loadingMoreEnable;
    private boolean loadingMore;

    public SuperRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // The package's OnRefreshListener is named in full: SwipeRefreshLayout's own one shadows it here.
    public void init(RecyclerView.LayoutManager layoutManager,
                     final com.lantelix.malls.widget.swipetoloadlayout.OnRefreshListener refreshListener,
                     final OnLoadMoreListener loadMoreListener) {
        recyclerView.setLayoutManager(layoutManager);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListener.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Only downward scrolls count, and none while load-more is off or a page is
                // already being fetched.
                if (dy <= 0 || !loadingMoreEnable || loadingMore) {
                    return;
                }
                // The layout manager must be a LinearLayoutManager or a subclass such as
                // GridLayoutManager, or this cast fails.
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                // With 20 items, reaching position 19 asks for more; loadingMore then blocks
                // repeats until the caller clears it.
                if (manager.findLastVisibleItemPosition() == manager.getItemCount() - 1) {
                    loadingMore = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * This turns off only the pull gesture; load-more is switched separately.
     */
    public void setRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setLoadingMoreEnable(boolean enable) {
        loadingMoreEnable = enable;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void showData() {
        recyclerView.setVisibility(VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    /**
     * With no empty view set, only the list is hidden.
     */
    public void showEmpty() {
        recyclerView.setVisibility(GONE);
        if (emptyView != null) {
            emptyView.setVisibility(VISIBLE);
        }
    }
}
