package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds topPaddingView as a plain View, so no cast is needed; the view is still required in the
 * layout.
 */
public class SeparatorNavDrawerViewHolder$$ViewBinder<T extends SeparatorNavDrawerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topPaddingView, "field 'topPaddingView'");
    target.topPaddingView = view;
  }

  @Override public void unbind(T target) {
    target.topPaddingView = null;
  }
}
