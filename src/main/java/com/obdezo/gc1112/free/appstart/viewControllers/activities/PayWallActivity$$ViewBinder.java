package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class PayWallActivity$$ViewBinder<T extends PayWallActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding if the id is missing from the layout, so every bound view
    // must exist in every variant of the layout.
    view = finder.findRequiredView(source, R.id.rootRelativeLayout, "field 'rootLayout'");
    target.rootLayout = (RelativeLayout) finder.castView(view, R.id.rootRelativeLayout, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.heroImage, "field 'heroImage'");
    target.heroImage = (ImageView) finder.castView(view, R.id.heroImage, "field 'heroImage'");
    view = finder.findRequiredView(source, R.id.titleImage, "field 'titleImage'");
    target.titleImage = (ImageView) finder.castView(view, R.id.titleImage, "field 'titleImage'");
    view = finder.findRequiredView(source, R.id.headlineText, "field 'headlineTextView'");
    target.headlineTextView = (TextView) finder.castView(view, R.id.headlineText, "field 'headlineTextView'");
    view = finder.findRequiredView(source, R.id.descriptionText, "field 'descriptionTextView'");
    target.descriptionTextView = (TextView) finder.castView(view, R.id.descriptionText, "field 'descriptionTextView'");
    view = finder.findRequiredView(source, R.id.descriptionLinkText, "field 'descriptionLinkTextView'");
    target.descriptionLinkTextView = (TextView) finder.castView(view, R.id.descriptionLinkText, "field 'descriptionLinkTextView'");
    view = finder.findRequiredView(source, R.id.blackoutText, "field 'blackoutTextView'");
    target.blackoutTextView = (TextView) finder.castView(view, R.id.blackoutText, "field 'blackoutTextView'");
    view = finder.findRequiredView(source, R.id.primaryButtonsContainer, "field 'primaryButtonsContainer'");
    target.primaryButtonsContainer = (LinearLayout) finder.castView(view, R.id.primaryButtonsContainer, "field 'primaryButtonsContainer'");
    view = finder.findRequiredView(source, R.id.secondaryButtonsContainer, "field 'secondaryButtonsContainer'");
    target.secondaryButtonsContainer = (LinearLayout) finder.castView(view, R.id.secondaryButtonsContainer, "field 'secondaryButtonsContainer'");
    view = finder.findRequiredView(source, R.id.restoreButton, "field 'restoreButton'");
    target.restoreButton = (Button) finder.castView(view, R.id.restoreButton, "field 'restoreButton'");
    view = finder.findRequiredView(source, R.id.skipPayWallButton, "field 'skipText'");
    target.skipText = (TextView) finder.castView(view, R.id.skipPayWallButton, "field 'skipText'");
  }

  /**
   * Clears every bound view so the activity no longer holds views after unbind. Any field bound
   * above must be cleared here too.
   */
  @Override public void unbind(T target) {
    target.rootLayout = null;
    target.heroImage = null;
    target.titleImage = null;
    target.headlineTextView = null;
    target.descriptionTextView = null;
    target.descriptionLinkTextView = null;
    target.blackoutTextView = null;
    target.primaryButtonsContainer = null;
    target.secondaryButtonsContainer = null;
    target.restoreButton = null;
    target.skipText = null;
  }
}
