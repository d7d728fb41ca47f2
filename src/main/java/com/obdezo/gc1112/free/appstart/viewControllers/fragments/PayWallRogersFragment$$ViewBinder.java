package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Helper class Butterknife uses to bind the fragment's views and click listeners
 */
public class PayWallRogersFragment$$ViewBinder<T extends PayWallRogersFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.PaywallPrimaryTextView, "field 'paywallPrimaryTextView'");
    target.paywallPrimaryTextView = finder.castView(view, R.id.PaywallPrimaryTextView, "field 'paywallPrimaryTextView'");
    view = finder.findRequiredView(source, R.id.PayWallSecondaryTextView, "field 'paywallSecondaryMessage'");
    target.paywallSecondaryMessage = finder.castView(view, R.id.PayWallSecondaryTextView, "field 'paywallSecondaryMessage'");
    view = finder.findRequiredView(source, R.id.PaywallThirdMessage, "field 'paywallThirdMessage'");
    target.paywallThirdMessage = finder.castView(view, R.id.PaywallThirdMessage, "field 'paywallThirdMessage'");
    view = finder.findRequiredView(source, R.id.purchaseProgressBar, "field 'purchaseProgressBar'");
    target.purchaseProgressBar = finder.castView(view, R.id.purchaseProgressBar, "field 'purchaseProgressBar'");
    // One view serves both as the bound purchaseButton field and as the click target, so its
    // lookup message names both.
    view = finder.findRequiredView(source, R.id.purchaseButton, "field 'purchaseButton' and method 'purchaseButtonOnClick'");
    target.purchaseButton = finder.castView(view, R.id.purchaseButton, "field 'purchaseButton'");
    view.setOnClickListener(new PayWallRogersFragment$$ViewBinder$1(this, target));
    // The link, skip and subscriber views get only listeners and are not stored in fields.
    view = finder.findRequiredView(source, R.id.PayWallLinkTextView, "method 'learnMoreClick'");
    view.setOnClickListener(new PayWallRogersFragment$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.skipPayWallButton, "method 'skipPayWallButtonOnClick'");
    view.setOnClickListener(new PayWallRogersFragment$$ViewBinder$3(this, target));
    view = finder.findRequiredView(source, R.id.existingSubscriberButton, "method 'existingSubscriberButtonOnClick'");
    view.setOnClickListener(new PayWallRogersFragment$$ViewBinder$4(this, target));
  }

  @Override
  public void unbind(final T target) {
    target.paywallPrimaryTextView = null;
    target.paywallSecondaryMessage = null;
    target.paywallThirdMessage = null;
    target.purchaseProgressBar = null;
    target.purchaseButton = null;
  }
}
