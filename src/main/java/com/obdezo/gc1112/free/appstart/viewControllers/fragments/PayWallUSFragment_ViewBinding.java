/*
 * Binds the US paywall fragment's layout: a progress bar and purchase button into its fields, and
 * four views to its click methods (purchase, learn more, skip, existing subscriber). Each clicked
 * view is also kept here, because unbind must take its listener off; unbind throws if run twice.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import com.obdezo.gc1112.free.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PayWallUSFragment_ViewBinding implements Unbinder {
  private PayWallUSFragment target;

  private View viewPurchaseButton;

  private View viewPayWallLinkTextView;

  private View viewSkipPayWallButton;

  private View viewExistingSubscriberButton;

  public PayWallUSFragment_ViewBinding(final PayWallUSFragment target, View source) {
    this.target = target;

    View view;
    // The progress bar is optional: a layout without it leaves the field null instead of throwing,
    // so the fragment must check it before use.
    target.purchaseProgressBar = Utils.findOptionalViewAsType(source, R.id.purchaseProgressBar, "field 'purchaseProgressBar'", ProgressBar.class);
    // A required lookup throws with this description if the layout lacks the view, naming both
    // the field and the click method that depend on it.
    // The debouncing listener suppresses rapid repeat taps, so one quick double tap should not
    // start two purchases.
    view = Utils.findRequiredView(source, R.id.purchaseButton, "field 'purchaseButton' and method 'purchaseButtonOnClick'");
    // The same view is cast for the field, which throws if it is not a Button; the untyped
    // reference is kept for unbinding.
    target.purchaseButton = Utils.castView(view, R.id.purchaseButton, "field 'purchaseButton'", Button.class);
    viewPurchaseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseButtonOnClick();
      }
    });
    // The learn-more link, skip and existing-subscriber views are bound only for clicks, so any
    // view type works and no fragment field is set.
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
    PayWallUSFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw above; the fragment's fields are then
    // nulled so the released views are not held.
    this.target = null;

    target.purchaseProgressBar = null;
    target.purchaseButton = null;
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
