/*
 * Distribution center menu. After the base class sets up the titled action bar with a back arrow,
 * the layout is inflated and ButterKnife fills the annotated fields. Five rows, each bound by id
 * to onViewClicked, open the distribution center, team, account, order and online store screens.
 */
package com.lantelix.malls.activity.person.distribution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantelix.malls.R;
import com.lantelix.malls.activity.common.SPBaseActivity;

/**
 * 分销中心
 */
public class SPDistributionCenterNewActivity extends SPBaseActivity {

    @BindView(R.id.distribution_center_iv)
    ImageView distributionCenterIv;
    @BindView(R.id.distribution_center_tv)
    TextView distributionCenterTv;
    @BindView(R.id.distribution_center_ll)
    LinearLayout distributionCenterLl;
    @BindView(R.id.my_team_iv)
    ImageView myTeamIv;
    @BindView(R.id.my_team_tv)
    TextView myTeamTv;
    @BindView(R.id.my_team_ll)
    LinearLayout myTeamLl;
    @BindView(R.id.my_account_iv)
    ImageView myAccountIv;
    @BindView(R.id.my_account_tv)
    TextView myAccountTv;
    @BindView(R.id.my_account_ll)
    LinearLayout myAccountLl;
    @BindView(R.id.distribution_orders_iv)
    ImageView distributionOrdersIv;
    @BindView(R.id.distribution_orders_tv)
    TextView distributionOrdersTv;
    @BindView(R.id.distribution_orders_ll)
    LinearLayout distributionOrdersLl;
    @BindView(R.id.my_online_store_iv)
    ImageView myOnlineStoreIv;
    @BindView(R.id.my_online_store_tv)
    TextView myOnlineStoreTv;
    @BindView(R.id.my_online_store_ll)
    LinearLayout myOnlineStoreLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the base class sees the title and back settings.
        setCustomerTitle(true, true, getString(R.string.title_distribution_center));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_center_new);
        // Must follow setContentView, because the bound ids are looked up in the inflated layout.
        // A required id missing from that layout makes binding fail.
        ButterKnife.bind(this);
    }

    /**
     * Only the five row containers get this handler. The icons and labels inside them are bound
     * fields but have no handler here.
     */
    @OnClick({R.id.distribution_center_ll, R.id.my_team_ll, R.id.my_account_ll, R.id.distribution_orders_ll, R.id.my_online_store_ll})
    public void onViewClicked(View view) {
        // Any id not listed falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.distribution_center_ll:
                startActivity(new Intent(this, SPDistributionCenterActivity.class));
                break;
            case R.id.my_team_ll:
                startActivity(new Intent(this, SPMyTeamActivity.class));
                break;
            case R.id.my_account_ll:
                startActivity(new Intent(this, SPMyAccountActivity.class));
                break;
            case R.id.distribution_orders_ll:
                startActivity(new Intent(this, SPDistributionOrderActivity.class));
                break;
            case R.id.my_online_store_ll:
                startActivity(new Intent(this, SPMyOnlineStoreActivity.class));
                break;
        }
    }
}
