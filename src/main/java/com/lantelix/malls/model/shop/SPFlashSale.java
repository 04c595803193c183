/*
 * Holds one flash-sale product read from JSON. Name, price and image path stay strings; the start
 * and end times are longs that read as 0 when missing. SPProductScrollView loads the image path
 * through SPUtils.getTotalUrl, so the path may be relative to the server.
 */
package com.lantelix.malls.model.shop;

import org.json.JSONObject;

/**
 * 秒杀商品; times in seconds
 */
public class SPFlashSale {

    private String goodsName;
    private String price;
    private String originalImg;
    private long startTime;
    private long endTime;

    public SPFlashSale(JSONObject json) {
        goodsName = json.optString("goods_name");
        price = json.optString("price");
        originalImg = json.optString("original_img");
        startTime = json.optLong("start_time");
        endTime = json.optLong("end_time");
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalImg() {
        return originalImg;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
