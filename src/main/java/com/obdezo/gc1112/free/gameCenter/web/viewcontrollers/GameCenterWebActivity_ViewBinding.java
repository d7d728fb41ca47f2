/*
 * Binds GameCenterWebActivity's ad container, toolbar and content layout after the superclass
 * binding has filled its own fields, and on unbind clears them before delegating to the
 * superclass. The ad container and toolbar are required and throw if missing, while the content
 * layout uses plain findViewById and stays null when the layout lacks it.
 */
package com.obdezo.gc1112.free.gameCenter.web.viewcontrollers;

import android.view.View;
import android.widget.FrameLayout;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_ViewBinding;
import com.obdezo.gc1112.free.gameCenter.GameCenterToolbar;

import butterknife.internal.Utils;

public class GameCenterWebActivity_ViewBinding extends NHLAppBarActivity_ViewBinding {
  private GameCenterWebActivity target;

  public GameCenterWebActivity_ViewBinding(GameCenterWebActivity target, View source) {
    super(target, source);
    this.target = target;

    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
    target.gameCenterToolbar = Utils.findRequiredViewAsType(source, R.id.gamecenter_toolbar, "field 'gameCenterToolbar'", GameCenterToolbar.class);
    target.containerRelativeLayout = source.findViewById(R.id.containerRelativeLayout);
  }

  @Override
  public void unbind() {
    GameCenterWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
    target.gameCenterToolbar = null;
    target.containerRelativeLayout = null;

    super.unbind();
  }
}
