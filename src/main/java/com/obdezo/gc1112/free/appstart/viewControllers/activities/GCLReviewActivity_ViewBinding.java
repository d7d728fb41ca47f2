/*
 * Wires the review screen's continue button to the activity's click method; the activity keeps no
 * view field, so the button is held here only to drop its listener on unbind.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

// Generated code from Butter Knife. Do not modify!
public class GCLReviewActivity_ViewBinding implements Unbinder {
  private GCLReviewActivity target;

  private View viewContinueButton;

  public GCLReviewActivity_ViewBinding(final GCLReviewActivity target, View source) {
    this.target = target;

    View view;
    // Only the click method needs this button, so the error text names the method; a missing view
    // throws when the binding is built.
    view = Utils.findRequiredView(source, R.id.continueButton, "method 'continueButtonOnClick'");
    viewContinueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueButtonOnClick();
      }
    });
  }

  /**
   * Only a click listener was bound: it is taken off the view.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewContinueButton.setOnClickListener(null);
    viewContinueButton = null;
  }
}
