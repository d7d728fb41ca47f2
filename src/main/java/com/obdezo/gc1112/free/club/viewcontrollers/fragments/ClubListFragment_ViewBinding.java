/*
 * Sets the club list fragment's recycler field from the inflated view and clears it again on
 * unbind; a second unbind throws.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.gc1112.free.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the team list's recycler (ButterKnife's form, for the fragment's one @BindView).
 */
public class ClubListFragment_ViewBinding implements Unbinder {
  private ClubListFragment target;

  public ClubListFragment_ViewBinding(ClubListFragment target, View source) {
    this.target = target;

    // Lookup and type check happen in one call, which fails with the quoted field name if the view
    // is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.club_list_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClubListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
