/*
 * Connects the team-selection fragment's list field to its RecyclerView in the inflated layout,
 * and unbind clears it once; construction fails if the id is missing or the view there is not a
 * RecyclerView.
 */
package com.obdezo.gc1112.free.samsung.viewcontrollers;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class SamsungTeamSelectionFragment_ViewBinding implements Unbinder {
  private SamsungTeamSelectionFragment target;

  public SamsungTeamSelectionFragment_ViewBinding(final SamsungTeamSelectionFragment target, View source) {

    this.target = target;

    // castView checks that the view bound to this id really is a RecyclerView.
    target.teamSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.teamSelectRecylerView, "field 'teamSelectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SamsungTeamSelectionFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamSelectRecyclerView = null;
  }
}
