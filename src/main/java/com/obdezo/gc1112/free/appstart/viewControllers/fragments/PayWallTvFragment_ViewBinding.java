/*
 * Connects the TV paywall fragment to its layout. The secondary message and the progress bar go
 * into fields. The purchase, learn-more link, skip and existing-subscriber controls each get a
 * debounced click listener that calls the matching fragment handler. The listened-to views are
 * kept here so unbind can remove each listener before dropping the references. Only one message
 * view is bound, so the layout needs no other message ids.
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
public class PayWallTvFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a repeated unbind throw.
   */
  private PayWallTvFragment target;

  /**
   * Held only for unbind, which removes the listener from this view.
   */
  private View viewPurchaseButton;

  private View viewPayWallLinkTextView;

  private View viewSkipPayWallButton;

  private View viewExistingSubscriberButton;

  public PayWallTvFragment_ViewBinding(final PayWallTvFragment target, View source) {
    this.target = target;

    View view;
    target.paywallSecondaryTextView = Utils.findRequiredViewAsType(source, R.id.PayWallSecondaryTextView, "field 'paywallSecondaryTextView'", TextView.class);
    // The progress bar is a required lookup, so a layout without purchaseProgressBar fails the
    // bind rather than leaving the field null.
    target.purchaseProgressBar = Utils.findRequiredViewAsType(source, R.id.purchaseProgressBar, "field 'purchaseProgressBar'", ProgressBar.class);
    // The purchase view is both stored and given a click listener.
    view = Utils.findRequiredView(source, R.id.purchaseButton, "field 'purchaseButton' and method 'purchaseButtonOnClick'");
    // castView fails with the field name if the view under purchaseButton is not a Button.
    target.purchaseButton = Utils.castView(view, R.id.purchaseButton, "field 'purchaseButton'", Button.class);
    viewPurchaseButton = view;
    // Repeated rapid taps are dropped by the debouncing listener, so one double tap yields one
    // purchase call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.PayWallLinkTextView, "method 'learnMoreClick'");
    viewPayWallLinkTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.learnMoreClick();
      }
    });
    // The skip control gets only a listener and no fragment field, so the fragment reaches it only
    // through skipPayWallButtonOnClick.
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
    PayWallTvFragment target = this.target;
    // Fails on a second unbind, so the listener clears below never run on already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paywallSecondaryTextView = null;
    target.purchaseProgressBar = null;
    target.purchaseButton = null;
    // Each listener captures the fragment, so it is removed before the view reference is dropped,
    // and the view then keeps no path back to the fragment.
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
