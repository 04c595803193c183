/*
 * Binds the icon, label and clickable row of each of the five entries on
 * SPDistributionCenterNewActivity (distribution center, my team, my account, distribution orders,
 * online store) to views found in source. Each row also gets a DebouncingOnClickListener that
 * forwards the click to the target's shared onViewClicked. The constructor does every lookup and
 * keeps each row view in a private field. unbind later uses those fields to detach the listeners,
 * nulls the target's fields, then drops the target. A second unbind throws IllegalStateException.
 */
package com.lantelix.malls.activity.person.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lantelix.malls.R;

public class SPDistributionCenterNewActivity_ViewBinding<T extends SPDistributionCenterNewActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that bindings are already cleared.
   */
  protected T target;

  /**
   * This field and the next four each hold one row view, so unbind can remove the listener it set,
   * independent of whether the target's own field still points there.
   */
  private View view2131296736;

  private View view2131297146;

  private View view2131297135;

  private View view2131296740;

  private View view2131297140;

  /**
   * Each findRequired lookup fails with an exception when the id is absent or has the wrong type.
   * A layout missing any of these fifteen views therefore stops binding instead of leaving a null
   * field.
   */
  public SPDistributionCenterNewActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    target.distributionCenterIv = finder.findRequiredViewAsType(source, R.id.distribution_center_iv, "field 'distributionCenterIv'", ImageView.class);
    target.distributionCenterTv = finder.findRequiredViewAsType(source, R.id.distribution_center_tv, "field 'distributionCenterTv'", TextView.class);
    // The row is fetched once as a plain View and reused for the cast field, the stored field and
    // the listener. Its description names both the field and onViewClicked, so a lookup error
    // mentions both uses.
    view = finder.findRequiredView(source, R.id.distribution_center_ll, "field 'distributionCenterLl' and method 'onViewClicked'");
    target.distributionCenterLl = finder.castView(view, R.id.distribution_center_ll, "field 'distributionCenterLl'", LinearLayout.class);
    view2131296736 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows call the same onViewClicked with the clicked view, so the target must tell
        // the rows apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.myTeamIv = finder.findRequiredViewAsType(source, R.id.my_team_iv, "field 'myTeamIv'", ImageView.class);
    target.myTeamTv = finder.findRequiredViewAsType(source, R.id.my_team_tv, "field 'myTeamTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.my_team_ll, "field 'myTeamLl' and method 'onViewClicked'");
    target.myTeamLl = finder.castView(view, R.id.my_team_ll, "field 'myTeamLl'", LinearLayout.class);
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myAccountIv = finder.findRequiredViewAsType(source, R.id.my_account_iv, "field 'myAccountIv'", ImageView.class);
    target.myAccountTv = finder.findRequiredViewAsType(source, R.id.my_account_tv, "field 'myAccountTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.my_account_ll, "field 'myAccountLl' and method 'onViewClicked'");
    target.myAccountLl = finder.castView(view, R.id.my_account_ll, "field 'myAccountLl'", LinearLayout.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.distributionOrdersIv = finder.findRequiredViewAsType(source, R.id.distribution_orders_iv, "field 'distributionOrdersIv'", ImageView.class);
    target.distributionOrdersTv = finder.findRequiredViewAsType(source, R.id.distribution_orders_tv, "field 'distributionOrdersTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.distribution_orders_ll, "field 'distributionOrdersLl' and method 'onViewClicked'");
    target.distributionOrdersLl = finder.castView(view, R.id.distribution_orders_ll, "field 'distributionOrdersLl'", LinearLayout.class);
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myOnlineStoreIv = finder.findRequiredViewAsType(source, R.id.my_online_store_iv, "field 'myOnlineStoreIv'", ImageView.class);
    target.myOnlineStoreTv = finder.findRequiredViewAsType(source, R.id.my_online_store_tv, "field 'myOnlineStoreTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.my_online_store_ll, "field 'myOnlineStoreLl' and method 'onViewClicked'");
    target.myOnlineStoreLl = finder.castView(view, R.id.my_online_store_ll, "field 'myOnlineStoreLl'", LinearLayout.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because this.target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.distributionCenterIv = null;
    target.distributionCenterTv = null;
    target.distributionCenterLl = null;
    target.myTeamIv = null;
    target.myTeamTv = null;
    target.myTeamLl = null;
    target.myAccountIv = null;
    target.myAccountTv = null;
    target.myAccountLl = null;
    target.distributionOrdersIv = null;
    target.distributionOrdersTv = null;
    target.distributionOrdersLl = null;
    target.myOnlineStoreIv = null;
    target.myOnlineStoreTv = null;
    target.myOnlineStoreLl = null;

    // Listeners are removed before the fields are cleared; otherwise the views would keep
    // anonymous listeners that still reference the target.
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;

    this.target = null;
  }
}
