package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener Butterknife binds to the purchase button
 */
class PayWallTvFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final PayWallTvFragment$$ViewBinder binder;
  final PayWallTvFragment fragment;

  PayWallTvFragment$$ViewBinder$1(PayWallTvFragment$$ViewBinder payWallTvFragment$$ViewBinder, PayWallTvFragment payWallTvFragment) {
    binder = payWallTvFragment$$ViewBinder;
    fragment = payWallTvFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.purchaseButtonOnClick();
  }
}
