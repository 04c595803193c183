/*
 * Hands ButterKnife the binding for the custom activity: bind builds an
 * SPCustomActivity_ViewBinding over the target and source and returns it as the Unbinder.
 */
package com.lantelix.malls.activity.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SPCustomActivity_ViewBinder implements ViewBinder<SPCustomActivity> {
  @Override
  public Unbinder bind(Finder finder, SPCustomActivity target, Object source) {
    return new SPCustomActivity_ViewBinding<>(target, finder, source);
  }
}
