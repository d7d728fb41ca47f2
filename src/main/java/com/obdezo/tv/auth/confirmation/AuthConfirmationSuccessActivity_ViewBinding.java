package com.obdezo.tv.auth.confirmation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.obdezo.tv.R;

import unnamed.ButterKnifeUtils;
import unnamed.OnClickAction;

/**
 * Binds the confirmation screen's fields and wires the OK click to onOkClick.
 */
public class AuthConfirmationSuccessActivity_ViewBinding implements Unbinder {
  private AuthConfirmationSuccessActivity target;

  private View okView;

  public AuthConfirmationSuccessActivity_ViewBinding(final AuthConfirmationSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = ButterKnifeUtils.findRequiredView(source, R.id.oktext, "field 'ok' and method 'onOkClick'");
    target.ok = ButterKnifeUtils.castView(view, R.id.oktext, "field 'ok'", TextView.class);
    // Kept so unbind can detach the listener after the target fields are cleared.
    okView = view;
    // Calls back into the activity through the captured target, so the listener must be removed on
    // unbind to drop that reference.
    view.setOnClickListener(new OnClickAction() {
      @Override
      public void doClick(View view) {
        target.onOkClick(view);
      }
    });
    target.nhlLogo = ButterKnifeUtils.findRequiredViewAsType(source, R.id.nhl_logo, "field 'nhlLogo'", AppCompatImageView.class);
    target.authSuccessHeaderTv = ButterKnifeUtils.findRequiredViewAsType(source, R.id.auth_success_header_tv, "field 'authSuccessHeaderTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthConfirmationSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok = null;
    target.nhlLogo = null;
    target.authSuccessHeaderTv = null;

    // Removing the listener lets the activity be collected even if the view outlives it.
    okView.setOnClickListener(null);
    okView = null;
  }
}
