/*
 * ButterKnife binding for the Rogers connect fragment. The constructor finds three required views
 * in the inflated layout and stores the skip view in the fragment's field. It then wires each view
 * to a debounced click listener that calls the matching fragment method. unbind clears the
 * fragment field and detaches all three listeners, and a second call throws IllegalStateException.
 */
package com.obdezo.gc1112.free.connect;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConnectRogersFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private ConnectRogersFragment target;

  private View viewSkipConnect;

  private View viewSignup;

  private View viewLogin;

  public ConnectRogersFragment_ViewBinding(final ConnectRogersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description in its message, if the layout lacks the
    // view, so the fragment's layout must contain all three views.
    view = Utils.findRequiredView(source, 2131364563, "field 'skipConnectView' and method 'skipConnectOnClick'");
    target.skipConnectView = view;
    viewSkipConnect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipConnectOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rogers_signup_button, "method 'signupButtonClick'");
    viewSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signupButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "method 'loginButtonClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so its view field can still
    // be nulled afterwards.
    ConnectRogersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipConnectView = null;

    // Each listener captures the fragment, so removing the listeners drops those references from
    // the views.
    viewSkipConnect.setOnClickListener(null);
    viewSkipConnect = null;
    viewSignup.setOnClickListener(null);
    viewSignup = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
