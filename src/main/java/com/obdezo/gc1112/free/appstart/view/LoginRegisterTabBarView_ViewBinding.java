/*
 * Looks up the tab bar's two text views in the inflated layout and stores them in the view's
 * fields; unbind clears them again and can run only once.
 */
package com.obdezo.gc1112.free.appstart.view;

import android.view.View;
import android.widget.TextView;
import com.obdezo.gc1112.free.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

// Generated code from Butter Knife. Do not modify!
public class LoginRegisterTabBarView_ViewBinding implements Unbinder {
  private LoginRegisterTabBarView target;

  public LoginRegisterTabBarView_ViewBinding(final LoginRegisterTabBarView target, View source) {
    this.target = target;

    // A required lookup throws if the layout lacks the id or the view is not a TextView, so a bad
    // layout fails when the binding is built.
    target.tabOneTextView = Utils.findRequiredViewAsType(source, R.id.tabOneTextView, "field 'tabOneTextView'", TextView.class);
    target.tabTwoTextView = Utils.findRequiredViewAsType(source, R.id.tabTwoTextView, "field 'tabTwoTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginRegisterTabBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOneTextView = null;
    target.tabTwoTextView = null;
  }
}
