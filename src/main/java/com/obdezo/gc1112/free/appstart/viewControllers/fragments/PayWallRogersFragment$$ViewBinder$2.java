package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener Butterknife binds to the learn more link
 */
class PayWallRogersFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final PayWallRogersFragment$$ViewBinder binder;
  final PayWallRogersFragment fragment;

  PayWallRogersFragment$$ViewBinder$2(PayWallRogersFragment$$ViewBinder payWallRogersFragment$$ViewBinder, PayWallRogersFragment payWallRogersFragment) {
    binder = payWallRogersFragment$$ViewBinder;
    fragment = payWallRogersFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.learnMoreClick();
  }
}
