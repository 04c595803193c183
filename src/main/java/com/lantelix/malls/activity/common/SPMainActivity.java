/*
 * Launch screen titled with the app name and without a back arrow. Its two buttons open the custom
 * home page, passing the home_page_id string as the "id" extra, and the distribution center.
 */
package com.lantelix.malls.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lantelix.malls.R;
import com.lantelix.malls.activity.person.distribution.SPDistributionCenterNewActivity;

/**
 * 启动页: opens the app's screens.
 */
public class SPMainActivity extends SPBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which reads these settings to set up the action bar.
        setCustomerTitle(false, true, getString(R.string.app_name));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.main_custom_btn).setOnClickListener(this);
        findViewById(R.id.main_distribution_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_custom_btn:
                Intent intent = new Intent(this, SPCustomActivity.class);
                intent.putExtra("id", getString(R.string.home_page_id));
                startActivity(intent);
                break;
            case R.id.main_distribution_btn:
                startActivity(new Intent(this, SPDistributionCenterNewActivity.class));
                break;
        }
    }
}
