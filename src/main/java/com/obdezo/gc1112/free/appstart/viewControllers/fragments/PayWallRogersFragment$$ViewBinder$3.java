package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener Butterknife binds to the skip button
 */
class PayWallRogersFragment$$ViewBinder$3 extends DebouncingOnClickListener {
  final PayWallRogersFragment$$ViewBinder binder;
  final PayWallRogersFragment fragment;

  PayWallRogersFragment$$ViewBinder$3(PayWallRogersFragment$$ViewBinder payWallRogersFragment$$ViewBinder, PayWallRogersFragment payWallRogersFragment) {
    binder = payWallRogersFragment$$ViewBinder;
    fragment = payWallRogersFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.skipPayWallButtonOnClick();
  }
}
