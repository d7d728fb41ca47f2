package com.obdezo.gc1112.free.video.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class NHLTvHeaderViewHolder$$ViewBinder<T extends NHLTvHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The header text view is bound from the id nhlAudioItemHeaderTextView, so the layout must
   * contain that id even though the field has a different name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nhlAudioItemHeaderTextView, "field 'nhlTvItemSectionHeaderTextView'");
    target.nhlTvItemSectionHeaderTextView = finder.castView(view, R.id.nhlAudioItemHeaderTextView, "field 'nhlTvItemSectionHeaderTextView'");
  }

  /**
   * Clears the header view reference when the holder is unbound.
   */
  @Override public void unbind(T target) {
    target.nhlTvItemSectionHeaderTextView = null;
  }
}
