/*
 * Fetches the unread message count; the only params sent are what SPMobileHttpRequest.withUser
 * adds to an empty RequestParams.
 */
package com.lantelix.malls.http.person;

import com.lantelix.malls.http.base.SPFailureListener;
import com.lantelix.malls.http.base.SPMobileHttpRequest;
import com.lantelix.malls.http.base.SPSuccessListener;
import com.loopj.android.http.RequestParams;

public class SPUserRequest {

    /**
     * 未读消息数 of the signed-in user, as an Integer.
     */
    public static void getUserMessageNoReadCount(SPSuccessListener successListener, SPFailureListener failureListener) {
        SPMobileHttpRequest.get("api/user/unread_count", SPMobileHttpRequest.withUser(new RequestParams()), new SPMobileHttpRequest.ResultParser() {
            @Override
            public Object parse(Object result) {
                // Any JSON number is accepted; intValue drops a fraction, so 3.0 gives 3.
                return ((Number) result).intValue();
            }
        }, successListener, failureListener);
    }
}
