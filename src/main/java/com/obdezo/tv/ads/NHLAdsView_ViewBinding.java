/*
 * Assigns NHLAdsView's four view fields by looking up their ids in the source hierarchy, and
 * clears them again in unbind. Each required lookup fails at bind time if its id is missing or,
 * for typed fields, has the wrong view type.
 */
package com.obdezo.tv.ads;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class NHLAdsView_ViewBinding implements Unbinder {
  private NHLAdsView target;

  public NHLAdsView_ViewBinding(NHLAdsView target, View source) {
    this.target = target;

    target.remainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remainingTime, "field 'remainingTime'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_timeProgress, "field 'progressBar'", ProgressBar.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.tv_videoTitle, "field 'videoTitle'", TextView.class);
    target.playPause = Utils.findRequiredView(source, R.id.bt_playPause, "field 'playPause'");
  }

  @Override
  public void unbind() {
    NHLAdsView target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remainingTime = null;
    target.progressBar = null;
    target.videoTitle = null;
    target.playPause = null;
  }
}
