/*
 * ButterKnife binding that fills GameBroadcasterView's text, two images and divider from the
 * source view. findRequiredViewAsType throws if an id is missing or the view has the wrong type.
 * unbind nulls those fields once, and calling it again throws IllegalStateException.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameBroadcasterView_ViewBinding implements Unbinder {
  private GameBroadcasterView target;

  public GameBroadcasterView_ViewBinding(GameBroadcasterView target, View source) {
    this.target = target;

    target.broadcasterTextView1 = Utils.findRequiredViewAsType(source, R.id.broadcasters, "field 'broadcasterTextView1'", TextView.class);
    target.broadcasterImageView1 = Utils.findRequiredViewAsType(source, R.id.broadcasters1, "field 'broadcasterImageView1'", ImageView.class);
    target.broadcasterImageView2 = Utils.findRequiredViewAsType(source, R.id.broadcasters2, "field 'broadcasterImageView2'", ImageView.class);
    target.logoDivider = Utils.findRequiredView(source, R.id.logo_divider, "field 'logoDivider'");
  }

  @Override
  public void unbind() {
    GameBroadcasterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcasterTextView1 = null;
    target.broadcasterImageView1 = null;
    target.broadcasterImageView2 = null;
    target.logoDivider = null;
  }
}
