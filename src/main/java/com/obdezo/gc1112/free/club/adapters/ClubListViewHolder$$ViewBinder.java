package com.obdezo.gc1112.free.club.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds each annotated field of ClubListViewHolder to its view by id. findRequiredView fails when
 * an id is missing from the inflated layout.
 */
public class ClubListViewHolder$$ViewBinder<T extends ClubListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.TeamListItem_teamName, "field 'txtTeamName'");
    target.txtTeamName = finder.castView(view, R.id.TeamListItem_teamName, "field 'txtTeamName'");
    view = finder.findRequiredView(source, R.id.TeamListItem_teamLogo, "field 'imgTeamLogo'");
    target.imgTeamLogo = finder.castView(view, R.id.TeamListItem_teamLogo, "field 'imgTeamLogo'");
    view = finder.findRequiredView(source, R.id.TeamListItem_reorderImageview, "field 'imgReorder'");
    target.imgReorder = finder.castView(view, R.id.TeamListItem_reorderImageview, "field 'imgReorder'");
    view = finder.findRequiredView(source, R.id.TeamListItem_action_icon, "field 'imgAction'");
    target.imgAction = finder.castView(view, R.id.TeamListItem_action_icon, "field 'imgAction'");
    view = finder.findRequiredView(source, R.id.TeamListItem_deleteImageview, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, R.id.TeamListItem_deleteImageview, "field 'imgDelete'");
    view = finder.findRequiredView(source, R.id.TeamListItem_settingsContainer, "field 'settingsContainer'");
    target.settingsContainer = finder.castView(view, R.id.TeamListItem_settingsContainer, "field 'settingsContainer'");
  }

  /**
   * Nulls every bound field so the holder releases its view references.
   */
  @Override public void unbind(T target) {
    target.txtTeamName = null;
    target.imgTeamLogo = null;
    target.imgReorder = null;
    target.imgAction = null;
    target.imgDelete = null;
    target.settingsContainer = null;
  }
}
