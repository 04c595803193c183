package com.lantelix.malls.zxing;

import android.os.Bundle;

import com.lantelix.malls.R;
import com.lantelix.malls.activity.common.SPBaseActivity;

/**
 * Stand-in for the camera scanner, a device that is not rebuilt here: a plain titled screen.
 */
public class CaptureActivity extends SPBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title is set before super.onCreate runs. The screen shows nothing else.
        setCustomerTitle(true, true, getString(R.string.title_scan));
        super.onCreate(savedInstanceState);
    }
}
