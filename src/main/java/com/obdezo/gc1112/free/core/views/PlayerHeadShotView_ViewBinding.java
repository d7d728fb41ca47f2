/*
 * Fills PlayerHeadShotView's two CircleImageView fields from the source view by id and type,
 * throwing if either is absent or of another type; unbind nulls them once and throws on a second
 * call.
 */
package com.obdezo.gc1112.free.core.views;

import de.hdodenhof.circleimageview.CircleImageView;
import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PlayerHeadShotView_ViewBinding implements Unbinder {
  private PlayerHeadShotView target;

  public PlayerHeadShotView_ViewBinding(PlayerHeadShotView target, View source) {
    this.target = target;

    target.playerImage = Utils.findRequiredViewAsType(source, R.id.player_image, "field 'playerImage'", CircleImageView.class);
    target.teamLogo = Utils.findRequiredViewAsType(source, R.id.team_logo, "field 'teamLogo'", CircleImageView.class);
  }

  @Override public void unbind() {
    PlayerHeadShotView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first marks the binding as cleared, so the next unbind hits the check above.
    this.target = null;

    target.playerImage = null;
    target.teamLogo = null;
  }
}
