/*
 * Search screen showing only the titled action bar with a back arrow, since it sets no content
 * view of its own.
 */
package com.lantelix.malls.activity.common;

import android.os.Bundle;

import com.lantelix.malls.R;
import com.lantelix.malls.activity.common.SPBaseActivity;

public class SPSearchCommonActivity extends SPBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, getString(R.string.title_search));
        super.onCreate(savedInstanceState);
    }
}
