/*
 * Attaches click handlers for a CompanionPairingBottomSheetDialogFragment. It finds the pair and
 * close buttons in the given root, sends their debounced clicks to pairButtonClicked and
 * closeButtonClicked, and keeps both views so unbind can remove the listeners. No fragment fields
 * are set, so unbinding only clears the listeners.
 */
package com.obdezo.gc1112.free.companion;

import android.view.View;

import butterknife.Unbinder;

import com.calvetra.chromecast.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompanionPairingBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private CompanionPairingBottomSheetDialogFragment target;

  private View pairButtonView;

  private View closeButtonView;

  /**
   * The final target parameter is what the anonymous listeners capture. Clearing the field later
   * does not affect them, which is why unbind must remove the listeners themselves.
   */
  public CompanionPairingBottomSheetDialogFragment_ViewBinding(
      final CompanionPairingBottomSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pairButton, "method 'pairButtonClicked'");
    pairButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'closeButtonClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds the target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    pairButtonView.setOnClickListener(null);
    pairButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
