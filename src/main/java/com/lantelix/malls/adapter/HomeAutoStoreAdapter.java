/*
 * Store list adapter. Each row's three text views are looked up once when the holder is made.
 * Binding then fills them with the store's name, its address, and its distance passed as the
 * format argument of the store_distance string.
 */
package com.lantelix.malls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantelix.malls.R;
import com.lantelix.malls.model.shop.SPStore;

import java.util.List;

/**
 * 门店列表: name, address and distance of each store.
 */
public class HomeAutoStoreAdapter extends RecyclerView.Adapter<HomeAutoStoreAdapter.ViewHolder> {

    private final Context mContext;
    private final List<SPStore> stores;

    public HomeAutoStoreAdapter(Context context, List<SPStore> stores) {
        this.mContext = context;
        this.stores = stores;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_store, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SPStore store = stores.get(position);
        holder.nameTv.setText(store.getStoreName());
        holder.addressTv.setText(store.getAddress());
        holder.distanceTv.setText(mContext.getString(R.string.store_distance, store.getDistance()));
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final TextView addressTv;
        final TextView distanceTv;

        /**
         * The item_home_store layout must hold these three ids. If one is missing its field stays
         * null and binding then fails.
         */
        ViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.store_name_tv);
            addressTv = (TextView) itemView.findViewById(R.id.store_address_tv);
            distanceTv = (TextView) itemView.findViewById(R.id.store_distance_tv);
        }
    }
}
