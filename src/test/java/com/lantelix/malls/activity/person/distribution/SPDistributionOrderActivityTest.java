/*
 * Exercises the distribution order list under Robolectric with a MallServer rule. It covers tab
 * colours, paging by scrolling to the end, reloading through the pull-to-refresh listener,
 * switching tabs, the empty view, and a failed page load that must be retried with the same page.
 * Each test opens the screen through open, which calls use("1") and waits for the first 10 rows.
 * Row counts are then awaited, because they change only after server replies.
 */
package com.lantelix.malls.activity.person.distribution;

import static org.junit.Assert.assertEquals;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantelix.malls.MallServer;
import com.lantelix.malls.R;
import com.lantelix.malls.global.SPSaveData;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SPDistributionOrderActivityTest {

    @ClassRule
    public static final MallServer server = new MallServer(null);

    /**
     * The list is not a field of the activity, so it is taken as the first RecyclerView among
     * refreshRecyclerView's direct children. If there is none, the test fails at once with an
     * AssertionError.
     */
    private static RecyclerView list(SPDistributionOrderActivity activity) {
        for (int i = 0; i < activity.refreshRecyclerView.getChildCount(); i++) {
            if (activity.refreshRecyclerView.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) activity.refreshRecyclerView.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    /** Opens the screen signed in as user 1, whose status 0 has 13 orders, and waits for page 1. */
    private static SPDistributionOrderActivity open() throws Exception {
        server.use("1");
        SPDistributionOrderActivity activity = Robolectric.buildActivity(SPDistributionOrderActivity.class).setup().get();
        waitForCount(list(activity), 10);
        return activity;
    }

    private static void waitForCount(final RecyclerView list, final int count) throws Exception {
        MallServer.waitFor(() -> list.getAdapter().getItemCount() == count);
    }

    @Test
    public void tabsPageRefreshAndShowEmpty() throws Exception {
        SPDistributionOrderActivity activity = open();
        RecyclerView list = list(activity);
        // The tab on show is red and the others use color_font_333; the colours are compared as
        // resolved ints.
        int red = activity.getResources().getColor(R.color.red);
        int grey = activity.getResources().getColor(R.color.color_font_333);
        assertEquals(red, activity.noPayTv.getCurrentTextColor());
        assertEquals(grey, activity.paidTv.getCurrentTextColor());
        assertEquals(grey, activity.receiveTv.getCurrentTextColor());
        assertEquals(grey, activity.finishTv.getCurrentTextColor());

        // the end of the list loads page 2 (the last 3 orders of status 0) and appends it
        list.scrollBy(0, 100000);
        waitForCount(list, 13);

        // pulling down reloads page 1
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.refreshRecyclerView)).onRefresh();
        // 10 rows again, not 13, shows that the reload replaced the list with page 1 instead of
        // appending to it.
        waitForCount(list, 10);

        activity.paidTv.performClick();
        // The paid tab holds 6 rows, fewer than a page, and the red colour moves to it.
        waitForCount(list, 6);
        assertEquals(grey, activity.noPayTv.getCurrentTextColor());
        assertEquals(red, activity.paidTv.getCurrentTextColor());

        // a user without orders gets the empty view
        SPSaveData.putValue(activity, "user_id", "3");
        activity.finishTv.performClick();
        View empty = activity.findViewById(R.id.empty_layout);
        MallServer.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(red, activity.finishTv.getCurrentTextColor());
    }

    @Test
    public void failedLoadMoreToastsAndRetriesSamePage() throws Exception {
        SPDistributionOrderActivity activity = open();
        RecyclerView list = list(activity);

        MallServer.useStopped();
        list.scrollBy(0, 100000);
        MallServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The rows must stay at 10 after the failed page, once its toast has shown.
        assertEquals(10, list.getAdapter().getItemCount());

        // page 2 again, not page 3 (which is empty)
        server.use(null);
        // Scrolling up a little and then down again reaches the end of the list anew, so the next
        // page is asked for once more. 13 rows means page 2 came back.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        waitForCount(list, 13);
    }
}
