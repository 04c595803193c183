/*
 * ButterKnife binding for the custom home screen. The constructor looks up ten views in the source
 * and writes them straight into the activity's fields. unbind nulls those same fields so the
 * activity stops holding the views. The target reference doubles as the record of whether the
 * bindings are still live.
 */
package com.lantelix.malls.activity.common;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantelix.malls.R;
import com.lantelix.malls.widget.ObservableScrollView;

/**
 * Assigns the header, search fields, page container and back-to-top button to the activity;
 * unbind() clears them once.
 */
public class SPCustomActivity_ViewBinding<T extends SPCustomActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  protected T target;

  public SPCustomActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout, and the quoted field name
    // appears in that error. The typed variant also checks the view's class.
    target.toTopImg = finder.findRequiredViewAsType(source, R.id.to_top_img, "field 'toTopImg'", ImageView.class);
    target.parentLayout = finder.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.homeAutoScrollView = finder.findRequiredViewAsType(source, R.id.home_auto_scroll_view, "field 'homeAutoScrollView'", ObservableScrollView.class);
    // messageRl is fetched untyped, so any view class is accepted for it.
    target.messageRl = finder.findRequiredView(source, R.id.message_rl, "field 'messageRl'");
    target.msgImg = finder.findRequiredViewAsType(source, R.id.image_right, "field 'msgImg'", ImageView.class);
    target.homeSearchView = finder.findRequiredViewAsType(source, R.id.home_search_view, "field 'homeSearchView'", RelativeLayout.class);
    target.searchKeyEt1 = finder.findRequiredViewAsType(source, R.id.search_key_et1, "field 'searchKeyEt1'", EditText.class);
    target.searchKeyEt2 = finder.findRequiredViewAsType(source, R.id.search_key_et2, "field 'searchKeyEt2'", EditText.class);
    target.searchKeyEt3 = finder.findRequiredViewAsType(source, R.id.search_key_et3, "field 'searchKeyEt3'", EditText.class);
    target.scanImg = finder.findRequiredViewAsType(source, R.id.image_left, "field 'scanImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toTopImg = null;
    target.parentLayout = null;
    target.homeAutoScrollView = null;
    target.messageRl = null;
    target.msgImg = null;
    target.homeSearchView = null;
    target.searchKeyEt1 = null;
    target.searchKeyEt2 = null;
    target.searchKeyEt3 = null;
    target.scanImg = null;

    // Cleared last, so the check above trips on any later call.
    this.target = null;
  }
}
