/*
 * Fills IntermissionProgressView's level view and image view by id from the source view and nulls
 * both in unbind. A missing id or a wrong type throws from Utils, and a second unbind throws
 * IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class IntermissionProgressView_ViewBinding implements Unbinder {

  private IntermissionProgressView target;

  public IntermissionProgressView_ViewBinding(IntermissionProgressView target, View source) {
    this.target = target;

    // The level field is a plain View, so this lookup needs no type check.
    target.levelStateView = Utils
        .findRequiredView(source, R.id.intermissionProgressLevelState, "field 'levelStateView'");
    target.iceCleanerImageView = Utils
        .findRequiredViewAsType(source, R.id.intermissionProgressIceCleaner, "field 'iceCleanerImageView'",
            ImageView.class);
  }

  @Override
  public void unbind() {
    IntermissionProgressView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.levelStateView = null;
    target.iceCleanerImageView = null;
  }
}
