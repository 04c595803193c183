/*
 * News list adapter: each row is the inflated item_home_news TextView showing one item's title, in
 * list order, with no click handling.
 */
package com.lantelix.malls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantelix.malls.R;
import com.lantelix.malls.model.SPNews;

import java.util.List;

/**
 * 新闻栏: one title a row.
 */
public class HomeAutoNewsAdapter extends RecyclerView.Adapter<HomeAutoNewsAdapter.ViewHolder> {

    private final Context mContext;
    private final List<SPNews> newsList;

    public HomeAutoNewsAdapter(Context context, List<SPNews> newsList) {
        this.mContext = context;
        this.newsList = newsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView for this cast.
        return new ViewHolder((TextView) LayoutInflater.from(mContext).inflate(R.layout.item_home_news, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleTv.setText(newsList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // The count comes from the list given to the constructor, which the adapter never replaces
        // or changes.
        return newsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTv;

        ViewHolder(TextView itemView) {
            super(itemView);
            titleTv = itemView;
        }
    }
}
