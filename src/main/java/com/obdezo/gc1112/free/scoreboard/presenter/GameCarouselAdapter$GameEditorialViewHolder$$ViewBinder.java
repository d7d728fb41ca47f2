package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Calls super first so the base title is bound too. titleTextView points to the same view as the
 * base title field.
 */
public class GameCarouselAdapter$GameEditorialViewHolder$$ViewBinder<T extends GameCarouselAdapter.GameEditorialViewHolder> extends GameCarouselAdapter$CarouselViewHolder$$ViewBinder<T> {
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
