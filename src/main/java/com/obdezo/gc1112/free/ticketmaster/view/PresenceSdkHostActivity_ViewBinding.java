/*
 * Connects the activity's sign-out button to its signOutBtn field and signOut click method, and
 * undoes both in unbind.
 */
package com.obdezo.gc1112.free.ticketmaster.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PresenceSdkHostActivity_ViewBinding implements Unbinder {
  private PresenceSdkHostActivity target;

  private View signOutBtnView;

  public PresenceSdkHostActivity_ViewBinding(final PresenceSdkHostActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no btn_sign_out view.
    view = Utils.findRequiredView(source, R.id.btn_sign_out, "field 'signOutBtn' and method 'signOut'");
    target.signOutBtn = Utils.castView(view, R.id.btn_sign_out, "field 'signOutBtn'", Button.class);
    signOutBtnView = view;
    // The debouncing listener drops taps that arrive in quick succession, so signOut is not run
    // several times by one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signOut();
      }
    });
  }

  @Override
  public void unbind() {
    PresenceSdkHostActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signOutBtn = null;

    signOutBtnView.setOnClickListener(null);
    signOutBtnView = null;

  }
}
