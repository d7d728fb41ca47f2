/*
 * Fills the audio row holder's title, equalizer image and status fields from its item view, each a
 * required lookup, and nulls all three on unbind.
 */
package com.obdezo.gc1112.free.audio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class NHLAudioViewHolder_ViewBinding implements Unbinder {
  private NHLAudioViewHolder target;

  @UiThread
  public NHLAudioViewHolder_ViewBinding(final NHLAudioViewHolder target, View source) {
    this.target = target;

    View view;
    // Each view is found and then cast in two steps, so a missing id and a wrong view type both
    // throw with the field's name in the message.
    view = Utils.findRequiredView(source, R.id.nhlAudioItemTitle, "field 'nhlAudioTitleTextView'");
    target.nhlAudioTitleTextView = Utils.castView(view, R.id.nhlAudioItemTitle, "field 'nhlAudioTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audioEqualizerImage, "field 'audioEqualizerImage'");
    target.audioEqualizerImage = Utils.castView(view, R.id.audioEqualizerImage, "field 'audioEqualizerImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nhlAudioItemStatus, "field 'nhlAudioStatusTextView'");
    target.nhlAudioStatusTextView = Utils.castView(view, R.id.nhlAudioItemStatus, "field 'nhlAudioStatusTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local lets the field be cleared before the holder's fields, so any
    // later unbind call fails fast.
    NHLAudioViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nhlAudioTitleTextView = null;
    target.audioEqualizerImage = null;
    target.nhlAudioStatusTextView = null;
  }
}
