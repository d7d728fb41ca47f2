package com.obdezo.gc1112.free.games.views;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the media card views from game_recap_view. titleTextView and the base title point to the
 * same view, so the title shown and its visibility are set on one view.
 */
public class GameCardRecylerAdapter$GameMediaViewHolder$$ViewBinder<T extends GameCardRecylerAdapter.GameMediaViewHolder> extends GameCardRecylerAdapter$CarouselViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.titleTextView, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.line1TextView, "field 'line1TextView'");
    target.line1TextView = finder.castView(view, R.id.line1TextView, "field 'line1TextView'");
    view = finder.findRequiredView(source, R.id.line2TextView, "field 'line2TextView'");
    target.line2TextView = finder.castView(view, R.id.line2TextView, "field 'line2TextView'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.titleTextView = null;
    target.line1TextView = null;
    target.line2TextView = null;
    target.imageView = null;
  }
}
