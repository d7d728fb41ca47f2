package com.obdezo.gc1112.free.video.adapters;

import android.view.View;
import android.widget.GridLayout;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class NHLTvChildViewHolder$$ViewBinder<T extends NHLTvChildViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds the feed grid by id; findRequiredView fails when the id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nhltvFeedGrid, "field 'gridLayout'");
    target.gridLayout = finder.castView(view, R.id.nhltvFeedGrid, "field 'gridLayout'");
  }

  /**
   * Clears the grid reference when the holder is unbound.
   */
  @Override public void unbind(T target) {
    target.gridLayout = null;
  }
}
