package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class CLubInfoFragment$InsiderViewHolder$$ViewBinder<T extends CLubInfoFragment.InsiderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The insider item layout must contain this image view or binding fails.
    view = finder.findRequiredView(source, R.id.insiderItemImage, "field 'backgroundImageView'");
    target.backgroundImageView = finder.castView(view, R.id.insiderItemImage, "field 'backgroundImageView'");
  }

  /**
   * Drops the image view reference when the holder is unbound.
   */
  @Override public void unbind(T target) {
    target.backgroundImageView = null;
  }
}
