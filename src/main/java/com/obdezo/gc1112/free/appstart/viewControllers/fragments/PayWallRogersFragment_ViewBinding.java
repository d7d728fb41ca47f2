/*
 * Connects the Rogers paywall fragment to its layout. Three message views and the progress bar go
 * into fields. Four controls (purchase, learn-more link, skip and existing subscriber) get
 * debounced click listeners that call the fragment's handlers. Each listened-to view is also kept
 * in this binding so unbind can detach its listener, and the purchase view is stored on the
 * fragment as well. Bind once per inflated view, and unbind once when that view goes away.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;
import com.obdezo.gc1112.free.R;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Helper class Butterknife uses to bind the fragment's views and click listeners
 */
public class PayWallRogersFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then refuses a second call.
   */
  private PayWallRogersFragment target;

  /**
   * Kept only so unbind can take the listener off. The fragment holds its own Button-typed
   * reference to the same view.
   */
  private View viewPurchaseButton;

  private View viewPayWallLinkTextView;

  private View viewSkipPayWallButton;

  private View viewExistingSubscriberButton;

  public PayWallRogersFragment_ViewBinding(final PayWallRogersFragment target, View source) {
    this.target = target;

    View view;
    target.paywallPrimaryTextView = Utils.findRequiredViewAsType(source, R.id.PaywallPrimaryTextView, "field 'paywallPrimaryTextView'", TextView.class);
    target.paywallSecondaryMessage = Utils.findRequiredViewAsType(source, R.id.PayWallSecondaryTextView, "field 'paywallSecondaryMessage'", TextView.class);
    target.paywallThirdMessage = Utils.findRequiredViewAsType(source, R.id.PaywallThirdMessage, "field 'paywallThirdMessage'", TextView.class);
    target.purchaseProgressBar = Utils.findRequiredViewAsType(source, R.id.purchaseProgressBar, "field 'purchaseProgressBar'", ProgressBar.class);
    // One view serves both as the bound purchaseButton field and as the click target, so its
    // lookup message names both.
    view = Utils.findRequiredView(source, R.id.purchaseButton, "field 'purchaseButton' and method 'purchaseButtonOnClick'");
    // castView checks that the found view is a Button and fails with the field name if the layout
    // uses another widget for this id.
    target.purchaseButton = Utils.castView(view, R.id.purchaseButton, "field 'purchaseButton'", Button.class);
    viewPurchaseButton = view;
    // Debouncing drops a tap that follows another too quickly, so a quick double tap calls
    // purchaseButtonOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseButtonOnClick();
      }
    });
    // The link, skip and subscriber views get only listeners and are not stored in fields.
    view = Utils.findRequiredView(source, R.id.PayWallLinkTextView, "method 'learnMoreClick'");
    viewPayWallLinkTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.learnMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.skipPayWallButton, "method 'skipPayWallButtonOnClick'");
    viewSkipPayWallButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipPayWallButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.existingSubscriberButton, "method 'existingSubscriberButtonOnClick'");
    viewExistingSubscriberButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.existingSubscriberButtonOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayWallRogersFragment target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paywallPrimaryTextView = null;
    target.paywallSecondaryMessage = null;
    target.paywallThirdMessage = null;
    target.purchaseProgressBar = null;
    target.purchaseButton = null;
    // The anonymous listeners capture the fragment. Clearing them stops a view that outlives the
    // fragment from keeping it reachable.
    viewPurchaseButton.setOnClickListener(null);
    viewPurchaseButton = null;
    viewPayWallLinkTextView.setOnClickListener(null);
    viewPayWallLinkTextView = null;
    viewSkipPayWallButton.setOnClickListener(null);
    viewSkipPayWallButton = null;
    viewExistingSubscriberButton.setOnClickListener(null);
    viewExistingSubscriberButton = null;
  }
}
