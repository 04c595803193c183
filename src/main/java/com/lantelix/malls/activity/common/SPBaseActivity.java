/*
 * Base for the app's screens. A subclass calls setCustomerTitle before super.onCreate, and
 * onCreate then either titles the action bar with an optional back arrow or hides the bar. A tap
 * on that arrow finishes the screen. init runs three empty hooks that subclasses override, in the
 * order views, events, data. The other helpers add a centred small spinner to the content frame on
 * first use and then toggle it, show short toasts, and open the login screen.
 */
package com.lantelix.malls.activity.common;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lantelix.malls.R;
import com.lantelix.malls.activity.person.user.SPLoginActivity;

/**
 * 所有页面的基类: title bar, init order, loading indicator and toasts.
 */
public abstract class SPBaseActivity extends Activity {

    /**
     * These three values are read only in onCreate, so changing them after it has no effect on the
     * action bar.
     */
    private boolean backEnabled;
    private boolean titled;
    private String customerTitle;
    /**
     * Created by the first showLoadingSmallToast and reused after that, so repeated calls add one
     * spinner only.
     */
    private ProgressBar loadingView;

    /**
     * Called before super.onCreate; onCreate applies it to the action bar.
     */
    public void setCustomerTitle(boolean back, boolean titled, String title) {
        this.backEnabled = back;
        this.titled = titled;
        this.customerTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            // When setCustomerTitle was never called, the defaults (false, false, null) take this
            // test's else branch and hide the bar.
            if (titled) {
                setTitle(customerTitle);
                actionBar.setDisplayHomeAsUpEnabled(backEnabled);
            } else {
                actionBar.hide();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in onCreate; here it closes this screen rather
        // than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Subclasses must call init themselves. Events are wired after the views exist, and data loads
     * after both.
     */
    public void init() {
        initSubViews();
        initEvent();
        initData();
    }

    public void initSubViews() {
    }

    public void initEvent() {
    }

    public void initData() {
    }

    public void showLoadingSmallToast() {
        if (loadingView == null) {
            loadingView = new ProgressBar(this, null, android.R.attr.progressBarStyleSmall);
            ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoadingSmallToast() {
        // Before the first show there is no spinner, so hiding does nothing.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showFailedToast(String msg) {
        showToast(msg);
    }

    public void showToastUnLogin() {
        showToast(getString(R.string.toast_unlogin));
    }

    /**
     * @param from the screen that asks for the login
     */
    public void toLoginPage(String from) {
        Intent intent = new Intent(this, SPLoginActivity.class);
        // The caller's tag goes under the "from" extra.
        intent.putExtra("from", from);
        startActivity(intent);
    }
}
