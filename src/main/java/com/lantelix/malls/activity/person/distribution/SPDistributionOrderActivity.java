/*
 * Lists distribution orders filtered by one of four statuses, chosen with four tab labels above a
 * SuperRefreshRecyclerView that supports pull-to-refresh and load-more. Selecting a tab stores the
 * status in type, turns that label red and the rest grey, and reloads page 1. Load-more requests
 * the next page and appends it to distributeOrders, the list shared with the adapter. type and
 * mPageIndex together form every request, so a tab change always restarts from page 1.
 */
package com.lantelix.malls.activity.person.distribution;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantelix.malls.R;
import com.lantelix.malls.activity.common.SPBaseActivity;
import com.lantelix.malls.adapter.SPDistributeOrderAdapter;
import com.lantelix.malls.http.base.SPFailureListener;
import com.lantelix.malls.http.base.SPSuccessListener;
import com.lantelix.malls.http.person.SPPersonRequest;
import com.lantelix.malls.model.distribute.SPDistributeOrder;
import com.lantelix.malls.widget.swipetoloadlayout.OnLoadMoreListener;
import com.lantelix.malls.widget.swipetoloadlayout.OnRefreshListener;
import com.lantelix.malls.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 分销订单
 */
public class SPDistributionOrderActivity extends SPBaseActivity implements View.OnClickListener,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.no_pay_tv)
    TextView noPayTv;
    @BindView(R.id.paid_tv)
    TextView paidTv;
    @BindView(R.id.receive_tv)
    TextView receiveTv;
    @BindView(R.id.finish_tv)
    TextView finishTv;
    @BindView(R.id.super_recycler_view)
    SuperRefreshRecyclerView refreshRecyclerView;

    private SPDistributeOrderAdapter mAdapter;
    /**
     * The same list is passed to the adapter at setup; a refresh replaces it with the response
     * list, and load-more appends to whichever list is current.
     */
    private List<SPDistributeOrder> distributeOrders;
    // 订单状态: 0待付款, 1已付款, 2等待收货, 3完成
    private int type = 0;
    /**
     * One-based page number: set to 1 on refresh, raised before each load-more, and lowered again
     * when a load-more fails.
     */
    private int mPageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "分销订单");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spditribution_order);
        // Binding comes before super.init() so the annotated fields are already set for anything
        // init triggers.
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
        View emptyView = findViewById(R.id.empty_layout);
        // The empty view is what showEmpty reveals when a refresh returns no orders.
        refreshRecyclerView.setEmptyView(emptyView);
        // The activity itself serves as both the refresh and the load-more listener, so onRefresh
        // and onLoadMore below receive those gestures.
        refreshRecyclerView.init(new LinearLayoutManager(this), this, this);
        refreshRecyclerView.setRefreshEnabled(true);
        refreshRecyclerView.setLoadingMoreEnable(true);
        // The list is created before the adapter because the adapter is constructed around it.
        distributeOrders = new ArrayList<>();
        mAdapter = new SPDistributeOrderAdapter(this, distributeOrders);
        refreshRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        noPayTv.setOnClickListener(this);
        paidTv.setOnClickListener(this);
        receiveTv.setOnClickListener(this);
        finishTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The screen opens on the status-0 tab, which also triggers the first load.
        checkType(0);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other id fall through without changing type or reloading.
        switch (v.getId()) {
            case R.id.no_pay_tv:
                checkType(0);
                break;
            case R.id.paid_tv:
                checkType(1);
                break;
            case R.id.receive_tv:
                checkType(2);
                break;
            case R.id.finish_tv:
                checkType(3);
                break;
        }
    }

    /**
     * type is assigned before refreshData because the request reads it as "status". For example,
     * tapping receive_tv gives type 2, so receiveTv turns red, the other three turn
     * color_font_333, and the request sends status=2, p=1. A value outside 0–3 leaves the colours
     * unchanged but still reloads.
     */
    private void checkType(int type) {
        this.type = type;
        switch (this.type) {
            case 0:
                noPayTv.setTextColor(getResources().getColor(R.color.red));
                paidTv.setTextColor(getResources().getColor(R.color.color_font_333));
                receiveTv.setTextColor(getResources().getColor(R.color.color_font_333));
                finishTv.setTextColor(getResources().getColor(R.color.color_font_333));
                break;
            case 1:
                noPayTv.setTextColor(getResources().getColor(R.color.color_font_333));
                paidTv.setTextColor(getResources().getColor(R.color.red));
                receiveTv.setTextColor(getResources().getColor(R.color.color_font_333));
                finishTv.setTextColor(getResources().getColor(R.color.color_font_333));
                break;
            case 2:
                noPayTv.setTextColor(getResources().getColor(R.color.color_font_333));
                paidTv.setTextColor(getResources().getColor(R.color.color_font_333));
                receiveTv.setTextColor(getResources().getColor(R.color.red));
                finishTv.setTextColor(getResources().getColor(R.color.color_font_333));
                break;
            case 3:
                noPayTv.setTextColor(getResources().getColor(R.color.color_font_333));
                paidTv.setTextColor(getResources().getColor(R.color.color_font_333));
                receiveTv.setTextColor(getResources().getColor(R.color.color_font_333));
                finishTv.setTextColor(getResources().getColor(R.color.red));
                break;
        }
        refreshData();
    }

    @Override
    public void onRefresh() {
        //刷新数据
        refreshData();
    }

    @Override
    public void onLoadMore() {
        //加载更多数据
        loadMoreData();
    }

    //刷新数据
    private void refreshData() {
        // A refresh always restarts paging, so a later load-more asks for page 2.
        mPageIndex = 1;
        RequestParams params = new RequestParams();
        params.put("status", type);
        params.put("p", mPageIndex);
        showLoadingSmallToast();
        SPPersonRequest.getDistributionOrder(params, new SPSuccessListener() {
            @Override
            public void onResponse(String msg, Object obj) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                // Only a non-empty ArrayList counts as data. Null, another type or an empty list
                // shows the empty view, and distributeOrders and the adapter keep whatever they
                // held before.
                if (obj != null && obj instanceof ArrayList && ((ArrayList) obj).size() > 0) {
                    // The field now refers to the response list itself, which later load-more
                    // calls append to.
                    distributeOrders = (List<SPDistributeOrder>) obj;
                    mAdapter.updateBrowData(distributeOrders);
                    refreshRecyclerView.showData();
                } else {
                    refreshRecyclerView.showEmpty();
                }
            }
        }, new SPFailureListener(this) {
            @Override
            public void onResponse(String msg, int errorNo) {
                // On failure the current list is kept; only the spinners stop and the message is
                // shown.
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                showFailedToast(msg);
            }
        });
    }

    //加载更多数据
    public void loadMoreData() {
        // The page is raised before the request, so "p" is the page being fetched; after a refresh
        // the first load-more asks for p=2.
        mPageIndex++;
        RequestParams params = new RequestParams();
        params.put("status", type);
        params.put("p", mPageIndex);
        SPPersonRequest.getDistributionOrder(params, new SPSuccessListener() {
            @Override
            public void onResponse(String msg, Object obj) {
                refreshRecyclerView.setLoadingMore(false);
                // An empty or non-list result appends nothing, yet mPageIndex stays raised.
                if (obj != null && obj instanceof ArrayList && ((ArrayList) obj).size() > 0) {
                    List<SPDistributeOrder> orders = (List<SPDistributeOrder>) obj;
                    distributeOrders.addAll(orders);
                    mAdapter.updateBrowData(distributeOrders);
                }
            }
        }, new SPFailureListener(this) {
            @Override
            public void onResponse(String msg, int errorNo) {
                refreshRecyclerView.setLoadingMore(false);
                showFailedToast(msg);
                // Rolling back lets the next load-more retry the same page: a failed p=3 returns
                // the index to 2, so the retry asks for 3 again.
                mPageIndex--;
            }
        });
    }
}
