/*
 * Fills SPDistributionOrderActivity's four status-tab labels and its refreshing list from views
 * found in source, attaching no click handlers here. unbind nulls those five fields and then the
 * target, so a second unbind throws IllegalStateException.
 */
package com.lantelix.malls.activity.person.distribution;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lantelix.malls.R;
import com.lantelix.malls.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPDistributionOrderActivity_ViewBinding<T extends SPDistributionOrderActivity> implements Unbinder {
  protected T target;

  public SPDistributionOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing or the view is not of the given
    // type; the string names the field in that error.
    target.noPayTv = finder.findRequiredViewAsType(source, R.id.no_pay_tv, "field 'noPayTv'", TextView.class);
    target.paidTv = finder.findRequiredViewAsType(source, R.id.paid_tv, "field 'paidTv'", TextView.class);
    target.receiveTv = finder.findRequiredViewAsType(source, R.id.receive_tv, "field 'receiveTv'", TextView.class);
    target.finishTv = finder.findRequiredViewAsType(source, R.id.finish_tv, "field 'finishTv'", TextView.class);
    target.refreshRecyclerView = finder.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'refreshRecyclerView'", SuperRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.noPayTv = null;
    target.paidTv = null;
    target.receiveTv = null;
    target.finishTv = null;
    target.refreshRecyclerView = null;

    this.target = null;
  }
}
