package com.obdezo.tv.paywall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import unnamed.ButterKnifeUtils;

/**
 * Binds the paywall's views; every lookup is required, so a layout missing one of these ids fails
 * on creation.
 */
public class PaywallActivity_ViewBinding implements Unbinder {

  private PaywallActivity target;

  public PaywallActivity_ViewBinding(PaywallActivity target, View source) {
    this.target = target;

    target.heroImage = ButterKnifeUtils.findRequiredViewAsType(source, 2131427778, "field 'heroImage'", ImageView.class);
    target.titleImage = ButterKnifeUtils.findRequiredViewAsType(source, 2131428350, "field 'titleImage'", AppCompatImageView.class);
    target.primaryButtonsContainer = ButterKnifeUtils.findRequiredViewAsType(source, 2131428070, "field 'primaryButtonsContainer'", LinearLayout.class);
    target.secondaryButtonsContainer = ButterKnifeUtils.findRequiredViewAsType(source, 2131428159, "field 'secondaryButtonsContainer'", LinearLayout.class);
    target.alertTextView = ButterKnifeUtils.findRequiredViewAsType(source, 2131427425, "field 'alertTextView'", TextView.class);
    target.descriptionLinkTextView = ButterKnifeUtils.findRequiredViewAsType(source, 2131427576, "field 'descriptionLinkTextView'", TextView.class);
    target.descriptionLinkUrlTextView = ButterKnifeUtils.findRequiredViewAsType(source, 2131427577, "field 'descriptionLinkUrlTextView'", TextView.class);
    target.descriptionTextView = ButterKnifeUtils.findRequiredViewAsType(source, 2131427578, "field 'descriptionTextView'", TextView.class);
    target.headlineTextView = ButterKnifeUtils.findRequiredViewAsType(source, 2131427777, "field 'headlineTextView'", TextView.class);
    target.loginTextView = ButterKnifeUtils.findRequiredViewAsType(source, 2131427876, "field 'loginTextView'", TextView.class);
    target.restoreTextView = ButterKnifeUtils.findRequiredViewAsType(source, 2131428086, "field 'restoreTextView'", TextView.class);
    target.skipTextView = ButterKnifeUtils.findRequiredViewAsType(source, 2131428205, "field 'skipTextView'", TextView.class);
    target.descriptionLinkContainer = ButterKnifeUtils.findRequiredViewAsType(source, 2131427575, "field 'descriptionLinkContainer'", ViewGroup.class);
    target.featureGraphicsContainer = ButterKnifeUtils.findRequiredViewAsType(source, 2131427688, "field 'featureGraphicsContainer'", ViewGroup.class);
    // The loading view is kept as a plain View, so any view type may carry this id.
    target.loadingView = ButterKnifeUtils.findRequiredView(source, 2131427875, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    PaywallActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbinding; a field
    // added to the constructor needs a matching line here.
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
