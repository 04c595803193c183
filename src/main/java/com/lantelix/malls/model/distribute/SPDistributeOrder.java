/*
 * Holds one distribution order read from JSON: its number and commission as strings, and its
 * creation time as a long that is 0 when the key is missing.
 */
package com.lantelix.malls.model.distribute;

import org.json.JSONObject;

/**
 * 分销订单
 */
public class SPDistributeOrder {

    private String orderSn;
    private String money; //佣金
    private long addTime; //秒

    public SPDistributeOrder(JSONObject json) {
        orderSn = json.optString("order_sn");
        money = json.optString("money");
        addTime = json.optLong("add_time");
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getMoney() {
        return money;
    }

    public long getAddTime() {
        return addTime;
    }
}
