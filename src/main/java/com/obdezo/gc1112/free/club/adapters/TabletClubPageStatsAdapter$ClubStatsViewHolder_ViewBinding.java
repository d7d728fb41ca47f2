/*
 * Connects a tablet ClubStatsViewHolder to its six views. The constructor finds the leader image,
 * category title, player name, player position, category value and category name by id and stores
 * each on the holder; unbind sets them back to null. Every lookup is required, so
 * club_page_stats_tablet_item must contain all six ids.
 */
package com.obdezo.gc1112.free.club.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class TabletClubPageStatsAdapter$ClubStatsViewHolder_ViewBinding implements Unbinder {
  private TabletClubPageStatsAdapter.ClubStatsViewHolder target;

  @UiThread
  public TabletClubPageStatsAdapter$ClubStatsViewHolder_ViewBinding(
      TabletClubPageStatsAdapter.ClubStatsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if a view is missing or has another class, so
    // a successful bind never leaves any of these fields null.
    target.leaderImageView = Utils.findRequiredViewAsType(source, R.id.leader_image_view, "field 'leaderImageView'", CircleImageView.class);
    target.categoryTitleTextView = Utils.findRequiredViewAsType(source, R.id.category_title_text_view, "field 'categoryTitleTextView'", TextView.class);
    target.playerNameTextView = Utils.findRequiredViewAsType(source, R.id.player_name_text_view, "field 'playerNameTextView'", TextView.class);
    target.playerPositionTextView = Utils.findRequiredViewAsType(source, R.id.player_position_text_view, "field 'playerPositionTextView'", TextView.class);
    target.categoryValueTextView = Utils.findRequiredViewAsType(source, R.id.category_value_text_view, "field 'categoryValueTextView'", TextView.class);
    target.categoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'categoryNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabletClubPageStatsAdapter.ClubStatsViewHolder target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaderImageView = null;
    target.categoryTitleTextView = null;
    target.playerNameTextView = null;
    target.playerPositionTextView = null;
    target.categoryValueTextView = null;
    target.categoryNameTextView = null;
  }
}
