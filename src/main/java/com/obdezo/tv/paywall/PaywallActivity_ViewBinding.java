/*
 * Connects the paywall activity to fifteen views in its layout, looking each up by id and
 * assigning it to the matching field. No click listeners are set here; the activity attaches them
 * itself when the presenter shows login, skip, restore or buttons. unbind() nulls the same fifteen
 * fields and may succeed only once.
 */
package com.obdezo.tv.paywall;

import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;


public class PaywallActivity_ViewBinding implements Unbinder {

  private PaywallActivity target;

  public PaywallActivity_ViewBinding(PaywallActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type, so binding
    // fails at once rather than leaving a null field.
    target.heroImage = Utils.findRequiredViewAsType(source, 2131427778, "field 'heroImage'", ImageView.class);
    target.titleImage = Utils.findRequiredViewAsType(source, 2131428350, "field 'titleImage'", AppCompatImageView.class);
    target.primaryButtonsContainer = Utils.findRequiredViewAsType(source, 2131428070, "field 'primaryButtonsContainer'", LinearLayout.class);
    target.secondaryButtonsContainer = Utils.findRequiredViewAsType(source, 2131428159, "field 'secondaryButtonsContainer'", LinearLayout.class);
    target.alertTextView = Utils.findRequiredViewAsType(source, 2131427425, "field 'alertTextView'", TextView.class);
    target.descriptionLinkTextView = Utils.findRequiredViewAsType(source, 2131427576, "field 'descriptionLinkTextView'", TextView.class);
    target.descriptionLinkUrlTextView = Utils.findRequiredViewAsType(source, 2131427577, "field 'descriptionLinkUrlTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, 2131427578, "field 'descriptionTextView'", TextView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, 2131427777, "field 'headlineTextView'", TextView.class);
    target.loginTextView = Utils.findRequiredViewAsType(source, 2131427876, "field 'loginTextView'", TextView.class);
    target.restoreTextView = Utils.findRequiredViewAsType(source, 2131428086, "field 'restoreTextView'", TextView.class);
    target.skipTextView = Utils.findRequiredViewAsType(source, 2131428205, "field 'skipTextView'", TextView.class);
    target.descriptionLinkContainer = Utils.findRequiredViewAsType(source, 2131427575, "field 'descriptionLinkContainer'", ViewGroup.class);
    target.featureGraphicsContainer = Utils.findRequiredViewAsType(source, 2131427688, "field 'featureGraphicsContainer'", ViewGroup.class);
    // This one uses the untyped lookup because the field is a plain View, so no cast check is
    // needed.
    target.loadingView = Utils.findRequiredView(source, 2131427875, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    PaywallActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so any later unbind call fails even though the fields
    // below are still being nulled.
    this.target = null;

    // Nulling these fields drops the activity's references to its layout's views, so they can be
    // collected once the activity is gone.
    target.heroImage = null;
    target.titleImage = null;
    target.primaryButtonsContainer = null;
    target.secondaryButtonsContainer = null;
    target.alertTextView = null;
    target.descriptionLinkTextView = null;
    target.descriptionLinkUrlTextView = null;
    target.descriptionTextView = null;
    target.headlineTextView = null;
    target.loginTextView = null;
    target.restoreTextView = null;
    target.skipTextView = null;
    target.descriptionLinkContainer = null;
    target.featureGraphicsContainer = null;
    target.loadingView = null;
  }
}
