/*
 * Requests the distribution orders. The caller's params pass through SPMobileHttpRequest.withUser
 * before the call. The parser maps the answer's JSON array to SPDistributeOrder objects with
 * SPJsonUtil.toList, one per element.
 */
package com.lantelix.malls.http.person;

import com.lantelix.malls.http.base.SPFailureListener;
import com.lantelix.malls.http.base.SPMobileHttpRequest;
import com.lantelix.malls.http.base.SPSuccessListener;
import com.lantelix.malls.model.distribute.SPDistributeOrder;
import com.lantelix.malls.utils.SPJsonUtil;
import com.loopj.android.http.RequestParams;

import org.json.JSONArray;

public class SPPersonRequest {

    /**
     * 分销订单: the signed-in user's orders of params' status and page, as an ArrayList of
     * SPDistributeOrder.
     */
    public static void getDistributionOrder(RequestParams params, SPSuccessListener successListener, SPFailureListener failureListener) {
        // withUser is applied here, so callers put only the status and page in params.
        SPMobileHttpRequest.get("api/distribute/orders", SPMobileHttpRequest.withUser(params), new SPMobileHttpRequest.ResultParser() {
            @Override
            public Object parse(Object result) {
                return SPJsonUtil.toList((JSONArray) result, SPDistributeOrder::new);
            }
        }, successListener, failureListener);
    }
}
