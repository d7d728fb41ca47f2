/*
 * Looks up the report label text view of a GameReportsWrapper.Binding in the source view and nulls
 * that field on unbind; unbind throws IllegalStateException if it is called twice.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class GameReportsWrapper$Binding_ViewBinding implements Unbinder {
  private GameReportsWrapper.Binding target;

  public GameReportsWrapper$Binding_ViewBinding(GameReportsWrapper.Binding target, View source) {
    this.target = target;

    // Throws if source has no AppCompatTextView with this id.
    target.gameReportsView = Utils.findRequiredViewAsType(source, 2131363239, "field 'gameReportsView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GameReportsWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameReportsView = null;
  }
}
