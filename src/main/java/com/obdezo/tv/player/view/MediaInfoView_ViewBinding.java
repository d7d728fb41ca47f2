/*
 * Binds MediaInfoView's four text fields by id from the inflated layout and sets them back to null
 * on unbind, which may run only once per instance.
 */
package com.obdezo.tv.player.view;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class MediaInfoView_ViewBinding implements Unbinder {
  private MediaInfoView target;

  /**
   * Each lookup throws if its id is missing from source or the view is not a TextView.
   */
  public MediaInfoView_ViewBinding(MediaInfoView target, View source) {
    this.target = target;

    target.mediaGameFeedTitleText = Utils.findRequiredViewAsType(
        source, R.id.media_game_feed_title_text, "field 'mediaGameFeedTitleText'", TextView.class);
    target.mediaTitleText = Utils.findRequiredViewAsType(
    source, R.id.media_title_text, "field 'mediaTitleText'", TextView.class);
    target.mediaDescriptionText = Utils.findRequiredViewAsType(
    source, R.id.media_description_text, "field 'mediaDescriptionText'", TextView.class);
    target.mediaDateText = Utils.findRequiredViewAsType(
    source, R.id.media_date_text, "field 'mediaDateText'", TextView.class);
  }

  @Override
  public void unbind() {
    MediaInfoView target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaGameFeedTitleText = null;
    target.mediaTitleText = null;
    target.mediaDescriptionText = null;
    target.mediaDateText = null;
  }
}
