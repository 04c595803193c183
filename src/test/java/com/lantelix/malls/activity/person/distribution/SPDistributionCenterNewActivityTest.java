/*
 * Checks the distribution centre screen under Robolectric. Each of its five rows must start its
 * own screen. A ButterKnife binding made on the activity must, once unbound, leave its bound
 * fields null and its click listeners removed, and must refuse a second unbind.
 */
package com.lantelix.malls.activity.person.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lantelix.malls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

@RunWith(RobolectricTestRunner.class)
public class SPDistributionCenterNewActivityTest {

    @Test
    public void eachRowOpensItsScreen() {
        SPDistributionCenterNewActivity activity = Robolectric.buildActivity(SPDistributionCenterNewActivity.class).setup().get();
        int[] rows = {R.id.distribution_orders_ll, R.id.distribution_center_ll, R.id.my_team_ll, R.id.my_account_ll, R.id.my_online_store_ll};
        // screens[i] is the screen expected for rows[i], so the two arrays must keep the same
        // order and length.
        Class<?>[] screens = {SPDistributionOrderActivity.class, SPDistributionCenterActivity.class, SPMyTeamActivity.class,
                SPMyAccountActivity.class, SPMyOnlineStoreActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // the debouncing listener takes the next click only after the main looper has run
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void unbindClearsFieldsAndListenersOnce() {
        SPDistributionCenterNewActivity activity = Robolectric.buildActivity(SPDistributionCenterNewActivity.class).setup().get();
        // This binds the activity a second time. ButterKnife's unbind sets each bound view's click
        // listener to null, which also clears the listener set by the screen's own binding on the
        // same view.
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertNull(activity.myTeamLl);
        assertNull(activity.distributionOrdersTv);
        assertFalse(activity.findViewById(R.id.my_team_ll).hasOnClickListeners());
        try {
            // ButterKnife's generated unbinder throws IllegalStateException once its bindings are
            // already cleared.
            unbinder.unbind();
            fail("second unbind");
        } catch (IllegalStateException expected) {
        }
    }
}
