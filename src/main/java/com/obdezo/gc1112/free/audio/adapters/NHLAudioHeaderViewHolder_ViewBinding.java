/*
 * Stores the audio list's header text view in its view holder's field when the holder is built,
 * and clears it on unbind; a second unbind throws because the target is already null.
 */
package com.obdezo.gc1112.free.audio.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class NHLAudioHeaderViewHolder_ViewBinding implements Unbinder {
  private NHLAudioHeaderViewHolder target;

  @UiThread
  public NHLAudioHeaderViewHolder_ViewBinding(final NHLAudioHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nhlAudioItemHeaderTextView, "field 'headerText'");
    // The cast throws if the found view is not a TextView.
    target.headerText = Utils.castView(view, R.id.nhlAudioItemHeaderTextView, "field 'headerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NHLAudioHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
  }
}
