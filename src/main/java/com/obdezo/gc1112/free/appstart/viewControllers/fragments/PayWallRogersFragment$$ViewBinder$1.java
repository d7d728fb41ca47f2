package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener Butterknife binds to the purchase button
 */
class PayWallRogersFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  /**
   * The binder reference is kept but never used here.
   */
  final PayWallRogersFragment$$ViewBinder binder;
  final PayWallRogersFragment fragment;

  PayWallRogersFragment$$ViewBinder$1(PayWallRogersFragment$$ViewBinder payWallRogersFragment$$ViewBinder, PayWallRogersFragment payWallRogersFragment) {
    binder = payWallRogersFragment$$ViewBinder;
    fragment = payWallRogersFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.purchaseButtonOnClick();
  }
}
