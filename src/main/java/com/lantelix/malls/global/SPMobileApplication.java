package com.lantelix.malls.global;

import android.app.Application;

import com.soubao.tpshop.utils.SPStringUtils;

public class SPMobileApplication extends Application {

    private static SPMobileApplication instance;

    public static SPMobileApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Static helpers reach a Context through this. getInstance returns null until onCreate has
        // run.
        instance = this;
    }

    /**
     * A user is signed in once a user id has been saved.
     */
    public boolean isLogined() {
        // An empty saved id also counts as signed out.
        return !SPStringUtils.isEmpty(SPSaveData.getString(this, "user_id"));
    }
}
