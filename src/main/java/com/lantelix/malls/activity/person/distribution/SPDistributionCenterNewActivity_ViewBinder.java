/*
 * Hands ButterKnife the binding for the distribution center screen: bind creates
 * SPDistributionCenterNewActivity_ViewBinding for the target, finder and source and returns it as
 * the Unbinder.
 */
package com.lantelix.malls.activity.person.distribution;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SPDistributionCenterNewActivity_ViewBinder implements ViewBinder<SPDistributionCenterNewActivity> {
  @Override
  public Unbinder bind(Finder finder, SPDistributionCenterNewActivity target, Object source) {
    return new SPDistributionCenterNewActivity_ViewBinding<>(target, finder, source);
  }
}
