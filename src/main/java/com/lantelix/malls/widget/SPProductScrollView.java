/*
 * Fills a horizontal strip with one inflated item_flash_sale row per flash sale, showing its
 * picture, name and price. The rows go into one LinearLayout, the scroll view's single child.
 * setDataSource rebuilds those rows on each call.
 */
package com.lantelix.malls.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lantelix.malls.R;
import com.lantelix.malls.model.shop.SPFlashSale;
import com.lantelix.malls.utils.SPUtils;

import java.util.List;

/**
 * 秒杀商品: a horizontal strip of the sales.
 */
public class SPProductScrollView extends HorizontalScrollView {

    private final LinearLayout container;

    public SPProductScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout is horizontal by default, so the rows sit side by side.
        container = new LinearLayout(context);
        addView(container);
    }

    public void setDataSource(List<SPFlashSale> flashSales) {
        // Clearing first makes a second call replace the rows instead of appending; the list must
        // not be null.
        container.removeAllViews();
        for (SPFlashSale flashSale : flashSales) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_flash_sale, container, false);
            Glide.with(getContext()).load(SPUtils.getTotalUrl(flashSale.getOriginalImg())).placeholder(R.drawable.icon_product_null)
                    .into((ImageView) item.findViewById(R.id.flash_sale_img));
            ((TextView) item.findViewById(R.id.flash_sale_name_tv)).setText(flashSale.getGoodsName());
            ((TextView) item.findViewById(R.id.flash_sale_price_tv)).setText(getContext().getString(R.string.price, flashSale.getPrice()));
            container.addView(item);
        }
    }
}
