/*
 * Links ClubListViewHolder's team name, logo, reorder, action and delete icons and its settings
 * container to the views of one list row, and lets those references be released. The constructor
 * binds against the row view it is given; unbind then clears the fields and can run only once.
 */
package com.obdezo.gc1112.free.club.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

/**
 * Binds each annotated field of ClubListViewHolder to its view by id. findRequiredView fails when
 * an id is missing from the inflated layout.
 */
public class ClubListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings are gone.
   */
  private ClubListViewHolder target;

  public ClubListViewHolder_ViewBinding(final ClubListViewHolder target, View source) {

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.TeamListItem_teamName, "field 'txtTeamName'");
    // Each view is first found, then cast to the field's declared type; a view of another type at
    // that id fails with the field named.
    target.txtTeamName = Utils.castView(view, R.id.TeamListItem_teamName, "field 'txtTeamName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.TeamListItem_teamLogo, "field 'imgTeamLogo'");
    target.imgTeamLogo = Utils.castView(view, R.id.TeamListItem_teamLogo, "field 'imgTeamLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.TeamListItem_reorderImageview, "field 'imgReorder'");
    target.imgReorder = Utils.castView(view, R.id.TeamListItem_reorderImageview, "field 'imgReorder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.TeamListItem_action_icon, "field 'imgAction'");
    target.imgAction = Utils.castView(view, R.id.TeamListItem_action_icon, "field 'imgAction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.TeamListItem_deleteImageview, "field 'imgDelete'");
    target.imgDelete = Utils.castView(view, R.id.TeamListItem_deleteImageview, "field 'imgDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.TeamListItem_settingsContainer, "field 'settingsContainer'");
    // The settings container is bound only as a ViewGroup, so any container layout at that id
    // fits.
    target.settingsContainer = Utils.castView(view, R.id.TeamListItem_settingsContainer, "field 'settingsContainer'", ViewGroup.class);
  }

  /**
   * Nulls every bound field so the holder releases its view references.
   */
  @Override
  public void unbind() {
    ClubListViewHolder target = this.target;
    // A second unbind throws rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTeamName = null;
    target.imgTeamLogo = null;
    target.imgReorder = null;
    target.imgAction = null;
    target.imgDelete = null;
    target.settingsContainer = null;
  }
}
