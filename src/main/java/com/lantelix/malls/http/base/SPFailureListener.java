package com.lantelix.malls.http.base;

import android.content.Context;

public abstract class SPFailureListener {

    public SPFailureListener() {
    }

    /**
     * The context is accepted but not kept, so both constructors build the same listener.
     */
    public SPFailureListener(Context context) {
    }

    /**
     * @param errorCode the answer's status, or -1 when the request or its parsing failed
     */
    public abstract void onResponse(String msg, int errorCode);
}
