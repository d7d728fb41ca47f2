/*
 * Extends the base login bindings with the two required cable auth views, stored as fields on the
 * fragment. unbind clears those two fields, then runs the base unbind.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class LoginUSFragment_ViewBinding extends LoginBaseFragment_ViewBinding {
  /**
   * Once this is null, the bindings have already been cleared, and a second unbind throws.
   */
  private LoginUSFragment usTarget;

  public LoginUSFragment_ViewBinding(final LoginUSFragment target, View source) {
    super(target, source);
    this.usTarget = target;

    // Both views are required: a missing view or one of the wrong type throws during construction.
    target.cableAuthTextView = Utils.findRequiredViewAsType(source, R.id.cableAuthTextView, "field 'cableAuthTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.cableAuthIconView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginUSFragment target = this.usTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.usTarget = null;

    target.cableAuthTextView = null;
    target.imageView = null;

    // The base unbind runs after the US fields are cleared.
    super.unbind();
  }
}
