/*
 * Holds one block of a server-built page, read from a JSON object in the constructor and then only
 * read through getters. Plain values become strings and ints, and the two times become longs.
 * Nested arrays become lists of SPAutoNav, SPProduct, SPFlashSale and SPNews through
 * SPJsonUtil.toList. Blocks order by their sort value alone, so sorting a list of blocks puts them
 * in ascending sort order.
 */
package com.lantelix.malls.model;

import com.lantelix.malls.model.shop.SPFlashSale;
import com.lantelix.malls.utils.SPJsonUtil;

import org.json.JSONObject;

import java.util.List;

/**
 * 自定义页面的一个模块; pages list their blocks in ascending sort order
 */
public class SPAutoBlock implements Comparable<SPAutoBlock> {

    /**
     * Text settings and content; a missing key reads as an empty string.
     */
    private String blockType;
    private String pic;
    private String rollTime;
    private String textAlign;
    private String textFont;
    private String textBgColor;
    private String textFontColor;
    private String msgBgColor;
    private String msgFontColor;
    private String bgColor;
    private String couponStyle;
    private String txtTitle;
    private String tabTitle;
    private String startTimeFormat;
    private String noticePic;
    private String newTitle;
    private String videoUrl;
    private String videoImg;
    private String title;
    private String content;
    private String topTitle;
    private String searchRadius;
    private String appUrl;
    /**
     * Style and type codes; a missing or non-numeric key reads as 0.
     */
    private int spacing;
    private int sort;
    private int heightStyle;
    private int shapeType;
    private int nameShow;
    private int showType;
    private int windowStyle;
    private int activityType;
    private int tabType;
    private int searchStyle;
    private int articleType;
    /**
     * urlType chooses how SPUtils.homeToPage follows appUrl: 1 opens it as a page id, 2 as a web
     * link, and 0 from a missing key does nothing.
     */
    private int urlType;
    /**
     * Both times come from the server, so endTime - serverTime gives the seconds left by the
     * server's clock, whatever the phone's clock says. CountdownView.start takes milliseconds, so
     * 90 s left means start(90000).
     */
    private long serverTime; //秒
    private long endTime; //秒
    /**
     * Each list is built by SPJsonUtil.toList, so a missing array gives an empty list, never null.
     */
    private List<SPAutoNav> autoNavList;
    private List<SPProduct> products;
    private List<SPProduct> teamGoodList;
    private List<SPFlashSale> flashSales;
    private List<SPNews> newsList;

    /**
     * json must not be null; no field is reassigned after this constructor.
     */
    public SPAutoBlock(JSONObject json) {
        blockType = json.optString("block_type");
        pic = json.optString("pic");
        rollTime = json.optString("roll_time");
        textAlign = json.optString("text_align");
        textFont = json.optString("text_font");
        textBgColor = json.optString("text_bg_color");
        textFontColor = json.optString("text_font_color");
        msgBgColor = json.optString("msg_bg_color");
        msgFontColor = json.optString("msg_font_color");
        bgColor = json.optString("bg_color");
        couponStyle = json.optString("coupon_style");
        txtTitle = json.optString("txt_title");
        tabTitle = json.optString("tab_title");
        startTimeFormat = json.optString("start_time_format");
        noticePic = json.optString("notice_pic");
        newTitle = json.optString("new_title");
        videoUrl = json.optString("video_url");
        videoImg = json.optString("video_img");
        title = json.optString("title");
        content = json.optString("content");
        topTitle = json.optString("top_title");
        searchRadius = json.optString("search_radius");
        appUrl = json.optString("app_url");
        spacing = json.optInt("spacing");
        sort = json.optInt("sort");
        heightStyle = json.optInt("height_style");
        shapeType = json.optInt("shape_type");
        nameShow = json.optInt("name_show");
        showType = json.optInt("show_type");
        windowStyle = json.optInt("window_style");
        activityType = json.optInt("activity_type");
        tabType = json.optInt("tab_type");
        searchStyle = json.optInt("search_style");
        articleType = json.optInt("article_type");
        urlType = json.optInt("url_type");
        serverTime = json.optLong("server_time");
        endTime = json.optLong("end_time");
        // "nav" items become SPAutoNav, while "products" and "team_goods" both become SPProduct,
        // so those two lists share one model type.
        autoNavList = SPJsonUtil.toList(json.optJSONArray("nav"), SPAutoNav::new);
        products = SPJsonUtil.toList(json.optJSONArray("products"), SPProduct::new);
        teamGoodList = SPJsonUtil.toList(json.optJSONArray("team_goods"), SPProduct::new);
        flashSales = SPJsonUtil.toList(json.optJSONArray("flash_sales"), SPFlashSale::new);
        newsList = SPJsonUtil.toList(json.optJSONArray("news"), SPNews::new);
    }

    /**
     * Integer.compare avoids the overflow that sort - other.sort could hit with large values of
     * opposite sign. For example, sort 2 against 5 gives a negative result, so 2 comes first.
     * Equal sorts compare as 0.
     */
    @Override
    public int compareTo(SPAutoBlock other) {
        return Integer.compare(sort, other.sort);
    }

    public String getBlockType() {
        return blockType;
    }

    public String getPic() {
        return pic;
    }

    public String getRollTime() {
        return rollTime;
    }

    public String getTextAlign() {
        return textAlign;
    }

    public String getTextFont() {
        return textFont;
    }

    public String getTextBgColor() {
        return textBgColor;
    }

    public String getTextFontColor() {
        return textFontColor;
    }

    public String getMsgBgColor() {
        return msgBgColor;
    }

    public String getMsgFontColor() {
        return msgFontColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getCouponStyle() {
        return couponStyle;
    }

    public String getTxtTitle() {
        return txtTitle;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public String getStartTimeFormat() {
        return startTimeFormat;
    }

    public String getNoticePic() {
        return noticePic;
    }

    public String getNewTitle() {
        return newTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getSearchRadius() {
        return searchRadius;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getHeightStyle() {
        return heightStyle;
    }

    public int getShapeType() {
        return shapeType;
    }

    public int getNameShow() {
        return nameShow;
    }

    public int getShowType() {
        return showType;
    }

    public int getWindowStyle() {
        return windowStyle;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getTabType() {
        return tabType;
    }

    public int getSearchStyle() {
        return searchStyle;
    }

    public int getArticleType() {
        return articleType;
    }

    public int getUrlType() {
        return urlType;
    }

    public long getServerTime() {
        return serverTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * The list getters return the lists themselves, so a caller that changes one changes this
     * block's data.
     */
    public List<SPAutoNav> getAutoNavList() {
        return autoNavList;
    }

    public List<SPProduct> getProducts() {
        return products;
    }

    public List<SPProduct> getTeamGoodList() {
        return teamGoodList;
    }

    public List<SPFlashSale> getFlashSales() {
        return flashSales;
    }

    public List<SPNews> getNewsList() {
        return newsList;
    }
}
