/*
 * Connects the views of a ClubWrapper.Binding to a team row's layout when constructed and clears
 * them in unbind, following the ButterKnife Unbinder contract. Team name and logo must exist. The
 * reorder, action and delete images may be absent.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ClubWrapper$Binding_ViewBinding implements Unbinder {
  private ClubWrapper.Binding target;

  public ClubWrapper$Binding_ViewBinding(ClubWrapper.Binding target, View source) {
    this.target = target;

    // Required lookups: construction fails if the name TextView or logo ImageView is missing.
    target.txtTeamName = Utils.findRequiredViewAsType(source, R.id.clubItemTxtTeamName, "field 'txtTeamName'", TextView.class);
    target.imgTeamLogo = Utils.findRequiredViewAsType(source, R.id.clubItemImgTeamLogo, "field 'imgTeamLogo'", ImageView.class);
    // Optional lookups leave the field null when the layout has no such view; ClubWrapper.bind
    // checks each of these three for null before touching it.
    target.imgReorder = Utils.findOptionalViewAsType(source, R.id.clubItemImgReorder, "field 'imgReorder'", ImageView.class);
    target.imgAction = Utils.findOptionalViewAsType(source, R.id.clubItemImgAction, "field 'imgAction'", ImageView.class);
    target.imgDelete = Utils.findOptionalViewAsType(source, R.id.clubItemImgDelete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClubWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.txtTeamName = null;
    target.imgTeamLogo = null;
    target.imgReorder = null;
    target.imgAction = null;
    target.imgDelete = null;
  }
}
