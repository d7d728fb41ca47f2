package com.obdezo.gc1112.free.video.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class LiveNowViewHolder$$ViewBinder<T extends LiveNowViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up the title view by its id and assigns it to the holder; findRequiredView fails when
   * the id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nhlTvItemTitle, "field 'nhlTvItemTitleTextView'");
    target.nhlTvItemTitleTextView = finder.castView(view, R.id.nhlTvItemTitle, "field 'nhlTvItemTitleTextView'");
  }

  /**
   * Clears the view reference when the holder is unbound.
   */
  @Override public void unbind(T target) {
    target.nhlTvItemTitleTextView = null;
  }
}
