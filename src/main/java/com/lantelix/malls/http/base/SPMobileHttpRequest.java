package com.lantelix.malls.http.base;

import com.lantelix.malls.R;
import com.lantelix.malls.global.SPMobileApplication;
import com.lantelix.malls.global.SPSaveData;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.soubao.tpshop.utils.SPStringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * GET requests to the mall server: {"status": 1, "msg": .., "result": ..} is a success, any other
 * status or a failed connection or parse goes to the failure listener.
 */
public class SPMobileHttpRequest {

    /**
     * One client is shared by every request.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Turns the answer's result into the objects handed to the success listener.
     */
    public interface ResultParser {
        Object parse(Object result);
    }

    /**
     * The server's base URL: the saved server_url setting, else the string resource.
     */
    public static String getBaseUrl() {
        SPMobileApplication app = SPMobileApplication.getInstance();
        String url = SPSaveData.getString(app, "server_url");
        // An empty saved server_url counts as unset and falls back to the resource.
        return SPStringUtils.isEmpty(url) ? app.getString(R.string.server_url) : url;
    }

    /**
     * Adds the signed-in user's id (empty when none).
     */
    public static RequestParams withUser(RequestParams params) {
        String userId = SPSaveData.getString(SPMobileApplication.getInstance(), "user_id");
        // A missing id is sent as an empty user_id, not left out.
        params.put("user_id", userId == null ? "" : userId);
        return params;
    }

    public static void get(String path, RequestParams params, final ResultParser parser,
                           final SPSuccessListener successListener, final SPFailureListener failureListener) {
        // The base URL is read per request, so a changed server_url applies from the next call.
        client.get(getBaseUrl() + path, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Object obj;
                String msg;
                try {
                    JSONObject response = new JSONObject(responseString);
                    msg = response.optString("msg");
                    // A missing status defaults to -1 and is reported as a failure.
                    int status = response.optInt("status", -1);
                    if (status != 1) {
                        failureListener.onResponse(msg, status);
                        return;
                    }
                    // A missing result reaches the parser as null.
                    obj = parser.parse(response.opt("result"));
                } catch (JSONException | RuntimeException e) {
                    // A body that isn't the envelope, or a result of the wrong shape
                    failureListener.onResponse(e.getMessage(), -1);
                    return;
                }
                // Called outside the try, so an exception thrown by the success listener is not
                // turned into a failure callback.
                successListener.onResponse(msg, obj);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Connection errors and non-2xx answers end here with code -1, and the HTTP status
                // is not passed on.
                failureListener.onResponse(throwable.getMessage(), -1);
            }
        });
    }
}
