package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Looks up the title view, which is required: a layout without titleTextView fails at bind time.
 * Unbind clears the field.
 */
public class GameCarouselAdapter$CarouselViewHolder$$ViewBinder<T extends GameCarouselAdapter.CarouselViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTextView, "field 'title'");
    target.title = finder.castView(view, R.id.titleTextView, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
