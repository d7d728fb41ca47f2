package com.obdezo.gc1112.free.audio.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Fills the header holder's bound field from the inflated row and clears it again on unbind.
 */
public class NHLAudioHeaderViewHolder$$ViewBinder<T extends NHLAudioHeaderViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is required, so a layout without this id fails here instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.nhlAudioItemHeaderTextView, "field 'headerText'");
    target.headerText = (TextView) finder.castView(view, R.id.nhlAudioItemHeaderTextView, "field 'headerText'");
  }

  /**
   * Dropping the reference lets the row's view be released after the target is unbound.
   */
  @Override public void unbind(final T target) {
    target.headerText = null;
  }
}
