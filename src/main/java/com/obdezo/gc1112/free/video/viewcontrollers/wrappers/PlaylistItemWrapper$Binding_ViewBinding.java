/*
 * Links a PlaylistItemWrapper.Binding to the views of an inflated playlist row, and later releases
 * those links. The constructor looks up each view by its id in source and stores it in the
 * target's fields. unbind drops the target reference and nulls every field. A second unbind
 * therefore throws IllegalStateException.
 */
package com.obdezo.gc1112.free.video.viewcontrollers.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PlaylistItemWrapper$Binding_ViewBinding implements Unbinder {
  private PlaylistItemWrapper.Binding target;

  public PlaylistItemWrapper$Binding_ViewBinding(PlaylistItemWrapper.Binding target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and its
    // message names the field that failed. The thumbnail, headline, date and duration views must
    // therefore exist in the row layout.
    target.playlistItemThumbnail = Utils.findRequiredViewAsType(source, R.id.playlist_item_thumbnail, "field 'playlistItemThumbnail'", ImageView.class);
    target.playlistItemHeadline = Utils.findRequiredViewAsType(source, R.id.playlist_item_headline, "field 'playlistItemHeadline'", TextView.class);
    target.playlistItemDate = Utils.findRequiredViewAsType(source, R.id.playlist_item_date, "field 'playlistItemDate'", TextView.class);
    target.playlistItemDuration = Utils.findRequiredViewAsType(source, R.id.playlist_item_duration, "field 'playlistItemDuration'", TextView.class);
    // The two overlays and the play button use plain findViewById, so these three fields are null
    // when the layout lacks their ids.
    target.playlistOverlayWatched = source.findViewById(R.id.playlist_overlay_watched);
    target.playlistOverlaySelected = source.findViewById(R.id.playlist_overlay_selected);
    target.playlistBtnPlay = source.findViewById(R.id.playlist_button_play);
  }

  @Override
  public void unbind() {
    PlaylistItemWrapper.Binding target = this.target;
    // target is nulled first, which makes the check above catch any later unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistItemThumbnail = null;
    target.playlistItemHeadline = null;
    target.playlistItemDate = null;
    target.playlistItemDuration = null;
    target.playlistOverlayWatched = null;
    target.playlistOverlaySelected = null;
    target.playlistBtnPlay = null;
  }
}
