package com.lantelix.malls.utils;

import com.lantelix.malls.model.SPProduct;

import java.util.ArrayList;
import java.util.List;

public class SPShopUtils {

    /**
     * The recommended goods in pages of 3, the last page holding the rest; null gives no pages.
     */
    public static List<List<SPProduct>> handleRecommendGoods(List<SPProduct> products) {
        List<List<SPProduct>> pages = new ArrayList<>();
        if (products == null) {
            return pages;
        }
        for (int i = 0; i < products.size(); i += 3) {
            // Each page is copied because subList is only a view of products. For example, 7 goods
            // give pages of 3, 3 and 1, and an empty list gives no pages.
            pages.add(new ArrayList<>(products.subList(i, Math.min(i + 3, products.size()))));
        }
        return pages;
    }
}
