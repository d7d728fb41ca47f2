/*
 * Binds the activity's three view fields and sends clicks on the oktext view to onOkClick through
 * a debouncing listener, then undoes both in unbind. okView keeps its own reference to the clicked
 * view so that unbind can still detach the listener after the target's fields are cleared.
 */
package com.obdezo.tv.auth.confirmation;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class AuthConfirmationSuccessActivity_ViewBinding implements Unbinder {
  private AuthConfirmationSuccessActivity target;

  private View okView;

  public AuthConfirmationSuccessActivity_ViewBinding(final AuthConfirmationSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click target, so the description names both and a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.oktext, "field 'ok' and method 'onOkClick'");
    target.ok = Utils.castView(view, R.id.oktext, "field 'ok'", TextView.class);
    okView = view;
    // The debouncing listener filters out rapid repeat clicks, so onOkClick is not fired several
    // times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onOkClick(view);
      }
    });
    target.nhlLogo = Utils.findRequiredViewAsType(source, R.id.nhl_logo, "field 'nhlLogo'", AppCompatImageView.class);
    target.authSuccessHeaderTv = Utils.findRequiredViewAsType(source, R.id.auth_success_header_tv, "field 'authSuccessHeaderTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthConfirmationSuccessActivity target = this.target;
    // The target is cleared first, so a second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok = null;
    target.nhlLogo = null;
    target.authSuccessHeaderTv = null;

    // Removing the listener drops the view's reference to the activity through the anonymous click
    // handler.
    okView.setOnClickListener(null);
    okView = null;
  }
}
