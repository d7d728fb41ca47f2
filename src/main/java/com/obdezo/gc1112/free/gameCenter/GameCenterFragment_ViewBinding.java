/*
 * Binds GameCenterFragment's optional recyclerView with ButterKnife and nulls it on unbind.
 * Subclass bindings call this constructor first and this unbind last.
 */
package com.obdezo.gc1112.free.gameCenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameCenterFragment_ViewBinding implements Unbinder {
  private GameCenterFragment target;

  public GameCenterFragment_ViewBinding(GameCenterFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    GameCenterFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
