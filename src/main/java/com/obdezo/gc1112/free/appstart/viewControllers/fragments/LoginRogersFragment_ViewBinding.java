/*
 * Extends the base login bindings with one optional view, createAccountRogersTextView, whose click
 * calls createAccountClicked. The constructor runs the base bindings first. unbind clears its own
 * listener, then hands off to the base unbind.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;

public class LoginRogersFragment_ViewBinding extends LoginBaseFragment_ViewBinding {
  /**
   * This class keeps its own typed reference because the base target field is private. Once it is
   * null, the bindings have already been cleared.
   */
  private LoginRogersFragment rogersTarget;

  private View createAccountRogersTextView;

  public LoginRogersFragment_ViewBinding(final LoginRogersFragment target, View source) {
    super(target, source);
    this.rogersTarget = target;

    View view;
    // The view is optional. Without it there is no listener, and the field stays null.
    view = source.findViewById(R.id.createAccountRogersTextView);
    if (view != null) {
      createAccountRogersTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public final void doClick(View clicked) {
          target.createAccountClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    LoginRogersFragment target = this.rogersTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.rogersTarget = null;

    if (createAccountRogersTextView != null) {
      createAccountRogersTextView.setOnClickListener(null);
      createAccountRogersTextView = null;
    }

    // The base unbind runs last and clears the shared login views.
    super.unbind();
  }
}
