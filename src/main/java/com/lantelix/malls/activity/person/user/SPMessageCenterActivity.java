/*
 * Message center screen with the titled action bar and a back arrow; it sets no content view of
 * its own.
 */
package com.lantelix.malls.activity.person.user;

import android.os.Bundle;

import com.lantelix.malls.R;
import com.lantelix.malls.activity.common.SPBaseActivity;

public class SPMessageCenterActivity extends SPBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, getString(R.string.title_message_center));
        super.onCreate(savedInstanceState);
    }
}
