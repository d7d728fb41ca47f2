package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Helper class Butterknife uses to bind the fragment's views and click listeners
 */
public class PayWallTvFragment$$ViewBinder<T extends PayWallTvFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.PayWallSecondaryTextView, "field 'paywallSecondaryTextView'");
    target.paywallSecondaryTextView = finder.castView(view, R.id.PayWallSecondaryTextView, "field 'paywallSecondaryTextView'");
    view = finder.findRequiredView(source, R.id.purchaseProgressBar, "field 'purchaseProgressBar'");
    target.purchaseProgressBar = finder.castView(view, R.id.purchaseProgressBar, "field 'purchaseProgressBar'");
    // The purchase view is both stored and given a click listener.
    view = finder.findRequiredView(source, R.id.purchaseButton, "field 'purchaseButton' and method 'purchaseButtonOnClick'");
    target.purchaseButton = finder.castView(view, R.id.purchaseButton, "field 'purchaseButton'");
    view.setOnClickListener(new PayWallTvFragment$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.PayWallLinkTextView, "method 'learnMoreClick'");
    view.setOnClickListener(new PayWallTvFragment$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.skipPayWallButton, "method 'skipPayWallButtonOnClick'");
    view.setOnClickListener(new PayWallTvFragment$$ViewBinder$3(this, target));
    view = finder.findRequiredView(source, R.id.existingSubscriberButton, "method 'existingSubscriberButtonOnClick'");
    view.setOnClickListener(new PayWallTvFragment$$ViewBinder$4(this, target));
  }

  @Override
  public void unbind(final T target) {
    target.paywallSecondaryTextView = null;
    target.purchaseProgressBar = null;
    target.purchaseButton = null;
  }
}
