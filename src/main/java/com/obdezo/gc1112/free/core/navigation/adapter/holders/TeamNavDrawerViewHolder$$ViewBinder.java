package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the logo, the name and the root layout; each one is required and must match its declared
 * type.
 */
public class TeamNavDrawerViewHolder$$ViewBinder<T extends TeamNavDrawerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.teamLogoImageView, "field 'teamLogoImageView'");
    target.teamLogoImageView = finder.castView(view, R.id.teamLogoImageView, "field 'teamLogoImageView'");
    view = finder.findRequiredView(source, R.id.teamNameTextView, "field 'teamNameTextView'");
    target.teamNameTextView = finder.castView(view, R.id.teamNameTextView, "field 'teamNameTextView'");
    view = finder.findRequiredView(source, R.id.rootRelativeLayout, "field 'rootRelativeLayout'");
    target.rootRelativeLayout = finder.castView(view, R.id.rootRelativeLayout, "field 'rootRelativeLayout'");
  }

  /**
   * Clears all three view references on unbind.
   */
  @Override public void unbind(T target) {
    target.teamLogoImageView = null;
    target.teamNameTextView = null;
    target.rootRelativeLayout = null;
  }
}
