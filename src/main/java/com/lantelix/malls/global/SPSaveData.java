/*
 * Stores string settings and user data in one private shared preferences file named malls, read
 * and written through two static helpers.
 */
package com.lantelix.malls.global;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的设置和用户数据
 */
public class SPSaveData {

    private static final String PREFS_NAME = "malls";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The saved value, or null when the key was never saved.
     */
    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    public static void putValue(Context context, String key, String value) {
        // apply updates the in-memory copy at once, so a following getString sees the value. It
        // writes to disk in the background and reports no errors.
        getPreferences(context).edit().putString(key, value).apply();
    }
}
