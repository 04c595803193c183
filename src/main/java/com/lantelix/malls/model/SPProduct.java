/*
 * Holds a product's name, price and image path, each read as text from its JSON key. The price
 * stays the string the server sent, with no number parsing.
 */
package com.lantelix.malls.model;

import org.json.JSONObject;

/**
 * 商品
 */
public class SPProduct {

    private String goodsName;
    private String shopPrice;
    private String originalImg;

    public SPProduct(JSONObject json) {
        goodsName = json.optString("goods_name");
        shopPrice = json.optString("shop_price");
        originalImg = json.optString("original_img");
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public String getOriginalImg() {
        return originalImg;
    }
}
