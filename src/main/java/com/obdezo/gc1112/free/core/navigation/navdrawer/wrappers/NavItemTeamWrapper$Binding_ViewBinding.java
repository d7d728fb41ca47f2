/*
 * Looks up the team row's logo, name and root layout by id with type checks, throwing if any is
 * absent, and sets all three to null on unbind.
 */
package com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class NavItemTeamWrapper$Binding_ViewBinding implements Unbinder {
  private NavItemTeamWrapper.Binding target;

  public NavItemTeamWrapper$Binding_ViewBinding(NavItemTeamWrapper.Binding target, View source) {
    this.target = target;

    target.teamLogoImageView = Utils.findRequiredViewAsType(source, R.id.teamLogoImageView, "field 'teamLogoImageView'", ImageView.class);
    target.teamNameTextView = Utils.findRequiredViewAsType(source, R.id.teamNameTextView, "field 'teamNameTextView'", TextView.class);
    // The root must be a RelativeLayout; the team wrapper later reads its layout params as margin
    // params.
    target.rootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rootRelativeLayout, "field 'rootRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NavItemTeamWrapper.Binding target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamLogoImageView = null;
    target.teamNameTextView = null;
    target.rootRelativeLayout = null;
  }
}
