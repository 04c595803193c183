/*
 * Holds one nearby store's name, address and server-given distance, read from JSON in the
 * constructor.
 */
package com.lantelix.malls.model.shop;

import org.json.JSONObject;

/**
 * 门店; distance in km, computed by the server
 */
public class SPStore {

    private String storeName;
    private String address;
    private double distance;

    public SPStore(JSONObject json) {
        storeName = json.optString("store_name");
        address = json.optString("address");
        // optDouble gives NaN, not 0, when the key is missing or not a number.
        distance = json.optDouble("distance");
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }

    public double getDistance() {
        return distance;
    }
}
