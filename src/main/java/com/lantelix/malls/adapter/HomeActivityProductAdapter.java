package com.lantelix.malls.adapter;

import android.content.Context;

import com.lantelix.malls.model.SPProduct;

import java.util.List;

/**
 * 团购: the group-buy goods, shown as the product block shows its products.
 */
public class HomeActivityProductAdapter extends HomeAutoProductAdapter {

    public HomeActivityProductAdapter(Context context, int showType, List<SPProduct> products) {
        // Products are set at once, so the list shows without a separate updateData call.
        super(context, showType);
        updateData(products);
    }
}
