/*
 * Builds a scrollable page out of server-defined blocks for the page id passed in the launching
 * intent's "id" extra. initData fetches the block list with SPHomeRequest.getBlockPageData, and
 * refreshAutoView sorts it and turns each block into an inflated view appended to parentLayout.
 * The block's type string picks the layout, and its style fields pick the variant and the sizes.
 * Many block views pass their urlType and appUrl to SPUtils.homeToPage on tap. A notice block runs
 * a TextSwitcher rotation through the shared handler, index, isFlipping and switcherRunnable, and
 * a flash-sale countdown reloads the whole page when it ends. The activity also refreshes an
 * unread-message badge on every onResume and handles the top bar's scan, message, search and
 * back-to-top buttons.
 */
package com.lantelix.malls.activity.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantelix.malls.R;
import com.lantelix.malls.activity.person.user.SPMessageCenterActivity;
import com.lantelix.malls.activity.shop.SPFlashSaleActivity;
import com.lantelix.malls.adapter.DividerGridItemDecoration;
import com.lantelix.malls.adapter.HomeActivityProductAdapter;
import com.lantelix.malls.adapter.HomeAutoCouponAdapter;
import com.lantelix.malls.adapter.HomeAutoNewsAdapter;
import com.lantelix.malls.adapter.HomeAutoProductAdapter;
import com.lantelix.malls.adapter.HomeAutoStoreAdapter;
import com.lantelix.malls.adapter.HomeRecommendAdapter;
import com.lantelix.malls.adapter.ListDividerItemDecoration;
import com.lantelix.malls.adapter.NetworkImageHolderView;
import com.lantelix.malls.global.SPMobileApplication;
import com.lantelix.malls.global.SPSaveData;
import com.lantelix.malls.http.base.SPFailureListener;
import com.lantelix.malls.http.base.SPSuccessListener;
import com.lantelix.malls.http.home.SPHomeRequest;
import com.lantelix.malls.http.person.SPUserRequest;
import com.lantelix.malls.model.SPAutoBlock;
import com.lantelix.malls.model.SPAutoNav;
import com.lantelix.malls.model.SPNews;
import com.lantelix.malls.model.SPProduct;
import com.lantelix.malls.model.shop.SPFlashSale;
import com.lantelix.malls.utils.SPShopUtils;
import com.lantelix.malls.utils.SPUtils;
import com.lantelix.malls.widget.BadgeView;
import com.lantelix.malls.widget.CountdownView;
import com.lantelix.malls.widget.ObservableScrollView;
import com.lantelix.malls.widget.SPProductScrollView;
import com.lantelix.malls.widget.SimpleVideoView;
import com.lantelix.malls.zxing.CaptureActivity;
import com.loopj.android.http.RequestParams;
import com.soubao.tpshop.utils.SPStringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页模块化
 */
public class SPCustomActivity extends SPBaseActivity implements View.OnClickListener {

    /**
     * Views bound by ButterKnife.bind in onCreate. They are null until that call, so nothing may
     * touch them earlier. The search bar, scan and message icons sit outside parentLayout, so
     * rebuilding the blocks never removes them.
     */
    @BindView(R.id.to_top_img)
    ImageView toTopImg;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(R.id.home_auto_scroll_view)
    ObservableScrollView homeAutoScrollView;
    @BindView(R.id.message_rl)
    View messageRl;
    @BindView(R.id.image_right)
    ImageView msgImg;
    @BindView(R.id.home_search_view)
    RelativeLayout homeSearchView;
    @BindView(R.id.search_key_et1)
    EditText searchKeyEt1;
    @BindView(R.id.search_key_et2)
    EditText searchKeyEt2;
    @BindView(R.id.search_key_et3)
    EditText searchKeyEt3;
    @BindView(R.id.image_left)
    ImageView scanImg;

    /**
     * Badge attached to messageRl in initSubViews. requestMsgNum shows it with a count, or "9+",
     * or hides it.
     */
    private BadgeView messageBadge;//消息
    /**
     * Page id read from the intent extra "id" and sent unchanged as the "id" request parameter in
     * initData.
     */
    private String pageId; //自动模块的id

    /**
     * Position in the notice rotation. switcherRunnable advances it and the switcher's click
     * listener reads it, always through index % size, so the tapped notice matches the text being
     * shown.
     */
    private int index = 0;
    /**
     * Gate checked by switcherRunnable. While it is false, a pending run returns without posting
     * the next one, which ends the rotation.
     */
    private boolean isFlipping = false;
    /**
     * Switcher of the most recently built notice block. If a page has several notice blocks, only
     * the last one is rotated by switcherRunnable.
     */
    private TextSwitcher navSwitcher; //垂直滚动
    /**
     * Created when the activity is constructed, so it posts to that thread's looper, the main
     * thread. Both the notice runnables and the cleanup in onDestroy go through this one instance.
     */
    private Handler handler = new Handler();
    /**
     * Entries of the last notice block built. switcherRunnable and the click listener both index
     * into it, so it must be set before startFlipping is called.
     */
    private List<SPAutoNav> noticeNavList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the title settings are already in place when the base
        // class's onCreate runs.
        setCustomerTitle(true, true, "");
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        setContentView(R.layout.activity_custom);
        // Binding looks the ids up in the content view, so it must follow setContentView. It must
        // also precede anything that uses the bound fields.
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
        // An id that is missing or empty closes the screen, because no page can be requested
        // without one.
        if (getIntent() != null && !SPStringUtils.isEmpty(getIntent().getStringExtra("id"))) {
            pageId = getIntent().getStringExtra("id");
        } else {
            // finish() only schedules the close. The method still continues, and the badge below
            // is still created.
            finish();
        }
        // The badge is built here rather than in a field initializer, because messageRl is only
        // bound after ButterKnife.bind.
        messageBadge = new BadgeView(this, messageRl);
    }

    @Override
    public void initEvent() {
        // The back-to-top arrow is tied to the scroll offset. It appears once the page is scrolled
        // down far enough and disappears again near the top.
        homeAutoScrollView.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The threshold is in pixels and inclusive: y = 549 hides the arrow, and y = 550
                // shows it.
                if (y >= 550) {
                    toTopImg.setVisibility(View.VISIBLE);
                } else {
                    toTopImg.setVisibility(View.GONE);
                }
            }
        });
        // The three search fields act only as buttons here. onClick sends every one of them to the
        // same search screen.
        searchKeyEt1.setOnClickListener(this);
        searchKeyEt2.setOnClickListener(this);
        searchKeyEt3.setOnClickListener(this);
        scanImg.setOnClickListener(this);
        msgImg.setOnClickListener(this);
        toTopImg.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asking on each resume keeps the badge current after the user reads messages on another
        // screen and comes back.
        requestMsgNum();
    }

    @Override
    protected void onDestroy() {
        // Stops the notice rotation, so that no runnable keeps this screen alive once it is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 未读消息数
    private void requestMsgNum() {
        SPSuccessListener successListener = new SPSuccessListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String msg, Object obj) {
                // The success object must be an Integer, and this cast unboxes it. For example, 12
                // shows "9+", 3 shows "3", and 0 or any negative count hides the badge.
                int msgNum = (int) obj;
                if (msgNum <= 0) {
                    messageBadge.hide();
                } else if (msgNum > 9) {
                    messageBadge.setText("9+");
                    messageBadge.show();
                } else {
                    messageBadge.setText(msgNum + "");
                    messageBadge.show();
                }
            }
        };
        SPFailureListener failureListener = new SPFailureListener() {
            @Override
            public void onResponse(String msg, int errorCode) {
                // Any failure hides the badge rather than leaving a stale count on screen.
                messageBadge.hide();
            }
        };
        SPUserRequest.getUserMessageNoReadCount(successListener, failureListener);
    }

    @Override
    public void initData() {
        // The loading toast is hidden on both the success path and the failure path, so it never
        // stays up after the request ends.
        showLoadingSmallToast();
        RequestParams params = new RequestParams();
        params.put("id", pageId);
        SPSuccessListener successListener = new SPSuccessListener() {
            @Override
            public void onResponse(String msg, Object obj) {
                hideLoadingSmallToast();
                List<SPAutoBlock> modelList = (List<SPAutoBlock>) obj;
                // Old blocks are cleared before rebuilding. This lets initData run again, as the
                // flash-sale countdown does, without duplicating blocks. The search bar is not
                // inside parentLayout, so this call leaves it alone.
                parentLayout.removeAllViews();
                refreshAutoView(modelList);
            }
        };
        SPFailureListener failureListener = new SPFailureListener() {
            @Override
            public void onResponse(String msg, int errorCode) {
                hideLoadingSmallToast();
                showFailedToast(msg);
            }
        };
        // The success and failure listeners are the only place the page is rebuilt or the error is
        // shown. Nothing after this call waits for the response.
        SPHomeRequest.getBlockPageData(params, successListener, failureListener);
    }

    @SuppressLint({"RtlHardcoded", "SetTextI18n", "ClickableViewAccessibility"})
    private void refreshAutoView(List<SPAutoBlock> modelList) {
        // A null list leaves parentLayout as it was after removeAllViews, so the page stays empty.
        if (modelList == null) {
            return;
        }
        HomeAutoCouponAdapter couponAdapter;
        RecyclerView couponRecyclerView;
        RecyclerView recyclerView;
        LinearLayout.LayoutParams params;

        // Every block is built inside one try. An exception from any block, such as a missing list
        // entry, a bad color string or an unparsable number, stops the blocks after it. Blocks
        // already added stay on screen, and the message is shown as a toast.
        try {
            // The order comes from SPAutoBlock's own compareTo, and the list passed in is sorted
            // in place. Views are appended in that sorted order, top to bottom.
            Collections.sort(modelList);
            for (final SPAutoBlock autoBlock : modelList) {
                View view = null;
                // Block types are compared as strings. A type with no matching case falls to
                // default and adds nothing. A null type makes the switch throw
                // NullPointerException, which the catch below reports.
                switch (autoBlock.getBlockType()) {
                    case "0": //海报
                        int posterSpace = autoBlock.getSpacing();
                        int posterStyle = autoBlock.getHeightStyle();
                        view = LayoutInflater.from(this).inflate(R.layout.home_poster_view, null);
                        // The layouts are inflated with no parent, so their root layout_
                        // attributes are dropped. Each block therefore sets explicit params: full
                        // width, wrapped height, and the block's spacing as its bottom margin.
                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 0, posterSpace);
                        Log.d("SPCustomActivity", "51 refreshAutoView: params2");
                        view.setLayoutParams(params);
                        ImageView posterImg = (ImageView) view.findViewById(R.id.home_poster_img);
                        // Height style 0 fixes the poster at 200/375 of the window width. With a
                        // 1080 px window, that is 1080 * 200 / 375 = 576 px. Any other style wraps
                        // the image's own height and fit-centers it.
                        if (posterStyle == 0) { //固定高度
                            FrameLayout.LayoutParams posterParams = new FrameLayout.LayoutParams(SPUtils.getWindowWidth(this), SPUtils.getWindowWidth(this) * 200 / 375);
                            Log.d("SPCustomActivity", "52 refreshAutoView: params2");
                            posterImg.setLayoutParams(posterParams);
                            // Glide loads the resolved URL as a bitmap, shows icon_product_null
                            // until it arrives, and caches the source data on disk.
                            Glide.with(SPCustomActivity.this).load(SPUtils.getTotalUrl(autoBlock.getPic())).asBitmap().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(posterImg);
                        } else {
                            FrameLayout.LayoutParams posterParams = new FrameLayout.LayoutParams(SPUtils.getWindowWidth(this), FrameLayout.LayoutParams.WRAP_CONTENT);
                            Log.d("SPCustomActivity", "53 refreshAutoView: params2");
                            posterImg.setLayoutParams(posterParams);
                            Glide.with(SPCustomActivity.this).load(SPUtils.getTotalUrl(autoBlock.getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(posterImg);
                        }
                        // The whole poster image forwards the block's own urlType and appUrl to
                        // SPUtils.homeToPage.
                        posterImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SPUtils.homeToPage(SPCustomActivity.this, autoBlock.getUrlType(), autoBlock.getAppUrl());
                            }
                        });
                        parentLayout.addView(view);
                        break;
                    case "1": //轮播图
                        int bannerSpace = autoBlock.getSpacing();
                        view = LayoutInflater.from(this).inflate(R.layout.home_banner_view, null);
                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 0, bannerSpace);
                        Log.d("SPCustomActivity", "54 refreshAutoView: params2");
                        view.setLayoutParams(params);
                        ConvenientBanner convenientBanner = (ConvenientBanner) view.findViewById(R.id.home_banner_cbanner);
                        // The carousel is sized to 180/375 of the window width. With a 1080 px
                        // window, that is 1080 * 180 / 375 = 518 px, since integer division drops
                        // the .4.
                        LinearLayout.LayoutParams convenientParams = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this), SPUtils.getWindowWidth(this) * 180 / 375);
                        Log.d("SPCustomActivity", "55 refreshAutoView: params2");
                        convenientBanner.setLayoutParams(convenientParams);
                        convenientBanner.setPageIndicator(new int[]{R.drawable.indicator_gray_shape, R.drawable.indicator_red_shape});
                        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        // The last character of rollTime is dropped, the rest is parsed as a whole
                        // number and multiplied by 1000 for milliseconds. For example, "5s"
                        // becomes 5000. A null or empty value, or digits that do not parse,
                        // throws, and the catch ends the build.
                        convenientBanner.startTurning(Long.valueOf(autoBlock.getRollTime().substring(0, autoBlock.getRollTime().length() - 1)) * 1000);
                        final List<SPAutoNav> bannerNavList = autoBlock.getAutoNavList();
                        List<String> networkImages = new ArrayList<>();
                        for (SPAutoNav banNav : bannerNavList) {
                            // An empty picture still adds an entry, so image position i always
                            // matches bannerNavList position i, which the click listener relies
                            // on.
                            if (SPStringUtils.isEmpty(banNav.getPic())) {
                                networkImages.add("");
                            } else {
                                networkImages.add(SPUtils.getTotalUrl(banNav.getPic()));
                            }
                        }
                        convenientBanner.setPages(new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                return new NetworkImageHolderView();
                            }
                        }, networkImages);
                        // The clicked page position indexes straight into bannerNavList. This
                        // holds because networkImages was built one-to-one from that list.
                        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (bannerNavList != null) {
                                    SPUtils.homeToPage(SPCustomActivity.this, bannerNavList.get(position).getUrlType(), bannerNavList.get(position).getAppUrl());
                                }
                            }
                        });
                        parentLayout.addView(view);
                        break;
                    case "2": // 快捷入口
                        int shortcutSpace = autoBlock.getSpacing();
                        // Shape type 0 uses the square layout, and any other value uses the circle
                        // layout. Both branches fill five slots the same way.
                        if (autoBlock.getShapeType() == 0) { //正方形
                            view = LayoutInflater.from(this).inflate(R.layout.home_shortcut_view, null);
                            LinearLayout shortcutLL1 = (LinearLayout) view.findViewById(R.id.home_shortcut_ll1);
                            ImageView shortcutImg1 = (ImageView) view.findViewById(R.id.home_shortcut_img1);
                            TextView shortcutTv1 = (TextView) view.findViewById(R.id.home_shortcut_tv1);
                            LinearLayout shortcutLL2 = (LinearLayout) view.findViewById(R.id.home_shortcut_ll2);
                            ImageView shortcutImg2 = (ImageView) view.findViewById(R.id.home_shortcut_img2);
                            TextView shortcutTv2 = (TextView) view.findViewById(R.id.home_shortcut_tv2);
                            LinearLayout shortcutLL3 = (LinearLayout) view.findViewById(R.id.home_shortcut_ll3);
                            ImageView shortcutImg3 = (ImageView) view.findViewById(R.id.home_shortcut_img3);
                            TextView shortcutTv3 = (TextView) view.findViewById(R.id.home_shortcut_tv3);
                            LinearLayout shortcutLL4 = (LinearLayout) view.findViewById(R.id.home_shortcut_ll4);
                            ImageView shortcutImg4 = (ImageView) view.findViewById(R.id.home_shortcut_img4);
                            TextView shortcutTv4 = (TextView) view.findViewById(R.id.home_shortcut_tv4);
                            LinearLayout shortcutLL5 = (LinearLayout) view.findViewById(R.id.home_shortcut_ll5);
                            ImageView shortcutImg5 = (ImageView) view.findViewById(R.id.home_shortcut_img5);
                            TextView shortcutTv5 = (TextView) view.findViewById(R.id.home_shortcut_tv5);
                            // The first three entries are read without a size check, so the list
                            // needs at least three. With fewer, get throws and the catch stops the
                            // build. Entries past the fifth are ignored.
                            final List<SPAutoNav> shortcutNavList = autoBlock.getAutoNavList();
                            //最多 5 个
                            Glide.with(this).load(SPUtils.getTotalUrl(shortcutNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.category_default).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(shortcutImg1);
                            shortcutTv1.setText(shortcutNavList.get(0).getTitleName());
                            shortcutLL1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, shortcutNavList.get(0).getUrlType(), shortcutNavList.get(0).getAppUrl());
                                }
                            });
                            Glide.with(this).load(SPUtils.getTotalUrl(shortcutNavList.get(1).getPic())).asBitmap().fitCenter().placeholder(R.drawable.category_default).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(shortcutImg2);
                            shortcutTv2.setText(shortcutNavList.get(1).getTitleName());
                            shortcutLL2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, shortcutNavList.get(1).getUrlType(), shortcutNavList.get(1).getAppUrl());
                                }
                            });
                            Glide.with(this).load(SPUtils.getTotalUrl(shortcutNavList.get(2).getPic())).asBitmap().fitCenter().placeholder(R.drawable.category_default).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(shortcutImg3);
                            shortcutTv3.setText(shortcutNavList.get(2).getTitleName());
                            shortcutLL3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, shortcutNavList.get(2).getUrlType(), shortcutNavList.get(2).getAppUrl());
                                }
                            });
                            // The fourth and fifth slots are filled, made visible and made
                            // clickable only when those entries exist. With four entries, only
                            // slot 4 is set.
                            if (shortcutNavList.size() >= 4) {
                                Glide.with(this).load(SPUtils.getTotalUrl(shortcutNavList.get(3).getPic())).asBitmap().fitCenter().placeholder(R.drawable.category_default).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(shortcutImg4);
                                shortcutTv4.setText(shortcutNavList.get(3).getTitleName());
                                shortcutLL4.setVisibility(View.VISIBLE);
                                shortcutLL4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SPUtils.homeToPage(SPCustomActivity.this, shortcutNavList.get(3).getUrlType(), shortcutNavList.get(3).getAppUrl());
                                    }
                                });
                            }
                            if (shortcutNavList.size() >= 5) {
                                Glide.with(this).load(SPUtils.getTotalUrl(shortcutNavList.get(4).getPic())).asBitmap().fitCenter().placeholder(R.drawable.category_default).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(shortcutImg5);
                                shortcutTv5.setText(shortcutNavList.get(4).getTitleName());
                                shortcutLL5.setVisibility(View.VISIBLE);
                                shortcutLL5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SPUtils.homeToPage(SPCustomActivity.this, shortcutNavList.get(4).getUrlType(), shortcutNavList.get(4).getAppUrl());
                                    }
                                });
                            }
                        } else { //圆形
                            // Same slot filling as the square branch, against the circle layout's
                            // ids, with the same minimum of three entries.
                            view = LayoutInflater.from(this).inflate(R.layout.home_shortcut_circle_view, null);
                            LinearLayout shortcutLL1 = (LinearLayout) view.findViewById(R.id.shortcut_circle_ll1);
                            ImageView shortcutImg1 = (ImageView) view.findViewById(R.id.shortcut_circle_img1);
                            TextView shortcutTv1 = (TextView) view.findViewById(R.id.shortcut_circle_tv1);
                            LinearLayout shortcutLL2 = (LinearLayout) view.findViewById(R.id.shortcut_circle_ll2);
                            ImageView shortcutImg2 = (ImageView) view.findViewById(R.id.shortcut_circle_img2);
                            TextView shortcutTv2 = (TextView) view.findViewById(R.id.shortcut_circle_tv2);
                            LinearLayout shortcutLL3 = (LinearLayout) view.findViewById(R.id.shortcut_circle_ll3);
                            ImageView shortcutImg3 = (ImageView) view.findViewById(R.id.shortcut_circle_img3);
                            TextView shortcutTv3 = (TextView) view.findViewById(R.id.shortcut_circle_tv3);
                            LinearLayout shortcutLL4 = (LinearLayout) view.findViewById(R.id.shortcut_circle_ll4);
                            ImageView shortcutImg4 = (ImageView) view.findViewById(R.id.shortcut_circle_img4);
                            TextView shortcutTv4 = (TextView) view.findViewById(R.id.shortcut_circle_tv4);
                            LinearLayout shortcutLL5 = (LinearLayout) view.findViewById(R.id.shortcut_circle_ll5);
                            ImageView shortcutImg5 = (ImageView) view.findViewById(R.id.shortcut_circle_img5);
                            TextView shortcutTv5 = (TextView) view.findViewById(R.id.shortcut_circle_tv5);
                            final List<SPAutoNav> shortcutNavList = autoBlock.getAutoNavList();
                            //最多 5 个
                            Glide.with(this).load(SPUtils.getTotalUrl(shortcutNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.category_default).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(shortcutImg1);
                            shortcutTv1.setText(shortcutNavList.get(0).getTitleName());
                            shortcutLL1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, shortcutNavList.get(0).getUrlType(), shortcutNavList.get(0).getAppUrl());
                                }
                            });
                            Glide.with(this).load(SPUtils.getTotalUrl(shortcutNavList.get(1).getPic())).asBitmap().fitCenter().placeholder(R.drawable.category_default).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(shortcutImg2);
                            shortcutTv2.setText(shortcutNavList.get(1).getTitleName());
                            shortcutLL2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, shortcutNavList.get(1).getUrlType(), shortcutNavList.get(1).getAppUrl());
                                }
                            });
                            Glide.with(this).load(SPUtils.getTotalUrl(shortcutNavList.get(2).getPic())).asBitmap().fitCenter().placeholder(R.drawable.category_default).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(shortcutImg3);
                            shortcutTv3.setText(shortcutNavList.get(2).getTitleName());
                            shortcutLL3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, shortcutNavList.get(2).getUrlType(), shortcutNavList.get(2).getAppUrl());
                                }
                            });
                            if (shortcutNavList.size() >= 4) {
                                Glide.with(this).load(SPUtils.getTotalUrl(shortcutNavList.get(3).getPic())).asBitmap().fitCenter().placeholder(R.drawable.category_default).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(shortcutImg4);
                                shortcutTv4.setText(shortcutNavList.get(3).getTitleName());
                                shortcutLL4.setVisibility(View.VISIBLE);
                                shortcutLL4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SPUtils.homeToPage(SPCustomActivity.this, shortcutNavList.get(3).getUrlType(), shortcutNavList.get(3).getAppUrl());
                                    }
                                });
                            }
                            if (shortcutNavList.size() >= 5) {
                                Glide.with(this).load(SPUtils.getTotalUrl(shortcutNavList.get(4).getPic())).asBitmap().fitCenter().placeholder(R.drawable.category_default).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(shortcutImg5);
                                shortcutTv5.setText(shortcutNavList.get(4).getTitleName());
                                shortcutLL5.setVisibility(View.VISIBLE);
                                shortcutLL5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SPUtils.homeToPage(SPCustomActivity.this, shortcutNavList.get(4).getUrlType(), shortcutNavList.get(4).getAppUrl());
                                    }
                                });
                            }
                        }
                        // Spacing is applied after the shape branch, so both layouts get the same
                        // bottom margin from one place.
                        LinearLayout.LayoutParams shortcutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        shortcutParams.setMargins(0, 0, 0, shortcutSpace);
                        Log.d("SPCustomActivity", "56 refreshAutoView: params2");
                        view.setLayoutParams(shortcutParams);
                        parentLayout.addView(view);
                        break;
                    case "3": // 商品块
                        int productSpace = autoBlock.getSpacing();
                        view = LayoutInflater.from(this).inflate(R.layout.home_product_view, null);
                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 0, productSpace);
                        Log.d("SPCustomActivity", "57 refreshAutoView: params2");
                        view.setLayoutParams(params);
                        LinearLayout pTitleLL = (LinearLayout) view.findViewById(R.id.product_title_ll);
                        // Only nameShow equal to 1 shows the tab title row. Any other value hides
                        // it.
                        if (autoBlock.getNameShow() == 1) {
                            pTitleLL.setVisibility(View.VISIBLE);
                        } else {
                            pTitleLL.setVisibility(View.GONE);
                        }
                        RelativeLayout pTitleRl1 = (RelativeLayout) view.findViewById(R.id.title_rl1);
                        RelativeLayout pTitleRl2 = (RelativeLayout) view.findViewById(R.id.title_rl2);
                        RelativeLayout pTitleRl3 = (RelativeLayout) view.findViewById(R.id.title_rl3);
                        TextView pTitleTv1 = (TextView) view.findViewById(R.id.title_tv1);
                        TextView pTitleTv2 = (TextView) view.findViewById(R.id.title_tv2);
                        TextView pTitleTv3 = (TextView) view.findViewById(R.id.title_tv3);
                        final View pTitleView1 = view.findViewById(R.id.title_view1);
                        final View pTitleView2 = view.findViewById(R.id.title_view2);
                        final View pTitleView3 = view.findViewById(R.id.title_view3);
                        recyclerView = (RecyclerView) view.findViewById(R.id.product_recycler_view);
                        // Show type 0 gives a two-column grid. Any other value gives a
                        // single-column list. The same showType is passed to the adapter, so item
                        // layout and layout manager stay in step.
                        if (autoBlock.getShowType() == 0) { //网格
                            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                            recyclerView.addItemDecoration(new DividerGridItemDecoration(getResources().getDrawable(R.drawable.divider_grid_normal_shape)));
                        } else {
                            recyclerView.setLayoutManager(new LinearLayoutManager(this));
                            recyclerView.addItemDecoration(new ListDividerItemDecoration(getResources().getDrawable(R.drawable.divider_list_shape)));
                        }
                        // Nested scrolling is off so the outer ObservableScrollView does all the
                        // scrolling. The list then lays out at full height inside it, and the
                        // scroll listener in initEvent sees every offset.
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setNestedScrollingEnabled(false);
                        // One adapter serves all tabs. Switching tabs only swaps its data through
                        // updateData, and the adapter is never replaced.
                        final HomeAutoProductAdapter autoProductAdapter = new HomeAutoProductAdapter(this, autoBlock.getShowType());
                        recyclerView.setAdapter(autoProductAdapter);
                        List<SPAutoNav> pNavList = autoBlock.getAutoNavList(); //导航栏信息
                        // Up to three tabs are read from the nav list. The first tab's products
                        // are loaded right away so the list is never empty on display, and any
                        // entries past the third are ignored.
                        if (pNavList.size() >= 1) {
                            final List<SPProduct> productList1 = pNavList.get(0).getProducts();
                            pTitleTv1.setText(pNavList.get(0).getTabTitle());
                            autoProductAdapter.updateData(productList1);
                            // Tapping a tab shows its underline view, hides the other two, and
                            // loads that tab's product list. Each listener captures its own final
                            // list.
                            pTitleRl1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pTitleView1.setVisibility(View.VISIBLE);
                                    pTitleView2.setVisibility(View.GONE);
                                    pTitleView3.setVisibility(View.GONE);
                                    autoProductAdapter.updateData(productList1);
                                }
                            });
                        }
                        if (pNavList.size() >= 2) {
                            final List<SPProduct> productList2 = pNavList.get(1).getProducts();
                            pTitleTv2.setText(pNavList.get(1).getTabTitle());
                            // Tabs two and three are revealed only when their entries exist. With
                            // one entry, only the first tab row is used.
                            pTitleRl2.setVisibility(View.VISIBLE);
                            pTitleRl2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pTitleView1.setVisibility(View.GONE);
                                    pTitleView2.setVisibility(View.VISIBLE);
                                    pTitleView3.setVisibility(View.GONE);
                                    autoProductAdapter.updateData(productList2);
                                }
                            });
                        }
                        if (pNavList.size() >= 3) {
                            final List<SPProduct> productList3 = pNavList.get(2).getProducts();
                            pTitleTv3.setText(pNavList.get(2).getTabTitle());
                            pTitleRl3.setVisibility(View.VISIBLE);
                            pTitleRl3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pTitleView1.setVisibility(View.GONE);
                                    pTitleView2.setVisibility(View.GONE);
                                    pTitleView3.setVisibility(View.VISIBLE);
                                    autoProductAdapter.updateData(productList3);
                                }
                            });
                        }
                        parentLayout.addView(view);
                        break;
                    case "4": //广告区
                        int adSpace = autoBlock.getSpacing();
                        int adStyle = autoBlock.getWindowStyle();
                        // The window style picks a fixed layout that reads a set number of entries
                        // without size checks. Styles 0 to 8 need 1, 2, 3, 3, 3, 4, 4, 4 and 4
                        // entries in turn. A shorter list throws, and the catch stops the build.
                        final List<SPAutoNav> adNavList = autoBlock.getAutoNavList();
                        // Style 0 is one full-width image sized 312/750 of the window width. With
                        // a 1080 px window, that is 1080 * 312 / 750 = 449 px.
                        if (adStyle == 0) { //1种
                            view = LayoutInflater.from(this).inflate(R.layout.home_ad_view1, null);
                            ImageView adImg11 = (ImageView) view.findViewById(R.id.home_ad_view1_img);
                            LinearLayout.LayoutParams adParams1 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this), SPUtils.getWindowWidth(this) * 312 / 750);
                            Log.d("SPCustomActivity", "58 refreshAutoView: params2");
                            adImg11.setLayoutParams(adParams1);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg11);
                            adImg11.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(0).getUrlType(), adNavList.get(0).getAppUrl());
                                }
                            });
                        } else if (adStyle == 1) { //2种
                            view = LayoutInflater.from(this).inflate(R.layout.home_ad_view2, null);
                            ImageView adImg21 = (ImageView) view.findViewById(R.id.home_ad_view2_img1);
                            ImageView adImg22 = (ImageView) view.findViewById(R.id.home_ad_view2_img2);
                            // Two half-width images share one size. The width is halved first,
                            // then scaled: with 1080 px, 540 * 216 / 372 = 313 px high.
                            LinearLayout.LayoutParams adParams2 = new LinearLayout.LayoutParams((SPUtils.getWindowWidth(this) / 2), (SPUtils.getWindowWidth(this) / 2) * 216 / 372);
                            Log.d("SPCustomActivity", "519 refreshAutoView: params2");
                            adImg21.setLayoutParams(adParams2);
                            adImg22.setLayoutParams(adParams2);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg21);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(1).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg22);
                            adImg21.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(0).getUrlType(), adNavList.get(0).getAppUrl());
                                }
                            });
                            adImg22.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(1).getUrlType(), adNavList.get(1).getAppUrl());
                                }
                            });
                        } else if (adStyle == 2) { //3种
                            view = LayoutInflater.from(this).inflate(R.layout.home_ad_view3, null);
                            ImageView adImg31 = (ImageView) view.findViewById(R.id.home_ad_view3_img1);
                            ImageView adImg32 = (ImageView) view.findViewById(R.id.home_ad_view3_img2);
                            ImageView adImg33 = (ImageView) view.findViewById(R.id.home_ad_view3_img3);
                            // Three third-width images share one size. With 1080 px, 360 * 210 /
                            // 246 = 307 px high.
                            LinearLayout.LayoutParams adParams3 = new LinearLayout.LayoutParams((SPUtils.getWindowWidth(this) / 3), (SPUtils.getWindowWidth(this) / 3) * 210 / 246);
                            Log.d("SPCustomActivity", "60 refreshAutoView: params2");
                            adImg31.setLayoutParams(adParams3);
                            adImg32.setLayoutParams(adParams3);
                            adImg33.setLayoutParams(adParams3);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg31);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(1).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg32);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(2).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg33);
                            adImg31.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(0).getUrlType(), adNavList.get(0).getAppUrl());
                                }
                            });
                            adImg32.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(1).getUrlType(), adNavList.get(1).getAppUrl());
                                }
                            });
                            adImg33.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(2).getUrlType(), adNavList.get(2).getAppUrl());
                                }
                            });
                        } else if (adStyle == 3) { //3种
                            view = LayoutInflater.from(this).inflate(R.layout.home_ad_view4, null);
                            ImageView adImg41 = (ImageView) view.findViewById(R.id.home_ad_view4_img1);
                            ImageView adImg42 = (ImageView) view.findViewById(R.id.home_ad_view4_img2);
                            ImageView adImg43 = (ImageView) view.findViewById(R.id.home_ad_view4_img3);
                            Log.d("SPCustomActivity", "1 refreshAutoView: params1");
                            // One tall half-width image and two short ones. With 1080 px, the
                            // first is 540 * 234 / 372 = 339 px high, and the second and third are
                            // each 540 * 114 / 372 = 165 px high.
                            LinearLayout.LayoutParams adParams41 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this) / 2, SPUtils.getWindowWidth(this) / 2 * 234 / 372);
                            LinearLayout.LayoutParams adParams42 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this) / 2, SPUtils.getWindowWidth(this) / 2 * 114 / 372);
                            Log.d("SPCustomActivity", "2 refreshAutoView: params2");
                            adImg41.setLayoutParams(adParams41);
                            adImg42.setLayoutParams(adParams42);
                            adImg43.setLayoutParams(adParams42);
                            Log.d("SPCustomActivity", "3 refreshAutoView: params2");
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg41);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(1).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg42);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(2).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg43);
                            adImg41.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(0).getUrlType(), adNavList.get(0).getAppUrl());
                                }
                            });
                            adImg42.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(1).getUrlType(), adNavList.get(1).getAppUrl());
                                }
                            });
                            adImg43.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(2).getUrlType(), adNavList.get(2).getAppUrl());
                                }
                            });
                        } else if (adStyle == 4) { //3种
                            view = LayoutInflater.from(this).inflate(R.layout.home_ad_view5, null);
                            ImageView adImg51 = (ImageView) view.findViewById(R.id.home_ad_view5_img1);
                            ImageView adImg52 = (ImageView) view.findViewById(R.id.home_ad_view5_img2);
                            ImageView adImg53 = (ImageView) view.findViewById(R.id.home_ad_view5_img3);
                            // One full-width image over two half-width ones. With 1080 px, the top
                            // is 1080 * 180 / 750 = 259 px high, and each lower one is 540 * 180 /
                            // 372 = 261 px high.
                            LinearLayout.LayoutParams adParams5 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this), SPUtils.getWindowWidth(this) * 180 / 750);
                            LinearLayout.LayoutParams adParams52 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this) / 2, SPUtils.getWindowWidth(this) / 2 * 180 / 372);
                            Log.d("SPCustomActivity", "4 refreshAutoView: params2");
                            adImg51.setLayoutParams(adParams5);
                            adImg52.setLayoutParams(adParams52);
                            adImg53.setLayoutParams(adParams52);
                            Log.d("SPCustomActivity", "5 refreshAutoView: params2");
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg51);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(1).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg52);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(2).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg53);
                            adImg51.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(0).getUrlType(), adNavList.get(0).getAppUrl());
                                }
                            });
                            adImg52.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(1).getUrlType(), adNavList.get(1).getAppUrl());
                                }
                            });
                            adImg53.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(2).getUrlType(), adNavList.get(2).getAppUrl());
                                }
                            });
                        } else if (adStyle == 5) { //4种
                            view = LayoutInflater.from(this).inflate(R.layout.home_ad_view6, null);
                            ImageView adImg61 = (ImageView) view.findViewById(R.id.home_ad_view6_img1);
                            ImageView adImg62 = (ImageView) view.findViewById(R.id.home_ad_view6_img2);
                            ImageView adImg63 = (ImageView) view.findViewById(R.id.home_ad_view6_img3);
                            ImageView adImg64 = (ImageView) view.findViewById(R.id.home_ad_view6_img4);
                            // Four quarter-width squares. With 1080 px, each is 270 by 270.
                            LinearLayout.LayoutParams adParams6 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this) / 4, SPUtils.getWindowWidth(this) / 4);
                            Log.d("SPCustomActivity", "6 refreshAutoView: params2");
                            adImg61.setLayoutParams(adParams6);
                            adImg62.setLayoutParams(adParams6);
                            adImg63.setLayoutParams(adParams6);
                            adImg64.setLayoutParams(adParams6);
                            Log.d("SPCustomActivity", "7 refreshAutoView: params2");
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg61);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(1).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg62);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(2).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg63);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(3).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg64);
                            adImg61.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(0).getUrlType(), adNavList.get(0).getAppUrl());
                                }
                            });
                            adImg62.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(1).getUrlType(), adNavList.get(1).getAppUrl());
                                }
                            });
                            adImg63.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(2).getUrlType(), adNavList.get(2).getAppUrl());
                                }
                            });
                            adImg64.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(3).getUrlType(), adNavList.get(3).getAppUrl());
                                }
                            });
                        } else if (adStyle == 6) { //4种
                            view = LayoutInflater.from(this).inflate(R.layout.home_ad_view7, null);
                            ImageView adImg71 = (ImageView) view.findViewById(R.id.home_ad_view7_img1);
                            ImageView adImg72 = (ImageView) view.findViewById(R.id.home_ad_view7_img2);
                            ImageView adImg73 = (ImageView) view.findViewById(R.id.home_ad_view7_img3);
                            ImageView adImg74 = (ImageView) view.findViewById(R.id.home_ad_view7_img4);
                            // One half-width image at 540 * 360 / 372 = 522 px high, one at 540 *
                            // 204 / 372 = 296 px, and two quarter-width ones at 270 * 150 / 183 =
                            // 221 px (for a 1080 px window).
                            LinearLayout.LayoutParams adParams71 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this) / 2, SPUtils.getWindowWidth(this) / 2 * 360 / 372);
                            LinearLayout.LayoutParams adParams72 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this) / 2, SPUtils.getWindowWidth(this) / 2 * 204 / 372);
                            LinearLayout.LayoutParams adParams73 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this) / 4, SPUtils.getWindowWidth(this) / 4 * 150 / 183);
                            Log.d("SPCustomActivity", "8 refreshAutoView: params2");
                            adImg71.setLayoutParams(adParams71);
                            adImg72.setLayoutParams(adParams72);
                            adImg73.setLayoutParams(adParams73);
                            adImg74.setLayoutParams(adParams73);
                            Log.d("SPCustomActivity", "9 refreshAutoView: params2");
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg71);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(1).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg72);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(2).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg73);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(3).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg74);
                            adImg71.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(0).getUrlType(), adNavList.get(0).getAppUrl());
                                }
                            });
                            adImg72.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(1).getUrlType(), adNavList.get(1).getAppUrl());
                                }
                            });
                            adImg73.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(2).getUrlType(), adNavList.get(2).getAppUrl());
                                }
                            });
                            adImg74.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(3).getUrlType(), adNavList.get(3).getAppUrl());
                                }
                            });
                        } else if (adStyle == 7) { //4种
                            view = LayoutInflater.from(this).inflate(R.layout.home_ad_view8, null);
                            ImageView adImg81 = (ImageView) view.findViewById(R.id.home_ad_view8_img1);
                            ImageView adImg82 = (ImageView) view.findViewById(R.id.home_ad_view8_img2);
                            ImageView adImg83 = (ImageView) view.findViewById(R.id.home_ad_view8_img3);
                            ImageView adImg84 = (ImageView) view.findViewById(R.id.home_ad_view8_img4);
                            // A half-width image at 522 px high, a full-width one at 1080 * 180 /
                            // 750 = 259 px, and two half-width ones at 540 * 177 / 372 = 256 px
                            // (for a 1080 px window).
                            LinearLayout.LayoutParams adParams81 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this) / 2, SPUtils.getWindowWidth(this) / 2 * 360 / 372);
                            LinearLayout.LayoutParams adParams82 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this), SPUtils.getWindowWidth(this) * 180 / 750);
                            LinearLayout.LayoutParams adParams83 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this) / 2, SPUtils.getWindowWidth(this) / 2 * 177 / 372);
                            Log.d("SPCustomActivity", "10 refreshAutoView: params2");
                            adImg81.setLayoutParams(adParams81);
                            adImg82.setLayoutParams(adParams82);
                            adImg83.setLayoutParams(adParams83);
                            adImg84.setLayoutParams(adParams83);
                            Log.d("SPCustomActivity", "11 refreshAutoView: params2");
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg81);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(1).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg82);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(2).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg83);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(3).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg84);
                            adImg81.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(0).getUrlType(), adNavList.get(0).getAppUrl());
                                }
                            });
                            adImg82.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(1).getUrlType(), adNavList.get(1).getAppUrl());
                                }
                            });
                            adImg83.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(2).getUrlType(), adNavList.get(2).getAppUrl());
                                }
                            });
                            adImg84.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(3).getUrlType(), adNavList.get(3).getAppUrl());
                                }
                            });
                        } else if (adStyle == 8) { //4种
                            view = LayoutInflater.from(this).inflate(R.layout.home_ad_view9, null);
                            ImageView adImg91 = (ImageView) view.findViewById(R.id.home_ad_view9_img1);
                            ImageView adImg92 = (ImageView) view.findViewById(R.id.home_ad_view9_img2);
                            ImageView adImg93 = (ImageView) view.findViewById(R.id.home_ad_view9_img3);
                            ImageView adImg94 = (ImageView) view.findViewById(R.id.home_ad_view9_img4);
                            // Four half-width images sharing one size, 540 * 216 / 372 = 313 px
                            // high for a 1080 px window.
                            LinearLayout.LayoutParams adParams9 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this) / 2, SPUtils.getWindowWidth(this) / 2 * 216 / 372);
                            Log.d("SPCustomActivity", "11 refreshAutoView: params2");
                            adImg91.setLayoutParams(adParams9);
                            adImg92.setLayoutParams(adParams9);
                            adImg93.setLayoutParams(adParams9);
                            adImg94.setLayoutParams(adParams9);
                            Log.d("SPCustomActivity", "12 refreshAutoView: params2");
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg91);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(1).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg92);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(2).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg93);
                            Glide.with(this).load(SPUtils.getTotalUrl(adNavList.get(3).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(adImg94);
                            adImg91.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(0).getUrlType(), adNavList.get(0).getAppUrl());
                                }
                            });
                            adImg92.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(1).getUrlType(), adNavList.get(1).getAppUrl());
                                }
                            });
                            adImg93.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(2).getUrlType(), adNavList.get(2).getAppUrl());
                                }
                            });
                            adImg94.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, adNavList.get(3).getUrlType(), adNavList.get(3).getAppUrl());
                                }
                            });
                        }
                        // A window style outside 0 to 8 leaves view null, so the ad block adds
                        // nothing rather than an empty view.
                        if (view != null) {
                            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            adParams.setMargins(0, 0, 0, adSpace);
                            Log.d("SPCustomActivity", "13 refreshAutoView: params2");
                            view.setLayoutParams(adParams);
                            Log.d("SPCustomActivity", "14 refreshAutoView: params2");
                            parentLayout.addView(view);
                        }
                        break;
                    case "5": //文本导航栏
                        int navSpace = autoBlock.getSpacing();
                        view = LayoutInflater.from(this).inflate(R.layout.home_text_navigation_view, null);
                        // Unlike the other blocks, this one builds RelativeLayout params, with the
                        // block spacing as the bottom margin.
                        RelativeLayout.LayoutParams navParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        navParams.setMargins(0, 0, 0, navSpace);
                        view.setLayoutParams(navParams);
                        RelativeLayout textLL = (RelativeLayout) view.findViewById(R.id.nav_rl);
                        TextView textTv = (TextView) view.findViewById(R.id.nav_tv);
                        // Color strings go through Color.parseColor, so they must be a form it
                        // accepts, such as #RRGGBB, #AARRGGBB or a known color name. Anything else
                        // throws IllegalArgumentException, and the catch stops the build.
                        textLL.setBackgroundColor(Color.parseColor(autoBlock.getTextBgColor()));
                        // Only "left", "center" and "right" change the gravity. Any other value
                        // keeps the layout's own gravity, and a null value throws from the string
                        // switch.
                        switch (autoBlock.getTextAlign()) {
                            case "left":
                                textTv.setGravity(Gravity.LEFT);
                                break;
                            case "center":
                                textTv.setGravity(Gravity.CENTER);
                                break;
                            case "right":
                                textTv.setGravity(Gravity.RIGHT);
                                break;
                        }
                        textTv.setTextColor(Color.parseColor(autoBlock.getTextFontColor()));
                        // The font string is parsed as an integer and used as the size in sp. For
                        // example, "14" gives 14sp. A non-numeric value throws
                        // NumberFormatException.
                        textTv.setTextSize(Integer.valueOf(autoBlock.getTextFont()));
                        textTv.setText(autoBlock.getTxtTitle());
                        textLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SPUtils.homeToPage(SPCustomActivity.this, autoBlock.getUrlType(), autoBlock.getAppUrl());
                            }
                        });
                        parentLayout.addView(view);
                        break;
                    case "6": //团购、秒杀
                        // Activity type 0 reuses the product block layout, with only the first
                        // title row. Any other value builds the flash-sale view.
                        if (autoBlock.getActivityType() == 0) { //团购
                            view = LayoutInflater.from(this).inflate(R.layout.home_product_view, null);
                            RelativeLayout pTitleRl11 = (RelativeLayout) view.findViewById(R.id.title_rl1);
                            TextView pTitleTv11 = (TextView) view.findViewById(R.id.title_tv1);
                            pTitleTv11.setText(autoBlock.getTabTitle());
                            // The single title row is shown only when tabType is 1.
                            if (autoBlock.getTabType() == 1) {
                                pTitleRl11.setVisibility(View.VISIBLE);
                            } else {
                                pTitleRl11.setVisibility(View.GONE);
                            }
                            recyclerView = (RecyclerView) view.findViewById(R.id.product_recycler_view);
                            if (autoBlock.getShowType() == 0) { //网格
                                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                                recyclerView.addItemDecoration(new DividerGridItemDecoration(getResources().getDrawable(R.drawable.divider_list_shape)));
                            } else {
                                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                recyclerView.addItemDecoration(new ListDividerItemDecoration(getResources().getDrawable(R.drawable.divider_list_shape)));
                            }
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setNestedScrollingEnabled(false);
                            // The grid or list choice follows showType as in the product block,
                            // and the team goods list goes straight to the adapter with no tab
                            // switching.
                            recyclerView.setAdapter(new HomeActivityProductAdapter(this, autoBlock.getShowType(), autoBlock.getTeamGoodList()));
                        } else {//秒杀
                            view = LayoutInflater.from(this).inflate(R.layout.home_auto_flash_sale, null);
                            TextView activityTimePTv = (TextView) view.findViewById(R.id.flash_time_tv);
                            CountdownView flashCV = (CountdownView) view.findViewById(R.id.flash_countdown_view);
                            RelativeLayout flashMoreRl = (RelativeLayout) view.findViewById(R.id.flash_more_rl);
                            SPProductScrollView flashSaleScrollView = (SPProductScrollView) view.findViewById(R.id.flash_sale_scroll_view);
                            //时间
                            activityTimePTv.setText(autoBlock.getStartTimeFormat() + "点专场");
                            List<SPFlashSale> flashSales = autoBlock.getFlashSales();
                            long startStamp;
                            long endStamp;
                            // With sales present, the countdown runs from the first sale's start,
                            // or from the server time once the sale is under way, to its end. With
                            // none, it runs from the server time to the block's own end time. Times
                            // come in seconds, and the 1000L literal keeps the multiply in long
                            // arithmetic.
                            if (flashSales != null && flashSales.size() > 0) {
                                startStamp = Math.max(flashSales.get(0).getStartTime(), autoBlock.getServerTime()) * 1000L;
                                endStamp = flashSales.get(0).getEndTime() * 1000L;
                                flashSaleScrollView.setDataSource(flashSales);
                                flashSaleScrollView.setVisibility(View.VISIBLE);
                            } else {
                                startStamp = autoBlock.getServerTime() * 1000L;
                                endStamp = autoBlock.getEndTime() * 1000L;
                                flashSaleScrollView.setVisibility(View.GONE);
                            }
                            // With a first sale starting at 1000 s, a server time of 1200 s and an
                            // end of 4800 s, the start becomes 1200000 ms and the end 4800000 ms.
                            // The countdown therefore runs 3600000 ms, one hour.
                            flashCV.start(endStamp - startStamp);
                            // view is reassigned on every loop pass, so the anonymous listener
                            // needs this final copy to keep hold of this block's own view.
                            final View activityView = view;
                            //  倒计时结束监听器
                            flashCV.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                                @Override
                                public void onEnd(CountdownView cv) {
                                    // When the countdown ends, the block is hidden at once, then
                                    // the whole page is fetched again. initData clears
                                    // parentLayout before rebuilding, so the old block is removed.
                                    activityView.setVisibility(View.GONE);
                                    initData();
                                }
                            });
                            // The "more" row opens the full flash-sale screen. It carries no
                            // extras from this block.
                            flashMoreRl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(SPCustomActivity.this, SPFlashSaleActivity.class));
                                }
                            });
                        }
                        // Spacing is applied once for both activity variants, after whichever view
                        // the branch inflated.
                        int activitySpace = autoBlock.getSpacing();
                        LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        groupParams.setMargins(0, 0, 0, activitySpace);
                        view.setLayoutParams(groupParams);
                        Log.d("SPCustomActivity", "17 refreshAutoView: params2");
                        parentLayout.addView(view);
                        Log.d("SPCustomActivity", "18 refreshAutoView: params2");
                        break;
                    case "7": //优惠券
                        int couponSpace = autoBlock.getSpacing();
                        view = LayoutInflater.from(this).inflate(R.layout.home_coupon_view, null);
                        LinearLayout.LayoutParams couponParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        couponParams.setMargins(0, 0, 0, couponSpace);
                        Log.d("SPCustomActivity", "20 refreshAutoView: params2");
                        view.setLayoutParams(couponParams);
                        Log.d("SPCustomActivity", "22 refreshAutoView: params2");
                        couponRecyclerView = (RecyclerView) view.findViewById(R.id.coupon_recycler_view);
                        // Coupon style "0" gives three columns, and any other value gives two. The
                        // style string is compared with equals, so a null style throws and the
                        // catch stops the build.
                        if (autoBlock.getCouponStyle().equals("0")) {
                            couponRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                            couponRecyclerView.addItemDecoration(new DividerGridItemDecoration(getResources().getDrawable(R.drawable.divider_list_shape)));
                        } else {
                            couponRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                            couponRecyclerView.addItemDecoration(new DividerGridItemDecoration(getResources().getDrawable(R.drawable.divider_list_shape)));
                        }
                        couponRecyclerView.setHasFixedSize(true);
                        couponRecyclerView.setNestedScrollingEnabled(false);
                        // The style goes to the adapter too, so item layout matches the column
                        // count chosen above.
                        couponAdapter = new HomeAutoCouponAdapter(this, autoBlock.getCouponStyle(), autoBlock.getAutoNavList());
                        couponRecyclerView.setAdapter(couponAdapter);
                        parentLayout.addView(view);
                        break;
                    case "8": //搜索条
                        // The search block adds no view to parentLayout. It only reveals the fixed
                        // search bar and picks one of its three fields: style 0 the first, 1 the
                        // second, anything else the third.
                        homeSearchView.setVisibility(View.VISIBLE);
                        if (autoBlock.getSearchStyle() == 0) {
                            searchKeyEt1.setVisibility(View.VISIBLE);
                            searchKeyEt2.setVisibility(View.GONE);
                            searchKeyEt3.setVisibility(View.GONE);
                        } else if (autoBlock.getSearchStyle() == 1) {
                            searchKeyEt1.setVisibility(View.GONE);
                            searchKeyEt2.setVisibility(View.VISIBLE);
                            searchKeyEt3.setVisibility(View.GONE);
                        } else {
                            searchKeyEt1.setVisibility(View.GONE);
                            searchKeyEt2.setVisibility(View.GONE);
                            searchKeyEt3.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "10": //公告栏
                        int noticeSpace = autoBlock.getSpacing();
                        view = LayoutInflater.from(this).inflate(R.layout.home_notice_view, null);
                        LinearLayout.LayoutParams noticeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        noticeParams.setMargins(0, 0, 0, noticeSpace);
                        Log.d("SPCustomActivity", "26 refreshAutoView: params2");
                        view.setLayoutParams(noticeParams);
                        Log.d("SPCustomActivity", "27 refreshAutoView: params2");
                        RelativeLayout noticeRl = (RelativeLayout) view.findViewById(R.id.notice_rl);
                        ImageView noticeImg = (ImageView) view.findViewById(R.id.notice_img);
                        // Stored in the field rather than a local so switcherRunnable can reach it
                        // later.
                        navSwitcher = (TextSwitcher) view.findViewById(R.id.nav_switcher);
                        noticeRl.setBackgroundColor(Color.parseColor(autoBlock.getMsgBgColor()));
                        // The switcher asks the factory for its child TextViews. Each one is
                        // single-line, ends with an ellipsis when too long, and takes the block's
                        // font size and color.
                        navSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
                            @SuppressLint("ResourceType")
                            public View makeView() {
                                TextView textView = new TextView(SPCustomActivity.this);
                                textView.setSingleLine();
                                textView.setTextSize(Integer.valueOf(autoBlock.getTextFont()));
                                textView.setTextColor(Color.parseColor(autoBlock.getMsgFontColor()));
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                textView.setSingleLine();
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                                params.gravity = Gravity.CENTER;
                                Log.d("SPCustomActivity", "28 refreshAutoView: params2");
                                textView.setLayoutParams(params);
                                Log.d("SPCustomActivity", "29 refreshAutoView: params2");
                                // Padding is in raw pixels, 25 on the left and right, so its
                                // visual size varies with screen density.
                                textView.setPadding(25, 0, 25, 0);
                                return textView;
                            }
                        });
                        // The entries are stored in the field that switcherRunnable and the click
                        // listener read, replacing those of any earlier notice block.
                        noticeNavList = autoBlock.getAutoNavList();
                        // A single notice is shown at once, with no animation and no rotation. An
                        // empty list sets no text at all.
                        if(noticeNavList.size() == 1) {
                            navSwitcher.setText(noticeNavList.get(0).getNoticeInfo());
                            index = 0;
                        }
                        // With two or more notices, the first text is posted one second later. The
                        // slide animations are attached before that post runs, so the first text
                        // slides in as well.
                        if (noticeNavList.size() > 1) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    navSwitcher.setText(noticeNavList.get(0).getNoticeInfo());
                                    index = 0;
                                }
                            }, 1000);
                            navSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom));
                            navSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_top));

                            // The tap target is whichever notice the rotation has reached, taken
                            // modulo the list size so it stays in range.
                            navSwitcher.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, noticeNavList.get(index % noticeNavList.size()).getUrlType(), noticeNavList.get(index % noticeNavList.size()).getAppUrl());
                                }
                            });
                            // Schedules the first advance three seconds later. The rotation then
                            // keeps rescheduling itself through switcherRunnable.
                            startFlipping();
                        }
                        // The notice icon loads whether or not the list has entries.
                        Glide.with(this).load(SPUtils.getTotalUrl(autoBlock.getNoticePic())).asBitmap().fitCenter().placeholder(R.drawable.category_default).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(noticeImg);
                        parentLayout.addView(view);
                        break;
                    case "12": //新闻栏
                        // A titled, full-height list of the block's news items, with nested
                        // scrolling off so the outer scroll view handles it.
                        view = LayoutInflater.from(this).inflate(R.layout.home_news_view, null);
                        TextView newsTitleTv = (TextView) view.findViewById(R.id.news_title_tv);
                        recyclerView = (RecyclerView) view.findViewById(R.id.news_recycler_view);
                        newsTitleTv.setText(autoBlock.getNewTitle());
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        recyclerView.addItemDecoration(new ListDividerItemDecoration(getResources().getDrawable(R.drawable.divider_list_shape)));
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setNestedScrollingEnabled(false);
                        List<SPNews> newsList = autoBlock.getNewsList();
                        HomeAutoNewsAdapter homeAutoNewsAdapter = new HomeAutoNewsAdapter(this, newsList);
                        recyclerView.setAdapter(homeAutoNewsAdapter);
                        int newsSpace = autoBlock.getSpacing();
                        LinearLayout.LayoutParams newsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        newsParams.setMargins(0, 0, 0, newsSpace);
                        Log.d("SPCustomActivity", "30 refreshAutoView: params2");
                        view.setLayoutParams(newsParams);
                        Log.d("SPCustomActivity", "31 refreshAutoView: params2");
                        parentLayout.addView(view);
                        break;
                    case "13": //推荐列表
                        int recommendSpace = autoBlock.getSpacing();
                        view = LayoutInflater.from(this).inflate(R.layout.home_multicast_view, null);
                        LinearLayout.LayoutParams recommendParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        recommendParams.setMargins(0, 0, 0, recommendSpace);
                        Log.d("SPCustomActivity", "32 refreshAutoView: params2");
                        view.setLayoutParams(recommendParams);
                        Log.d("SPCustomActivity", "33 refreshAutoView: params2");
                        TextView recommendTitleTv = (TextView) view.findViewById(R.id.multi_title_tv);
                        ConvenientBanner recommendBanner = (ConvenientBanner) view.findViewById(R.id.multi_convenient_banner);
                        recommendBanner.setPageIndicator(new int[]{R.drawable.indicator_gray_shape, R.drawable.indicator_red_shape});
                        recommendBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        if (autoBlock.getNameShow() == 1) {
                            recommendTitleTv.setText(autoBlock.getTabTitle());
                            recommendTitleTv.setVisibility(View.VISIBLE);
                        } else {
                            recommendTitleTv.setVisibility(View.GONE);
                        }
                        List<SPProduct> recommendProducts = autoBlock.getProducts();
                        // The banner is hidden when there are no products, but pages are still
                        // built from the grouped result below.
                        if (recommendProducts != null && recommendProducts.size() > 0) {
                            recommendBanner.setVisibility(View.VISIBLE);
                        } else {
                            recommendBanner.setVisibility(View.GONE);
                        }
                        // The products are grouped into pages by SPShopUtils.handleRecommendGoods,
                        // and each group is one banner page rendered by HomeRecommendAdapter.
                        List<List<SPProduct>> listRecommendGroup = SPShopUtils.handleRecommendGoods(recommendProducts);
                        // With exactly one page, manual swiping and looping are both turned off.
                        // Any other count enables both. This banner is never given startTurning,
                        // so it does not advance on its own.
                        recommendBanner.setManualPageable(listRecommendGroup.size() == 1 ? false : true);
                        recommendBanner.setCanLoop(listRecommendGroup.size() == 1 ? false : true);
                        recommendBanner.setPages(new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                return new HomeRecommendAdapter();
                            }
                        }, listRecommendGroup);
                        parentLayout.addView(view);
                        break;
                    case "14": //视频链接
                        int videoSpace = autoBlock.getSpacing();
                        view = LayoutInflater.from(this).inflate(R.layout.home_video_view, null);
                        LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        videoParams.setMargins(0, 0, 0, videoSpace);
                        Log.d("SPCustomActivity", "33 refreshAutoView: params2");
                        view.setLayoutParams(videoParams);
                        Log.d("SPCustomActivity", "34 refreshAutoView: params2");
                        LinearLayout videoLL = (LinearLayout) view.findViewById(R.id.video_view_ll);
                        SimpleVideoView simpleVideo = (SimpleVideoView) view.findViewById(R.id.simple_video_view);
                        // The video container is sized to 287/411 of the window width. With a 1080
                        // px window, that is 1080 * 287 / 411 = 754 px.
                        LinearLayout.LayoutParams videoParams2 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this), SPUtils.getWindowWidth(this) * 287 / 411);
                        Log.d("SPCustomActivity", "34 refreshAutoView: params2");
                        videoLL.setLayoutParams(videoParams2);
                        Log.d("SPCustomActivity", "35 refreshAutoView: params2");
                        // The video address is resolved through SPUtils.getTotalUrl like the
                        // images. The cover picture is passed to setInitPicture as given.
                        simpleVideo.setVideoUri(Uri.parse(SPUtils.getTotalUrl(autoBlock.getVideoUrl())));
                        simpleVideo.setInitPicture(autoBlock.getVideoImg());
                        parentLayout.addView(view);
                        break;
                    case "15": //图文信息块
                        int chartSpace = autoBlock.getSpacing();
                        // Article type 0 to 2 uses one picture, 3 uses two and 4 uses three, read
                        // from the nav list without size checks. Title and content come from the
                        // block itself. Any other type leaves view null and adds nothing.
                        int chartStyle = autoBlock.getArticleType();
                        List<SPAutoNav> chartNavList = autoBlock.getAutoNavList();
                        if (chartStyle == 0) {
                            view = LayoutInflater.from(this).inflate(R.layout.home_chart_list_view1, null);
                            ImageView listImg1 = (ImageView) view.findViewById(R.id.chart_list_img);
                            TextView listTitleTv1 = (TextView) view.findViewById(R.id.chart_list_title_tv);
                            TextView listContentTv1 = (TextView) view.findViewById(R.id.chart_list_content_tv);
                            Glide.with(this).load(SPUtils.getTotalUrl(chartNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(listImg1);
                            listTitleTv1.setText(autoBlock.getTitle());
                            listContentTv1.setText(autoBlock.getContent());
                            LinearLayout.LayoutParams listParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            listParams1.setMargins(0, 0, 0, chartSpace);
                            Log.d("SPCustomActivity", "36 refreshAutoView: params2");
                            view.setLayoutParams(listParams1);
                        } else if (chartStyle == 1) {
                            view = LayoutInflater.from(this).inflate(R.layout.home_chart_list_view2, null);
                            ImageView listImg2 = (ImageView) view.findViewById(R.id.chart_list_img);
                            TextView listTitleTv2 = (TextView) view.findViewById(R.id.chart_list_title_tv);
                            TextView listContentTv2 = (TextView) view.findViewById(R.id.chart_list_content_tv);
                            Glide.with(this).load(SPUtils.getTotalUrl(chartNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(listImg2);
                            listTitleTv2.setText(autoBlock.getTitle());
                            listContentTv2.setText(autoBlock.getContent());
                            LinearLayout.LayoutParams listParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            listParams2.setMargins(0, 0, 0, chartSpace);
                            Log.d("SPCustomActivity", "37 refreshAutoView: params2");
                            view.setLayoutParams(listParams2);
                        } else if (chartStyle == 2) {
                            view = LayoutInflater.from(this).inflate(R.layout.home_chart_list_view3, null);
                            ImageView listImg3 = (ImageView) view.findViewById(R.id.chart_list_img);
                            TextView listTitleTv3 = (TextView) view.findViewById(R.id.chart_list_title_tv);
                            TextView listContentTv3 = (TextView) view.findViewById(R.id.chart_list_content_tv);
                            // Type 2's single image is window width by width * 19 / 27. With a
                            // 1080 px window, that is 1080 by 760.
                            LinearLayout.LayoutParams listParams3 = new LinearLayout.LayoutParams(SPUtils.getWindowWidth(this), SPUtils.getWindowWidth(this) * 19 / 27);
                            Log.d("SPCustomActivity", "38 refreshAutoView: params2");
                            listImg3.setLayoutParams(listParams3);
                            Glide.with(this).load(SPUtils.getTotalUrl(chartNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(listImg3);
                            listTitleTv3.setText(autoBlock.getTitle());
                            listContentTv3.setText(autoBlock.getContent());
                            LinearLayout.LayoutParams listParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            listParams4.setMargins(0, 0, 0, chartSpace);
                            Log.d("SPCustomActivity", "39 refreshAutoView: params2");
                            view.setLayoutParams(listParams4);
                        } else if (chartStyle == 3) { //两图
                            view = LayoutInflater.from(this).inflate(R.layout.home_chart_list_view4, null);
                            ImageView listImg41 = (ImageView) view.findViewById(R.id.chart_list_img1);
                            ImageView listImg42 = (ImageView) view.findViewById(R.id.chart_list_img2);
                            TextView listTitleTv4 = (TextView) view.findViewById(R.id.chart_list_title_tv);
                            TextView listContentTv4 = (TextView) view.findViewById(R.id.chart_list_content_tv);
                            // Each of the two images is half the width and width * 19 / 54 high.
                            // With 1080 px, that is 540 by 380, the same 27:19 shape as the single
                            // image.
                            LinearLayout.LayoutParams listParams41 = new LinearLayout.LayoutParams((SPUtils.getWindowWidth(this) / 2), SPUtils.getWindowWidth(this) * 19 / 54);
                            Log.d("SPCustomActivity", "40 refreshAutoView: params2");
                            listImg41.setLayoutParams(listParams41);
                            listImg42.setLayoutParams(listParams41);
                            Glide.with(this).load(SPUtils.getTotalUrl(chartNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(listImg41);
                            Glide.with(this).load(SPUtils.getTotalUrl(chartNavList.get(1).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(listImg42);
                            listTitleTv4.setText(autoBlock.getTitle());
                            listContentTv4.setText(autoBlock.getContent());
                            LinearLayout.LayoutParams listParams42 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            listParams42.setMargins(0, 0, 0, chartSpace);
                            Log.d("SPCustomActivity", "41 refreshAutoView: params2");
                            view.setLayoutParams(listParams42);
                        } else if (chartStyle == 4) { //三图
                            view = LayoutInflater.from(this).inflate(R.layout.home_chart_list_view5, null);
                            ImageView listImg51 = (ImageView) view.findViewById(R.id.chart_list_img1);
                            ImageView listImg52 = (ImageView) view.findViewById(R.id.chart_list_img2);
                            ImageView listImg53 = (ImageView) view.findViewById(R.id.chart_list_img3);
                            TextView listTitleTv5 = (TextView) view.findViewById(R.id.chart_list_title_tv);
                            TextView listContentTv5 = (TextView) view.findViewById(R.id.chart_list_content_tv);
                            Glide.with(this).load(SPUtils.getTotalUrl(chartNavList.get(0).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(listImg51);
                            Glide.with(this).load(SPUtils.getTotalUrl(chartNavList.get(1).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(listImg52);
                            Glide.with(this).load(SPUtils.getTotalUrl(chartNavList.get(2).getPic())).asBitmap().fitCenter().placeholder(R.drawable.icon_product_null).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(listImg53);
                            listTitleTv5.setText(autoBlock.getTitle());
                            listContentTv5.setText(autoBlock.getContent());
                            // Each of the three images is a third of the width and width * 19 / 81
                            // high. With 1080 px, that is 360 by 253, again close to 27:19.
                            LinearLayout.LayoutParams listParams51 = new LinearLayout.LayoutParams((SPUtils.getWindowWidth(this) / 3), (SPUtils.getWindowWidth(this)) * 19 / 81);
                            Log.d("SPCustomActivity", "42 refreshAutoView: params2");
                            listImg51.setLayoutParams(listParams51);
                            listImg52.setLayoutParams(listParams51);
                            listImg53.setLayoutParams(listParams51);
                            LinearLayout.LayoutParams listParams52 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            listParams52.setMargins(0, 0, 0, chartSpace);
                            Log.d("SPCustomActivity", "44 refreshAutoView: params2");
                            view.setLayoutParams(listParams52);
                        }
                        // The whole block, not a single image, forwards the block's urlType and
                        // appUrl on tap.
                        if (view != null) {
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPUtils.homeToPage(SPCustomActivity.this, autoBlock.getUrlType(), autoBlock.getAppUrl());
                                }
                            });
                            parentLayout.addView(view);
                        }
                        break;
                    case "16": //富文本
                        int richTextSpace = autoBlock.getSpacing();
                        view = LayoutInflater.from(this).inflate(R.layout.home_rich_text_view, null);
                        LinearLayout.LayoutParams richParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        richParams.setMargins(0, 0, 0, richTextSpace);
                        Log.d("SPCustomActivity", "45 refreshAutoView: params2");
                        view.setLayoutParams(richParams);
                        WebView richWebView = (WebView) view.findViewById(R.id.rich_web_view);
                        // A background color is applied only when one is given. Otherwise the
                        // WebView keeps its default background.
                        if (!SPStringUtils.isEmpty(autoBlock.getBgColor())) {
                            richWebView.setBackgroundColor(Color.parseColor(autoBlock.getBgColor()));
                        }
                        // The HTML content is loaded with no base URL, as UTF-8 text/html.
                        richWebView.loadDataWithBaseURL(null, autoBlock.getContent(), "text/html", "utf-8", null);
                        // Returning false leaves the event to the WebView, so it still scrolls and
                        // handles its own touches. Every gesture that ends over it, including a
                        // drag, calls homeToPage on ACTION_UP.
                        richWebView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    SPUtils.homeToPage(SPCustomActivity.this, autoBlock.getUrlType(), autoBlock.getAppUrl());
                                }
                                return false;
                            }
                        });
                        parentLayout.addView(view);
                        break;
                    case "17": //单行文本
                        int textSpace = autoBlock.getSpacing();
                        view = LayoutInflater.from(this).inflate(R.layout.home_single_text_view, null);
                        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        tvParams.setMargins(0, 0, 0, textSpace);
                        Log.d("SPCustomActivity", "46 refreshAutoView: params2");
                        view.setLayoutParams(tvParams);
                        TextView singleTv = (TextView) view.findViewById(R.id.single_tv);
                        // Like the text navigation block, but left and right alignment also center
                        // the text vertically, and the colors are set on the TextView itself.
                        switch (autoBlock.getTextAlign()) {
                            case "left":
                                singleTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                                break;
                            case "center":
                                singleTv.setGravity(Gravity.CENTER);
                                break;
                            case "right":
                                singleTv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                                break;
                        }
                        singleTv.setBackgroundColor(Color.parseColor(autoBlock.getTextBgColor()));
                        singleTv.setTextColor(Color.parseColor(autoBlock.getTextFontColor()));
                        singleTv.setTextSize(Integer.valueOf(autoBlock.getTextFont()));
                        singleTv.setText(autoBlock.getTxtTitle());
                        singleTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SPUtils.homeToPage(SPCustomActivity.this, autoBlock.getUrlType(), autoBlock.getAppUrl());
                            }
                        });
                        parentLayout.addView(view);
                        break;
                    case "18": //门店列表
                        int storeSpace = autoBlock.getSpacing();
                        view = LayoutInflater.from(this).inflate(R.layout.home_store_view, null);
                        LinearLayout.LayoutParams storeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        storeParams.setMargins(0, 0, 0, storeSpace);
                        Log.d("SPCustomActivity", "40 refreshAutoView: params2");
                        view.setLayoutParams(storeParams);
                        TextView storeTitleTv = (TextView) view.findViewById(R.id.store_title_tv);
                        TextView addressTv = (TextView) view.findViewById(R.id.location_address_tv);
                        // Declared final so the request callback below can attach the adapter once
                        // the store list arrives.
                        final RecyclerView storeRecyclerView = (RecyclerView) view.findViewById(R.id.store_recycler_view);
                        storeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                        storeRecyclerView.addItemDecoration(new ListDividerItemDecoration(getResources().getDrawable(R.drawable.divider_list_shape)));
                        storeRecyclerView.setHasFixedSize(true);
                        storeRecyclerView.setNestedScrollingEnabled(false);
                        storeTitleTv.setText(autoBlock.getTopTitle());
                        // The address line shows whatever string is saved under "location_key".
                        addressTv.setText(SPSaveData.getString(this, "location_key"));
                        // Stores are requested only when longitude, latitude and province are all
                        // saved and non-empty. Otherwise the block is still added with its title,
                        // address and an empty list.
                        if (!SPStringUtils.isEmpty(SPSaveData.getString(this, "longitude")) && !SPStringUtils.isEmpty(SPSaveData.getString(this, "latitude")) && !SPStringUtils.isEmpty(SPSaveData.getString(this, "province"))) {
                            RequestParams storeRequestParams = new RequestParams();
                            storeRequestParams.put("lng", SPSaveData.getString(this, "longitude")); //经度
                            storeRequestParams.put("lat", SPSaveData.getString(this, "latitude")); //纬度
                            storeRequestParams.put("province", SPSaveData.getString(this, "province"));
                            storeRequestParams.put("search_radius", autoBlock.getSearchRadius()); //搜索半径
                            SPSuccessListener successListener = new SPSuccessListener() {
                                @Override
                                public void onResponse(String msg, Object obj) {
                                    // The response arrives after this method has returned and the
                                    // view is already on the page. The adapter is only attached
                                    // now, so the list fills in late.
                                    List storeList = (List) obj;
                                    HomeAutoStoreAdapter storeAdapter = new HomeAutoStoreAdapter(SPCustomActivity.this, storeList);
                                    storeRecyclerView.setAdapter(storeAdapter);
                                }
                            };
                            SPFailureListener failureListener = new SPFailureListener() {
                                @Override
                                public void onResponse(String msg, int errorCode) {
                                    showFailedToast(msg);
                                }
                            };
                            SPHomeRequest.getShopList(storeRequestParams, successListener, failureListener);
                        }

                        // The block is added at once, before any store response, which keeps its
                        // place in the sorted order.
                        parentLayout.addView(view);
                        break;
                    // Unknown block types are skipped, so other blocks still build.
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Shows the exception's own message as a toast.
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * Only a list with two or more notices rotates. Removing any pending copy first keeps at most
     * one advance queued, so repeated calls never speed the rotation up.
     */
    public void startFlipping() {
        if (noticeNavList.size() > 1) {
            handler.removeCallbacks(switcherRunnable);
            isFlipping = true;
            handler.postDelayed(switcherRunnable, 3000);
        }
    }

    /**
     * Each run steps one notice forward and calls startFlipping to queue the next step three
     * seconds later. It stops without rescheduling when navSwitcher is null or isFlipping is
     * false.
     */
    private Runnable switcherRunnable = new Runnable() {
        @Override
        public void run() {
            if (navSwitcher == null) {
                return;
            }
            if (!isFlipping) {
                return;
            }
            // With three notices, index 0 becomes 1 and shows entry 1, then 2 shows entry 2, then
            // 3 shows entry 3 % 3 = 0 and is reset to 0, so the cycle repeats.
            index++;
            navSwitcher.setText(noticeNavList.get(index % noticeNavList.size()).getNoticeInfo());
            if (index == noticeNavList.size()) {
                index = 0;
            }
            startFlipping();
        }
    };

    @Override
    public void onClick(View v) {
        // Handles the fixed top-bar views registered in initEvent. Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.to_top_img:
                // The arrow is hidden right away, instead of waiting for the scroll listener to
                // report the new offset.
                homeAutoScrollView.scrollTo(0, 0);
                toTopImg.setVisibility(View.GONE);
                break;
            case R.id.image_left:
                // From API 23, the camera permission is checked at run time. If it is not granted,
                // the request is made with code 101 and this tap does not open the scanner. A
                // later tap, after the permission is granted, opens it. On older versions, the
                // scanner opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = new String[]{Manifest.permission.CAMERA};
                    for (String permission : permissions) {
                        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(permissions, 101);
                            return;
                        }
                    }
                }
                startActivity(new Intent(this, CaptureActivity.class));
                break;
            case R.id.image_right: //消息
                // Without a login, a toast is shown and the login page is opened with "Home", and
                // the message center is not opened.
                if (!SPMobileApplication.getInstance().isLogined()) {
                    showToastUnLogin();
                    toLoginPage("Home");
                    return;
                }
                Intent msgIntent = new Intent(this, SPMessageCenterActivity.class);
                startActivity(msgIntent);
                break;
            case R.id.search_key_et1:
            case R.id.search_key_et2:
            case R.id.search_key_et3:
                // All three search field variants open the same search screen with no extras.
                Intent intent = new Intent(this, SPSearchCommonActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
