package com.obdezo.gc1112.free.video.viewcontrollers;

import android.view.View;

import com.dranotix.presencesdk.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_ViewBinding;
import com.obdezo.gc1112.free.video.views.MediaLoadingView;

import butterknife.internal.Utils;

/**
 * Binds the loading view on top of the base app-bar bindings. Fields are cleared before the base
 * unbind runs.
 */
public class MediaLoadingActivity_ViewBinding extends NHLAppBarActivity_ViewBinding {
  private MediaLoadingActivity target;

  public MediaLoadingActivity_ViewBinding(MediaLoadingActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mediaLoadingVew = Utils.findRequiredViewAsType(source, R.id.mediaLoadingVew, "field 'mediaLoadingVew'", MediaLoadingView.class);
  }

  @Override
  public void unbind() {
    MediaLoadingActivity target = this.target;
    // A second call throws instead of clearing the parent's bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaLoadingVew = null;

    super.unbind();
  }
}
