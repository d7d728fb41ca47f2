/*
 * Binds VideoPlayerActivity's two end-card fields to views found under the given source view, and
 * nulls them again in unbind. Once unbind has run, the binding no longer holds the activity, so a
 * second unbind call throws.
 */
package com.obdezo.gc1112.free.media.video.viewcontrollers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.media.video.views.VideoPlayerEndCardView;

import butterknife.internal.Utils;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    // Both lookups are required, so the source view must contain both ids or construction throws.
    target.endCardContainer = Utils.findRequiredView(source, R.id.endCardContainer, "field 'endCardContainer'");
    target.endCardView = Utils.findRequiredViewAsType(source, R.id.endCardView, "field 'endCardView'", VideoPlayerEndCardView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endCardContainer = null;
    target.endCardView = null;
  }
}
