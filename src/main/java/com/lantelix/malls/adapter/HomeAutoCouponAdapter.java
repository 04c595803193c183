/*
 * Coupon list adapter. Each cell is the inflated item_home_coupon view itself, a TextView, sized
 * by the style string and filled with the coupon's title. A tap passes the coupon's url type and
 * app url, with the adapter's context, to SPUtils.homeToPage.
 */
package com.lantelix.malls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantelix.malls.R;
import com.lantelix.malls.model.SPAutoNav;
import com.lantelix.malls.utils.SPUtils;

import java.util.List;

/**
 * 优惠券: one cell per coupon, following its link on a tap. Style "0" is the three-column grid
 * with smaller text, any other the two-column one.
 */
public class HomeAutoCouponAdapter extends RecyclerView.Adapter<HomeAutoCouponAdapter.ViewHolder> {

    private final Context mContext;
    private final String style;
    private final List<SPAutoNav> coupons;

    public HomeAutoCouponAdapter(Context context, String style, List<SPAutoNav> coupons) {
        this.mContext = context;
        this.style = style;
        this.coupons = coupons;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, or this cast throws.
        TextView title = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_home_coupon, parent, false);
        // Sizes are in sp. A null or unrecognised style takes the 15 branch, because calling
        // equals on the constant tolerates null.
        title.setTextSize("0".equals(style) ? 12 : 15);
        return new ViewHolder(title);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SPAutoNav coupon = coupons.get(position);
        holder.titleTv.setText(coupon.getTitleName());
        // The listener is replaced on every bind and captures this position's coupon, so a
        // recycled cell opens its current coupon rather than an earlier one.
        holder.titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.homeToPage(mContext, coupon.getUrlType(), coupon.getAppUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTv;

        ViewHolder(TextView itemView) {
            super(itemView);
            titleTv = itemView;
        }
    }
}
