/*
 * ButterKnife binding for the US connect fragment. Two required views are found, and the skip view
 * is stored in the fragment field. Both get debounced click listeners, which call
 * skipConnectOnClick and continueButtonClick. unbind clears the field and both listeners, and
 * calling it a second time throws IllegalStateException.
 */
package com.obdezo.gc1112.free.connect;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConnectUsFragment_ViewBinding implements Unbinder {
  private ConnectUsFragment target;

  private View viewSkipConnect;

  private View viewContinue;

  public ConnectUsFragment_ViewBinding(final ConnectUsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the view is missing from the layout.
    view = Utils.findRequiredView(source, 2131364562, "field 'skipConnectView' and method 'skipConnectOnClick'");
    target.skipConnectView = view;
    viewSkipConnect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipConnectOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'continueButtonClick'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fragment field still be cleared after this.target is nulled to mark
    // the binding as used.
    ConnectUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipConnectView = null;

    // Each listener captures the fragment, so removing the listeners drops those references.
    viewSkipConnect.setOnClickListener(null);
    viewSkipConnect = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
