/*
 * Banner page holder for recommended products: createView makes a horizontal row, and updateView
 * refills it with one grid item per product using the product adapter's bindProduct.
 */
package com.lantelix.malls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.Holder;
import com.lantelix.malls.R;
import com.lantelix.malls.model.SPProduct;

import java.util.List;

/**
 * 推荐列表: one banner page of up to three products side by side.
 */
public class HomeRecommendAdapter implements Holder<List<SPProduct>> {

    /**
     * Shared between the two calls, so updateView fills the row made by the last createView on
     * this holder.
     */
    private LinearLayout pageLayout;

    @Override
    public View createView(Context context) {
        pageLayout = new LinearLayout(context);
        pageLayout.setWeightSum(3);
        return pageLayout;
    }

    @Override
    public void updateView(Context context, int position, List<SPProduct> products) {
        // The row is reused across pages, so the old items are removed first.
        pageLayout.removeAllViews();
        for (SPProduct product : products) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_home_product_grid, pageLayout, false);
            HomeAutoProductAdapter.bindProduct(context, item, product);
            // Zero width with weight 1, against a weight sum of 3, gives each item a third of the
            // row; two products leave the last third empty.
            pageLayout.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
