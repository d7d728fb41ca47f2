/*
 * Links TicketMasterHostActivity's sign-out button to its signOutBtn field and its signOut method,
 * and undoes that link. The constructor finds the required view by id, casts it to Button, stores
 * it on the target and sends debounced clicks to signOut. unbind clears both the field and the
 * click listener, and it can run only once per binding.
 */
package com.obdezo.gc1112.free.ticketmaster.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TicketMasterHostActivity_ViewBinding implements Unbinder {
  private TicketMasterHostActivity target;

  private View signOutView;

  public TicketMasterHostActivity_ViewBinding(final TicketMasterHostActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tm_signout_btn, "field 'signOutBtn' and method 'signOut'");
    target.signOutBtn = Utils.castView(view, R.id.tm_signout_btn, "field 'signOutBtn'", Button.class);
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOut();
      }
    });
  }

  @Override
  public void unbind() {
    TicketMasterHostActivity target = this.target;
    // target is set to null after the first unbind, so a second call throws IllegalStateException
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signOutBtn = null;

    signOutView.setOnClickListener(null);
    signOutView = null;
  }
}
