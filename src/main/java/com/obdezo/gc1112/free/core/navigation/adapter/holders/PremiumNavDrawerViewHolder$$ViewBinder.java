package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds premiumImageView from the row layout; findRequiredView fails if the id is missing, and
 * castView fails if the view is not an ImageView.
 */
public class PremiumNavDrawerViewHolder$$ViewBinder<T extends PremiumNavDrawerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.premiumImageView, "field 'premiumImageView'");
    target.premiumImageView = finder.castView(view, R.id.premiumImageView, "field 'premiumImageView'");
  }

  /**
   * Clears the reference so the holder no longer keeps the view.
   */
  @Override public void unbind(T target) {
    target.premiumImageView = null;
  }
}
