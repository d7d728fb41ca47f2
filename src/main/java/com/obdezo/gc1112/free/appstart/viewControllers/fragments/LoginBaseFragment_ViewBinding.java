/*
 * Connects a login fragment's views to its fields and click handlers, and later disconnects them.
 * The constructor fills four fields on the fragment and attaches a listener to each clickable view
 * it finds; each listener calls one method on the fragment. Views found with
 * Utils.findRequiredView must exist, or construction throws. Views found with findViewById are
 * optional: when one is absent it gets no listener and its field stays null. unbind reverses all
 * of this, and calling it a second time throws IllegalStateException. The Rogers and US subclasses
 * call this constructor first and this unbind last.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginBaseFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so a null value means the bindings have
   * already been cleared.
   */
  private LoginBaseFragment target;

  /**
   * Each of these view fields is kept only so unbind can remove the listener attached to that
   * view. A field stays null when its optional view is not in the layout.
   */
  private View skipPayWallButton;

  private View loginButton;

  private View forgotPasswordUsTextView;

  private View forgotPasswordRogersTextView;

  private View privacyPolicyTextView;

  private View cancelLoginButton;

  public LoginBaseFragment_ViewBinding(final LoginBaseFragment target, View source) {
    this.target = target;

    target.loginNameEditText = Utils.findRequiredViewAsType(source, R.id.loginNameEditText, "field 'loginNameEditText'", EditText.class);
    target.loginPasswordEditText = Utils.findRequiredViewAsType(source, R.id.loginPasswordEditText, "field 'loginPasswordEditText'", EditText.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
    target.linearLayout = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    // One local variable is reused for each lookup. Each view is stored in its own field before
    // the variable moves on to the next lookup.
    View view;
    // findViewById returns null when the inflated layout has no such view. In that case no
    // listener is attached and skipPayWallButton stays null.
    view = source.findViewById(R.id.skipPayWallButton);
    if (view != null) {
      skipPayWallButton = view;
      // The listener is a ButterKnife DebouncingOnClickListener, which passes clicks to doClick.
      // It closes over the final target parameter rather than the field, so it still reaches the
      // fragment after unbind sets the field to null.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public final void doClick(View clicked) {
          target.skipPayWallOnClick();
        }
      });
    }
    // This view is required: findRequiredView throws if it is missing, and the string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.loginButton, "method 'loginOnClick'");
    loginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.loginOnClick();
      }
    });
    view = source.findViewById(R.id.forgotPasswordUSTextView);
    if (view != null) {
      forgotPasswordUsTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public final void doClick(View clicked) {
          target.forgotPasswordUsClicked();
        }
      });
    }
    view = source.findViewById(R.id.forgotPasswordRogersTextView);
    if (view != null) {
      forgotPasswordRogersTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public final void doClick(View clicked) {
          target.forgotPasswordRogersClicked();
        }
      });
    }
    // The privacy policy view is required, like the login button, so both are non-null whenever
    // construction succeeds.
    view = Utils.findRequiredView(source, R.id.privacyPolicyTextView, "method 'privacyPolicyClicked'");
    privacyPolicyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.privacyPolicyClicked();
      }
    });
    view = source.findViewById(R.id.cancelLoginButton);
    if (view != null) {
      cancelLoginButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public final void doClick(View clicked) {
          target.cancelLoginClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    LoginBaseFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these four references lets the fragment drop its views.
    target.loginNameEditText = null;
    target.loginPasswordEditText = null;
    target.errorTextView = null;
    target.linearLayout = null;

    // Optional views are checked for null before their listeners are removed. The two required
    // views below are not checked, because construction succeeded only if both were found.
    if (skipPayWallButton != null) {
      skipPayWallButton.setOnClickListener(null);
      skipPayWallButton = null;
    }

    loginButton.setOnClickListener(null);
    loginButton = null;
    if (forgotPasswordUsTextView != null) {
      forgotPasswordUsTextView.setOnClickListener(null);
      forgotPasswordUsTextView = null;
    }
    if (forgotPasswordRogersTextView != null) {
      forgotPasswordRogersTextView.setOnClickListener(null);
      forgotPasswordRogersTextView = null;
    }
    privacyPolicyTextView.setOnClickListener(null);
    privacyPolicyTextView = null;
    if (cancelLoginButton != null) {
      cancelLoginButton.setOnClickListener(null);
      cancelLoginButton = null;
    }
  }
}
