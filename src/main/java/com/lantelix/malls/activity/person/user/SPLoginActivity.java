package com.lantelix.malls.activity.person.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lantelix.malls.R;
import com.lantelix.malls.activity.common.SPBaseActivity;
import com.lantelix.malls.global.SPSaveData;
import com.soubao.tpshop.utils.SPStringUtils;

/**
 * Stand-in for the sign-in service, which is not rebuilt here: the user id typed in is saved as
 * the signed-in user, with no password and no server check.
 */
public class SPLoginActivity extends SPBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, getString(R.string.title_login));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed, so an entry of only blanks counts as empty.
                String userId = ((EditText) findViewById(R.id.login_user_id_et)).getText().toString().trim();
                if (SPStringUtils.isEmpty(userId)) {
                    showToast(getString(R.string.login_user_id_empty));
                    return;
                }
                // The value saved under "user_id" is what isLogined and withUser read. The screen
                // then closes back to its caller.
                SPSaveData.putValue(SPLoginActivity.this, "user_id", userId);
                finish();
            }
        });
    }
}
