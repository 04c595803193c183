/*
 * Opens the main screen under Robolectric and clicks its two entry buttons. The custom button must
 * start SPCustomActivity with the id extra "1", the page the custom-page tests load. The
 * distribution button must start SPDistributionCenterNewActivity.
 */
package com.lantelix.malls.activity.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lantelix.malls.R;
import com.lantelix.malls.activity.person.distribution.SPDistributionCenterNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SPMainActivityTest {

    @Test
    public void entriesOpenTheirScreens() {
        SPMainActivity activity = Robolectric.buildActivity(SPMainActivity.class).setup().get();
        activity.findViewById(R.id.main_custom_btn).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(SPCustomActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("1", home.getStringExtra("id"));
        // Each getNextStartedActivity call takes its intent off the queue, so the second call
        // reads the distribution start and not the first intent again.
        activity.findViewById(R.id.main_distribution_btn).performClick();
        assertEquals(SPDistributionCenterNewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
