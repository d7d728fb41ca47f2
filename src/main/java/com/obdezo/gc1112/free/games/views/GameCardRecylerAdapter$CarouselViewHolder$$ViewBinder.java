package com.obdezo.gc1112.free.games.views;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the shared title view that showTitle toggles on every carousel row; each subclass binder
 * calls this first.
 */
public class GameCardRecylerAdapter$CarouselViewHolder$$ViewBinder<T extends GameCardRecylerAdapter.CarouselViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTextView, "field 'title'");
    target.title = finder.castView(view, R.id.titleTextView, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
