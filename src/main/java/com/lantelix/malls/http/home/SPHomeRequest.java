/*
 * Requests a page's blocks and nearby stores from the server. Each method gives
 * SPMobileHttpRequest.get a path, the caller's params as they are, a ResultParser and the caller's
 * two listeners. The parser turns the answer's result into an ArrayList of models through
 * SPJsonUtil.toList. SPSuccessListener.onResponse receives that list as obj.
 */
package com.lantelix.malls.http.home;

import com.lantelix.malls.http.base.SPFailureListener;
import com.lantelix.malls.http.base.SPMobileHttpRequest;
import com.lantelix.malls.http.base.SPSuccessListener;
import com.lantelix.malls.model.SPAutoBlock;
import com.lantelix.malls.model.shop.SPStore;
import com.lantelix.malls.utils.SPJsonUtil;
import com.loopj.android.http.RequestParams;

import org.json.JSONArray;

public class SPHomeRequest {

    /**
     * 自定义页面: the blocks of the page params' id, as a List of SPAutoBlock.
     */
    public static void getBlockPageData(RequestParams params, SPSuccessListener successListener, SPFailureListener failureListener) {
        SPMobileHttpRequest.get("api/block/page", params, new SPMobileHttpRequest.ResultParser() {
            @Override
            public Object parse(Object result) {
                // The result must be a JSON array or the cast fails; each element becomes one
                // SPAutoBlock.
                return SPJsonUtil.toList((JSONArray) result, SPAutoBlock::new);
            }
        }, successListener, failureListener);
    }

    /**
     * 附近门店: the stores within params' radius, nearest first, as a List of SPStore.
     */
    public static void getShopList(RequestParams params, SPSuccessListener successListener, SPFailureListener failureListener) {
        SPMobileHttpRequest.get("api/store/nearby", params, new SPMobileHttpRequest.ResultParser() {
            @Override
            public Object parse(Object result) {
                return SPJsonUtil.toList((JSONArray) result, SPStore::new);
            }
        }, successListener, failureListener);
    }
}
