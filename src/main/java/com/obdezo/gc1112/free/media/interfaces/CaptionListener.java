/*
 * Callback that receives the current list of ExoPlayer text cues for captions.
 */
package com.obdezo.gc1112.free.media.interfaces;

import com.google.android.exoplayer.text.Cue;

import java.util.List;

public abstract interface CaptionListener
{
  public abstract void onCues(List<Cue> cues);
}
