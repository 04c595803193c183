/*
 * Distribution order list adapter. Each row shows the order number, the money placed into the
 * distribute_order_money string, and the add time formatted as year-month-day hour:minute.
 * updateBrowData swaps the whole list and redraws it. A null list shows no rows.
 */
package com.lantelix.malls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantelix.malls.R;
import com.lantelix.malls.model.distribute.SPDistributeOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 分销订单列表
 */
public class SPDistributeOrderAdapter extends RecyclerView.Adapter<SPDistributeOrderAdapter.ViewHolder> {

    private final Context mContext;
    private List<SPDistributeOrder> orders;
    /**
     * One formatter per adapter, reused for every row. Times are shown in the device's default
     * time zone.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public SPDistributeOrderAdapter(Context context, List<SPDistributeOrder> orders) {
        this.mContext = context;
        this.orders = orders;
    }

    /**
     * Replaces the reference and rebinds all visible rows. Null is accepted, since getItemCount
     * checks for it.
     */
    public void updateBrowData(List<SPDistributeOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_distribute_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SPDistributeOrder order = orders.get(position);
        holder.orderSnTv.setText(order.getOrderSn());
        holder.moneyTv.setText(mContext.getString(R.string.distribute_order_money, order.getMoney()));
        // The add time is in seconds and Date takes milliseconds. The long literal makes the
        // product a long, so an int seconds value cannot overflow; for example, 90 seconds becomes
        // 90000 ms.
        holder.timeTv.setText(dateFormat.format(new Date(order.getAddTime() * 1000L)));
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView orderSnTv;
        final TextView moneyTv;
        final TextView timeTv;

        ViewHolder(View itemView) {
            super(itemView);
            orderSnTv = (TextView) itemView.findViewById(R.id.order_sn_tv);
            moneyTv = (TextView) itemView.findViewById(R.id.order_money_tv);
            timeTv = (TextView) itemView.findViewById(R.id.order_time_tv);
        }
    }
}
