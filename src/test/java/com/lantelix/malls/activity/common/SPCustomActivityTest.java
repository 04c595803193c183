/*
 * Drives the mall's custom home page under Robolectric against the MallServer class rule. Each
 * test first calls use on the server, with null or a string such as "1", before opening the
 * screen. Most tests reach the page through openHome, which waits until all 17 blocks of BLOCK_IDS
 * are in parentLayout; the rest build the screen from an intent with an id extra. Checks then
 * click views and read the intents the activity queued, or move the main looper's clock with
 * idleFor to drive timers such as the flash-sale countdown and the notice switcher. Anything that
 * depends on a server reply is awaited with MallServer.waitFor.
 */
package com.lantelix.malls.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.lantelix.malls.MallServer;
import com.lantelix.malls.R;
import com.lantelix.malls.activity.person.user.SPLoginActivity;
import com.lantelix.malls.activity.person.user.SPMessageCenterActivity;
import com.lantelix.malls.global.SPSaveData;
import com.lantelix.malls.widget.BadgeView;
import com.lantelix.malls.widget.CountdownView;
import com.lantelix.malls.zxing.CaptureActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SPCustomActivityTest {

    /** The home page's blocks that add a view, in sort order (sort 2 to 18; its spacing is its sort). */
    private static final int[] BLOCK_IDS = {R.id.home_banner_cbanner, R.id.home_shortcut_ll1, R.id.nav_switcher,
            R.id.home_poster_img, R.id.nav_tv, R.id.product_title_ll, R.id.home_ad_view2_img1, R.id.product_recycler_view,
            R.id.flash_countdown_view, R.id.coupon_recycler_view, R.id.news_recycler_view, R.id.multi_convenient_banner,
            R.id.simple_video_view, R.id.chart_list_img, R.id.rich_web_view, R.id.single_tv, R.id.store_recycler_view};

    /**
     * One server serves the whole class and is made with a null argument. Tests that need other
     * data make their own MallServer from a JSON file and run its before and after by hand.
     */
    @ClassRule
    public static final MallServer server = new MallServer(null);

    /** Opens the home page as the launcher does and waits for its blocks. */
    private static ActivityController<SPCustomActivity> openHome() throws Exception {
        // Starting the page from the main screen's button, rather than from a hand-made intent,
        // gives it the same extras the launcher passes. SPMainActivityTest shows these to be the
        // id "1".
        SPMainActivity main = Robolectric.buildActivity(SPMainActivity.class).setup().get();
        main.findViewById(R.id.main_custom_btn).performClick();
        ActivityController<SPCustomActivity> controller = Robolectric.buildActivity(SPCustomActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        SPCustomActivity activity = controller.get();
        // The wait ends only when the child count equals the 17 entries of BLOCK_IDS, so a page
        // that renders fewer blocks never lets this helper return normally.
        MallServer.waitFor(() -> activity.parentLayout.getChildCount() == BLOCK_IDS.length);
        return controller;
    }

    /**
     * Finds the view by id anywhere under root and casts it. An id missing from the tree fails
     * with a NullPointerException, and a view that is not a TextView fails with a
     * ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric hands back the started intents one at a time and removes each one it returns, so
     * a second call after a single start gives null. Several tests rely on this to show that
     * nothing else was started.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rendersEveryBlockInSortOrderWithTextsAndSpacing() throws Exception {
        // The saved longitude, latitude and province must be in place before the page opens,
        // because the store count checked at the end depends on that place.
        server.use(null);
        SPSaveData.putValue(RuntimeEnvironment.getApplication(), "longitude", "114.05");
        SPSaveData.putValue(RuntimeEnvironment.getApplication(), "latitude", "22.54");
        SPSaveData.putValue(RuntimeEnvironment.getApplication(), "province", "广东省");
        SPCustomActivity activity = openHome().get();
        // Child i of parentLayout must hold BLOCK_IDS[i] and have a bottom margin of i + 2, which
        // is the block's sort. For example, child 8 holds the flash countdown and has sort and
        // margin 10.
        for (int i = 0; i < BLOCK_IDS.length; i++) {
            View block = activity.parentLayout.getChildAt(i);
            assertNotNull("block " + i, block.findViewById(BLOCK_IDS[i]));
            assertEquals("spacing of block " + i, i + 2, ((LinearLayout.LayoutParams) block.getLayoutParams()).bottomMargin);
        }
        // the search block shows its style's field only
        assertEquals(View.VISIBLE, activity.homeSearchView.getVisibility());
        assertEquals(View.GONE, activity.searchKeyEt1.getVisibility());
        assertEquals(View.VISIBLE, activity.searchKeyEt2.getVisibility());
        assertEquals(View.GONE, activity.searchKeyEt3.getVisibility());

        // Lookups through root search the whole page, so they suit ids found in one block only.
        // title_tv1 occurs in both child 5 and child 7, so it is read from each of those children
        // instead.
        View root = activity.parentLayout;
        assertEquals("女装", text(activity.parentLayout.getChildAt(1), R.id.home_shortcut_tv1));
        assertEquals(View.VISIBLE, activity.parentLayout.getChildAt(1).findViewById(R.id.home_shortcut_ll5).getVisibility());
        assertEquals("今日推荐", text(root, R.id.nav_tv));
        assertEquals("热销", text(activity.parentLayout.getChildAt(5), R.id.title_tv1));
        assertEquals("新品", text(activity.parentLayout.getChildAt(5), R.id.title_tv2));
        assertEquals("拼团特惠", text(activity.parentLayout.getChildAt(7), R.id.title_tv1));
        assertEquals("20点专场", text(root, R.id.flash_time_tv));
        assertEquals("01:00:00", text(root, R.id.flash_countdown_view));
        assertEquals("商城快讯", text(root, R.id.news_title_tv));
        assertEquals("猜你喜欢", text(root, R.id.multi_title_tv));
        assertEquals("品牌故事", text(root, R.id.chart_list_title_tv));
        assertEquals("全场满99包邮", text(root, R.id.single_tv));
        assertEquals("附近门店", text(root, R.id.store_title_tv));
        // the two stores within the block's 10 km of the saved place
        RecyclerView stores = (RecyclerView) root.findViewById(R.id.store_recycler_view);
        // The store list's adapter is waited for on its own, apart from the block count, as it can
        // be set after the block is already in place.
        MallServer.waitFor(() -> stores.getAdapter() != null);
        assertEquals(2, stores.getAdapter().getItemCount());
    }

    @Test
    public void malformedColourKeepsEarlierBlocksAndToasts() throws Exception {
        // This server serves this test only, from its own JSON file. Its before and after are
        // called by hand because it is not a rule, and the finally block runs after even when an
        // assertion fails.
        MallServer bad = new MallServer("src/test/resources/mall_bad_colour.json");
        bad.before();
        try {
            bad.use(null);
            // The screen is built straight from an intent carrying id "1", because openHome would
            // wait for 17 blocks that this data never yields.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SPCustomActivity.class).putExtra("id", "1");
            SPCustomActivity activity = Robolectric.buildActivity(SPCustomActivity.class, intent).setup().get();
            MallServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            // The expected text is the message of the exception Android's Color.parseColor throws
            // for a colour string it cannot read.
            assertEquals("Unknown color", ShadowToast.getTextOfLatestToast());
            // The page keeps exactly one block, the one holding single_tv, instead of being
            // emptied by the failure.
            assertEquals(1, activity.parentLayout.getChildCount());
            assertEquals("全场满99包邮", text(activity.parentLayout, R.id.single_tv));
        } finally {
            bad.after();
        }
    }

    @Test
    public void noIdClosesTheScreen() {
        server.use(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SPCustomActivity.class);
        // Without an id extra the screen is expected to be finishing by the end of setup.
        assertTrue(Robolectric.buildActivity(SPCustomActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void unreadBadgeShowsCountCapsAtNineAndHides() throws Exception {
        // Here "2" must end as a badge reading 9+, "1" as 5, and "3" as a hidden badge.
        server.use("2");
        ActivityController<SPCustomActivity> controller = openHome();
        ViewGroup messageRl = (ViewGroup) controller.get().messageRl;
        // The badge is taken as the last child of messageRl, so this relies on the badge view
        // being added after the layout's own children.
        BadgeView badge = (BadgeView) messageRl.getChildAt(messageRl.getChildCount() - 1);
        MallServer.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("9+", badge.getText().toString());

        server.use("1");
        // A pause and resume is what the test counts on to fetch the count again. Waiting for the
        // text "5" shows that the badge followed the new reply.
        controller.pause().resume();
        MallServer.waitFor(() -> "5".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());

        server.use("3");
        controller.pause().resume();
        MallServer.waitFor(() -> badge.getVisibility() == View.GONE);

        server.use("1");
        controller.pause().resume();
        MallServer.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The badge is made visible again first, so that its hiding after useStopped is seen as a
        // change and not as a leftover from case "3".
        MallServer.useStopped();
        controller.pause().resume();
        MallServer.waitFor(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void backToTopShowsFrom550PxAndScrollsUp() throws Exception {
        server.use(null);
        SPCustomActivity activity = openHome().get();
        // This idle runs the work posted during setup, so the scroll view has enough content for
        // the scroll to 549 to take effect, which the next assertion checks.
        shadowOf(Looper.getMainLooper()).idle();
        // 549 and 550 sit on either side of the button's threshold: at 549 it stays hidden, and at
        // 550 it shows.
        activity.homeAutoScrollView.scrollTo(0, 549);
        assertEquals(549, activity.homeAutoScrollView.getScrollY());
        assertEquals(View.GONE, activity.toTopImg.getVisibility());
        activity.homeAutoScrollView.scrollTo(0, 550);
        assertEquals(View.VISIBLE, activity.toTopImg.getVisibility());
        // The click must jump to the top at once, because the scroll position is read right after
        // it with no looper idle in between.
        activity.toTopImg.performClick();
        assertEquals(0, activity.homeAutoScrollView.getScrollY());
        assertEquals(View.GONE, activity.toTopImg.getVisibility());
    }

    @Test
    public void messageButtonAsksForLoginThenOpensMessages() throws Exception {
        server.use(null);
        SPCustomActivity activity = openHome().get();
        // With no user_id saved, the tap should show a toast and start the login screen, passing
        // from "Home".
        activity.msgImg.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent login = nextStarted(activity);
        assertEquals(SPLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("Home", login.getStringExtra("from"));

        // Saving user_id "1" into the same store is enough for the next tap to open the message
        // centre instead.
        SPSaveData.putValue(activity, "user_id", "1");
        activity.msgImg.performClick();
        assertEquals(SPMessageCenterActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void scannerAsksForTheCameraFirst() throws Exception {
        server.use(null);
        SPCustomActivity activity = openHome().get();
        // Without the camera permission, the tap asks for it. Robolectric records the request and
        // also queues the system's permission intent; the null after that shows no scanner was
        // started.
        activity.scanImg.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(activity).getAction());
        assertNull(nextStarted(activity));

        // Granting the permission on the application lets the same tap pass the check and open
        // CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.scanImg.performClick();
        assertEquals(CaptureActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void searchFieldOpensSearch() throws Exception {
        server.use(null);
        SPCustomActivity activity = openHome().get();
        // searchKeyEt2 is the field this search style shows, as the first test checks, so it is
        // the one clicked.
        activity.searchKeyEt2.performClick();
        assertEquals(SPSearchCommonActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void blockLinksOpenACustomPageOrAWebLink() throws Exception {
        server.use(null);
        SPCustomActivity activity = openHome().get();
        activity.parentLayout.findViewById(R.id.single_tv).performClick();
        assertNull("a block without a link", nextStarted(activity));

        // nav_rl links to a web address, so an ACTION_VIEW intent is expected with that address as
        // its data.
        activity.parentLayout.findViewById(R.id.nav_rl).performClick();
        Intent web = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.example.com/today", web.getDataString());

        // The poster links to another custom page, so its intent carries id "2". Building a screen
        // from that same intent checks that the second page loads its 2 blocks.
        activity.parentLayout.findViewById(R.id.home_poster_img).performClick();
        Intent page = nextStarted(activity);
        assertEquals("2", page.getStringExtra("id"));
        SPCustomActivity other = Robolectric.buildActivity(SPCustomActivity.class, page).setup().get();
        MallServer.waitFor(() -> other.parentLayout.getChildCount() == 2);
        assertEquals("新人专区", text(other.parentLayout, R.id.single_tv));
    }

    @Test
    public void flashSaleEndReloadsThePageOnce() throws Exception {
        server.use(null);
        SPCustomActivity activity = openHome().get();
        // Child 8 is the flash block, as in BLOCK_IDS. The reference is kept to tell it apart from
        // the view a reload puts in its place.
        View flash = activity.parentLayout.getChildAt(8);
        CountdownView countdown = (CountdownView) flash.findViewById(R.id.flash_countdown_view);
        // 59 of the 60 minutes pass on the looper's clock. The countdown then reads one minute
        // left, and the block is still the same view, so no reload has happened yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
        assertEquals("00:01:00", countdown.getText().toString());
        assertSame(flash, activity.parentLayout.getChildAt(8));

        // The last minute ends the sale: the old block must be hidden. The wait then sees a new
        // view at child 8 with all 17 blocks back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(View.GONE, flash.getVisibility());
        MallServer.waitFor(() -> activity.parentLayout.getChildCount() == BLOCK_IDS.length
                && activity.parentLayout.getChildAt(8) != flash);
        View reloaded = activity.parentLayout.getChildAt(8);
        assertEquals(View.VISIBLE, reloaded.getVisibility());
        assertEquals("01:00:00", text(reloaded, R.id.flash_countdown_view));
        // no second reload follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Idling moves only the looper's clock. The short real sleep and the idle after it leave
        // time for a second reload to come back and be posted, had one been asked for.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(reloaded, activity.parentLayout.getChildAt(8));
    }

    @Test
    public void flashSaleUnderWayCountsTheTimeLeft() throws Exception {
        MallServer running = new MallServer("src/test/resources/mall_sale_running.json");
        running.before();
        try {
            running.use(null);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SPCustomActivity.class).putExtra("id", "1");
            SPCustomActivity activity = Robolectric.buildActivity(SPCustomActivity.class, intent).setup().get();
            // The page holds one block here, the flash sale. Its countdown is the sale's end minus
            // the server time: 1765544400 minus the halfway point 1765542600 is 1800 s, shown as
            // 00:30:00.
            MallServer.waitFor(() -> activity.parentLayout.getChildCount() == 1);
            // the sale runs from 1765540800 to 1765544400, and the server's time is half an hour in
            assertEquals("00:30:00", text(activity.parentLayout, R.id.flash_countdown_view));
        } finally {
            running.after();
        }
    }

    /** Both faces of the switcher (Robolectric's ViewAnimator shadow keeps its own displayed child). */
    private static String noticeTexts(TextSwitcher switcher) {
        return ((TextView) switcher.getChildAt(0)).getText() + "|" + ((TextView) switcher.getChildAt(1)).getText();
    }

    @Test
    public void noticeFlipsToTheNextNotice() throws Exception {
        server.use(null);
        ActivityController<SPCustomActivity> controller = openHome();
        SPCustomActivity activity = controller.get();
        TextSwitcher switcher = (TextSwitcher) activity.parentLayout.findViewById(R.id.nav_switcher);
        // the first notice shows after 1 s, the next ones every 3 s from the page's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // contains is used because either face of the switcher may hold the notice on show.
        assertTrue(noticeTexts(switcher).contains("新用户注册送优惠券"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(noticeTexts(switcher).contains("双十二活动火热进行中"));
        // At 4.5 s the next notice, due at 7 s, must not be on either face yet.
        assertFalse(noticeTexts(switcher).contains("门店自提享九折"));
        // after the last notice the first comes back, and a tap follows the notice on show
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // At 10.5 s the turns at 7 s and 10 s have passed, and the second of them brings back the
        // first notice.
        assertTrue(noticeTexts(switcher).contains("新用户注册送优惠券"));
        switcher.performClick();
        // The first notice links to page "2", so the tap starts a custom page with that id.
        assertEquals("2", nextStarted(activity).getStringExtra("id"));
        // once the screen is gone the notices stop turning
        controller.pause().stop().destroy();
        String shown = noticeTexts(switcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(shown, noticeTexts(switcher));
    }
}
