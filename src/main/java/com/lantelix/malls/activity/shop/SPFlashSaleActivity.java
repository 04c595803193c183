/*
 * Flash sale screen with the titled action bar and a back arrow; it sets no content view of its
 * own.
 */
package com.lantelix.malls.activity.shop;

import android.os.Bundle;

import com.lantelix.malls.R;
import com.lantelix.malls.activity.common.SPBaseActivity;

public class SPFlashSaleActivity extends SPBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, getString(R.string.title_flash_sale));
        super.onCreate(savedInstanceState);
    }
}
