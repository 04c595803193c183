package com.lantelix.malls.http.person;

import com.lantelix.malls.http.base.SPFailureListener;
import com.lantelix.malls.http.base.SPMobileHttpRequest;
import com.lantelix.malls.http.base.SPSuccessListener;
import com.lantelix.malls.model.distribute.SPDistributeOrder;
import com.loopj.android.http.RequestParams;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

public class SPPersonRequest {

    /**
     * 分销订单: the signed-in user's orders of params' status and page, as an ArrayList of
     * SPDistributeOrder.
     */
    public static void getDistributionOrder(RequestParams params, SPSuccessListener successListener, SPFailureListener failureListener) {
        SPMobileHttpRequest.get("api/distribute/orders", SPMobileHttpRequest.withUser(params), new SPMobileHttpRequest.ResultParser() {
            @Override
            public Object parse(Object result) throws JSONException {
                JSONArray array = (JSONArray) result;
                ArrayList<SPDistributeOrder> orders = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    orders.add(new SPDistributeOrder(array.getJSONObject(i)));
                }
                return orders;
            }
        }, successListener, failureListener);
    }
}
