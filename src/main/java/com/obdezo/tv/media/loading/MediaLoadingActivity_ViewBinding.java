/*
 * Binds the activity's three view fields by id from the inflated layout and clears them on unbind.
 * Each lookup throws if the view is missing or of the wrong type, so the layout must contain all
 * three ids.
 */
package com.obdezo.tv.media.loading;

import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.obdezo.tv.R;
import com.obdezo.tv.player.view.FeedPickerHeaderView;


public class MediaLoadingActivity_ViewBinding implements Unbinder {
  private MediaLoadingActivity target;

  public MediaLoadingActivity_ViewBinding(MediaLoadingActivity target, View source) {
    this.target = target;

    target.mediaLoadingVew = Utils.findRequiredViewAsType(source, R.id.media_loading_view, "field 'mediaLoadingVew'", MediaLoadingView.class);
    target.feedPickerHeaderView = Utils.findRequiredViewAsType(source, R.id.feed_header_view, "field 'feedPickerHeaderView'", FeedPickerHeaderView.class);
    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.container_media_error, "field 'errorContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MediaLoadingActivity target = this.target;
    // Unbinding is one-shot. A second call throws because the target reference was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaLoadingVew = null;
    target.feedPickerHeaderView = null;
    target.errorContainer = null;
  }
}
