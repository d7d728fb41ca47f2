/*
 * Binds the navigation view's RecyclerView field by id, throwing if it is missing or not a
 * RecyclerView. unbind clears it.
 */
package com.obdezo.tv.navigation.view;

import butterknife.internal.Utils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class NavigationView_ViewBinding implements Unbinder {
  private NavigationView target;

  public NavigationView_ViewBinding(NavigationView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.navigation_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NavigationView target = this.target;
    // Second unbind throws, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
