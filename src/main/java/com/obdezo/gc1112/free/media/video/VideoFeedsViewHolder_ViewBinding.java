/*
 * Binds the video feed holder's two list containers, the gamePlusFeedList one and the
 * normalFeedList one, to its fields, and clears both on unbind.
 */
package com.obdezo.gc1112.free.media.video;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class VideoFeedsViewHolder_ViewBinding implements Unbinder {
  private VideoFeedsViewHolder target;

  @UiThread
  public VideoFeedsViewHolder_ViewBinding(final VideoFeedsViewHolder target, View source) {
    this.target = target;

    View view;
    // Each container is found in two steps. findRequiredView throws when the id is missing, then
    // castView throws when the view is not a ViewGroup; both name the field in the message.
    view = Utils.findRequiredView(source, R.id.gamePlusFeedList, "field 'gamePlusContainerView'");
    target.gamePlusContainerView = Utils.castView(view, R.id.gamePlusFeedList, "field 'gamePlusContainerView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.normalFeedList, "field 'normalFeedContainerView'");
    target.normalFeedContainerView = Utils.castView(view, R.id.normalFeedList, "field 'normalFeedContainerView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFeedsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gamePlusContainerView = null;
    target.normalFeedContainerView = null;
  }
}
