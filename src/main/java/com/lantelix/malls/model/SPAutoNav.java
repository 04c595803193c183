/*
 * Holds one item inside a block: picture, link type and target, titles, notice text and a product
 * list, all read from a JSON object in the constructor. Its urlType and appUrl are the pair
 * SPUtils.homeToPage follows, as in SPAutoBlock.
 */
package com.lantelix.malls.model;

import com.lantelix.malls.utils.SPJsonUtil;

import org.json.JSONObject;

import java.util.List;

/**
 * 模块里的一项: a picture, a title or a notice, with its link
 */
public class SPAutoNav {

    private String pic;
    private int urlType;
    private String appUrl;
    private String titleName;
    private String tabTitle;
    private String noticeInfo;
    private List<SPProduct> products;

    public SPAutoNav(JSONObject json) {
        pic = json.optString("pic");
        urlType = json.optInt("url_type");
        appUrl = json.optString("app_url");
        titleName = json.optString("title_name");
        tabTitle = json.optString("tab_title");
        noticeInfo = json.optString("notice_info");
        // A missing "products" array gives an empty list rather than null.
        products = SPJsonUtil.toList(json.optJSONArray("products"), SPProduct::new);
    }

    public String getPic() {
        return pic;
    }

    public int getUrlType() {
        return urlType;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public String getNoticeInfo() {
        return noticeInfo;
    }

    public List<SPProduct> getProducts() {
        return products;
    }
}
