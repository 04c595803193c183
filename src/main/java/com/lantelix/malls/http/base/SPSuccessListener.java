package com.lantelix.malls.http.base;

/**
 * Gets the message and the parsed result of a request that succeeded.
 */
public interface SPSuccessListener {

    /**
     * @param obj the answer's result, turned into the request's model objects
     */
    void onResponse(String msg, Object obj);
}
