/*
 * Connects SeldeZaVodPlayerControls' five annotated fields to child views found by id in a source
 * view, and clears them on unbind.
 */
package com.obdezo.gc1112.free.gameCenter.views.seldeZa;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class SeldeZaVodPlayerControls_ViewBinding implements Unbinder {
  private SeldeZaVodPlayerControls target;

  public SeldeZaVodPlayerControls_ViewBinding(SeldeZaVodPlayerControls target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // provide all five ids.
    target.closedCaptioningButton = Utils.findRequiredViewAsType(source, R.id.button_captions, "field 'closedCaptioningButton'", ImageButton.class);
    target.videoTimeStamp = Utils.findRequiredViewAsType(source, R.id.text_current_time, "field 'videoTimeStamp'", TextView.class);
    target.videoDuration = Utils.findRequiredViewAsType(source, R.id.text_total_time, "field 'videoDuration'", TextView.class);
    target.playPauseButton = Utils.findRequiredViewAsType(source, R.id.button_play_pause, "field 'playPauseButton'", ImageButton.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    SeldeZaVodPlayerControls target = this.target;
    // A second unbind call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the controls' references to their child views.
    target.closedCaptioningButton = null;
    target.videoTimeStamp = null;
    target.videoDuration = null;
    target.playPauseButton = null;
    target.seekBar = null;
  }
}
