package com.obdezo.gc1112.free.video.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.games.views.GameSponsorView;

// Generated code from Butter Knife. Do not modify!
public class NHLTvParentViewHolder$$ViewBinder<T extends NHLTvParentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required; a layout missing one of these ids fails here at bind time rather than
   * later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nhlTvItemTitle, "field 'nhlTvItemTitleTextView'");
    target.nhlTvItemTitleTextView = finder.castView(view, R.id.nhlTvItemTitle, "field 'nhlTvItemTitleTextView'");
    view = finder.findRequiredView(source, R.id.nhlTvItemStatus, "field 'nhlTvItemStatusTextView'");
    target.nhlTvItemStatusTextView = finder.castView(view, R.id.nhlTvItemStatus, "field 'nhlTvItemStatusTextView'");
    view = finder.findRequiredView(source, R.id.sponsorView, "field 'sponsorView'");
    target.sponsorView = finder.castView(view, R.id.sponsorView, "field 'sponsorView'");
  }

  /**
   * Clears the view references so the holder no longer keeps the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.nhlTvItemTitleTextView = null;
    target.nhlTvItemStatusTextView = null;
    target.sponsorView = null;
  }
}
