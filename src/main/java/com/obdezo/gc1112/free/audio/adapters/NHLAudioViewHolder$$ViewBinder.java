package com.obdezo.gc1112.free.audio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Fills the game row's three bound views, each required and cast to its widget type, and clears
 * them on unbind.
 */
public class NHLAudioViewHolder$$ViewBinder<T extends NHLAudioViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the layout, so the fields are never left null
    // after bind.
    view = finder.findRequiredView(source, R.id.nhlAudioItemTitle, "field 'nhlAudioTitleTextView'");
    target.nhlAudioTitleTextView =
        (TextView) finder.castView(view, R.id.nhlAudioItemTitle, "field 'nhlAudioTitleTextView'");
    view = finder.findRequiredView(source, R.id.audioEqualizerImage, "field 'audioEqualizerImage'");
    target.audioEqualizerImage =
        (ImageView) finder.castView(view, R.id.audioEqualizerImage, "field 'audioEqualizerImage'");
    view = finder.findRequiredView(source, R.id.nhlAudioItemStatus, "field 'nhlAudioStatusTextView'");
    target.nhlAudioStatusTextView =
        (TextView) finder.castView(view, R.id.nhlAudioItemStatus, "field 'nhlAudioStatusTextView'");
  }

  /**
   * Clears all three fields so the holder keeps no views after unbinding.
   */
  @Override public void unbind(final T target) {
    target.nhlAudioTitleTextView = null;
    target.audioEqualizerImage = null;
    target.nhlAudioStatusTextView = null;
  }
}
