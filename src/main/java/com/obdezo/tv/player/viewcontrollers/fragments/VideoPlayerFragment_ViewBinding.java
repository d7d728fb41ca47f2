/*
 * Connects the fragment's controller view field to the inflated layout by id, and clears it again
 * on unbind.
 */
package com.obdezo.tv.player.viewcontrollers.fragments;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.obdezo.tv.R;
import com.obdezo.tv.player.view.VideoControllerView;


public class VideoPlayerFragment_ViewBinding implements Unbinder {
  private VideoPlayerFragment target;

  public VideoPlayerFragment_ViewBinding(VideoPlayerFragment target, View source) {
    this.target = target;

    target.videoControllerView = Utils.findRequiredViewAsType(source, R.id.video_controller_view, "field 'videoControllerView'", VideoControllerView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerFragment target = this.target;
    // Unbinding works once; the target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoControllerView = null;
  }
}
