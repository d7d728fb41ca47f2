/*
 * Connects a LogoutFragment to its inflated layout. The constructor finds the logout and status
 * views, stores them in the fragment's fields and sends clicks on the logout view to
 * onLogoutClick; unbind undoes this once.
 */
package com.obdezo.tv.auth.logout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;


public class LogoutFragment_ViewBinding implements Unbinder {
  private LogoutFragment target;

  private View logoutView;

  public LogoutFragment_ViewBinding(final LogoutFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131427896, "field 'logout' and method 'onLogoutClick'");
    target.logout = Utils.castView(view, 2131427896, "field 'logout'", OverrideTextView.class);
    // The clicked view is kept here so unbind can remove its listener after the fragment's field
    // has been nulled.
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLogoutClick(view);
      }
    });
    target.status = Utils.findRequiredViewAsType(source, 2131427897, "field 'status'", OverrideTextView.class);
  }

  @Override
  public void unbind() {
    LogoutFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logout = null;
    target.status = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
