package com.obdezo.gc1112.free.samsung.views;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Looks up each bound view by id; findRequiredView throws if the layout lacks one, so every card
 * layout must contain all nine ids.
 */
public class SamsungHomeCard$$ViewBinder<T extends SamsungHomeCard> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.deviceImageView, "field 'deviceImageView'");
    target.deviceImageView = finder.castView(view, R.id.deviceImageView, "field 'deviceImageView'");
    view = finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.titleTextView, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.descriptionTextView, "field 'descriptionTextView'");
    target.descriptionTextView = finder.castView(view, R.id.descriptionTextView, "field 'descriptionTextView'");
    view = finder.findRequiredView(source, R.id.subDescriptionTextView, "field 'subDescriptionTextView'");
    target.subDescriptionTextView = finder.castView(view, R.id.subDescriptionTextView, "field 'subDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.teamLinkContainer, "field 'teamLinkContainer'");
    // Container fields are plain View, so no cast is needed.
    target.teamLinkContainer = view;
    view = finder.findRequiredView(source, R.id.teamImageView, "field 'teamImage'");
    target.teamImage = finder.castView(view, R.id.teamImageView, "field 'teamImage'");
    view = finder.findRequiredView(source, R.id.gearLinkContainer, "field 'gearLinkContainer'");
    target.gearLinkContainer = view;
    view = finder.findRequiredView(source, R.id.cardSwitch, "field 'cardSwitch'");
    target.cardSwitch = finder.castView(view, R.id.cardSwitch, "field 'cardSwitch'");
    view = finder.findRequiredView(source, R.id.watchNowLinkContainer, "field 'watchNowLinkContainer'");
    target.watchNowLinkContainer = view;
  }

  /**
   * Nulls the field references only; click listeners set by subclass binders stay on their views.
   */
  @Override public void unbind(T target) {
    target.deviceImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.subDescriptionTextView = null;
    target.teamLinkContainer = null;
    target.teamImage = null;
    target.gearLinkContainer = null;
    target.cardSwitch = null;
    target.watchNowLinkContainer = null;
  }
}
