package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds subheadTextView, which must exist in the layout and be a TextView, or binding fails.
 */
public class SubheadNavDrawerViewHolder$$ViewBinder<T extends SubheadNavDrawerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subheadTextView, "field 'subheadTextView'");
    target.subheadTextView = finder.castView(view, R.id.subheadTextView, "field 'subheadTextView'");
  }

  /**
   * Drops the view reference on unbind.
   */
  @Override public void unbind(T target) {
    target.subheadTextView = null;
  }
}
