/*
 * Holds a news title from the "title" key; a missing key gives an empty string.
 */
package com.lantelix.malls.model;

import org.json.JSONObject;

/**
 * 新闻
 */
public class SPNews {

    private String title;

    public SPNews(JSONObject json) {
        title = json.optString("title");
    }

    public String getTitle() {
        return title;
    }
}
