/*
 * Callback that receives a list of ID3 metadata frames from ExoPlayer.
 */
package com.obdezo.gc1112.free.media.interfaces;

import com.google.android.exoplayer.metadata.id3.Id3Frame;

import java.util.List;

public abstract interface MetaDataListener
{
  public abstract void onId3Metadata(List<Id3Frame> frames);
}
