/*
 * Lets ButterKnife bind SPDistributionOrderActivity by building its ViewBinding, which it returns
 * as the Unbinder for later clearing.
 */
package com.lantelix.malls.activity.person.distribution;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SPDistributionOrderActivity_ViewBinder implements ViewBinder<SPDistributionOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, SPDistributionOrderActivity target, Object source) {
    return new SPDistributionOrderActivity_ViewBinding<>(target, finder, source);
  }
}
