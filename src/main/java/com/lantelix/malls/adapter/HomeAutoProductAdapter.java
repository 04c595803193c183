/*
 * Product block adapter. Products arrive through updateData, which swaps the list and redraws
 * everything, and bindProduct fills each item. The show type picks one layout for the whole
 * adapter: grid for 0, list otherwise. bindProduct is static so the recommend banner can fill the
 * same grid item.
 */
package com.lantelix.malls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lantelix.malls.R;
import com.lantelix.malls.model.SPProduct;
import com.lantelix.malls.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品块: products as grid cells (show type 0) or list rows (any other).
 */
public class HomeAutoProductAdapter extends RecyclerView.Adapter<HomeAutoProductAdapter.ViewHolder> {

    private final Context mContext;
    private final int showType;
    /**
     * Starts empty so the count is 0 before the first updateData. Null is also accepted later,
     * because getItemCount checks for it.
     */
    private List<SPProduct> products = new ArrayList<>();

    public HomeAutoProductAdapter(Context context, int showType) {
        this.mContext = context;
        this.showType = showType;
    }

    /**
     * notifyDataSetChanged rebinds every visible item, since no per-item change is tracked.
     */
    public void updateData(List<SPProduct> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * Fills a product item's picture, name and price.
     */
    static void bindProduct(Context context, View item, SPProduct product) {
        // The item must contain product_img, product_name_tv and product_price_tv. The views are
        // looked up on every call because the holder caches none. The placeholder shows until the
        // image loads.
        Glide.with(context).load(SPUtils.getTotalUrl(product.getOriginalImg())).placeholder(R.drawable.icon_product_null)
                .into((ImageView) item.findViewById(R.id.product_img));
        ((TextView) item.findViewById(R.id.product_name_tv)).setText(product.getGoodsName());
        ((TextView) item.findViewById(R.id.product_price_tv)).setText(context.getString(R.string.price, product.getShopPrice()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = showType == 0 ? R.layout.item_home_product_grid : R.layout.item_home_product_list;
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindProduct(mContext, holder.itemView, products.get(position));
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
