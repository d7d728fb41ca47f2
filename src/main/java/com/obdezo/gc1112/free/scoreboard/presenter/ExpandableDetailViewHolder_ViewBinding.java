/*
 * Attaches the expanded detail holder's action selector and media list to views in its layout,
 * checking each view's class, and detaches them on unbind.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.games.views.GameActionSelector;

/**
 * Both views are required; a missing id fails at bind time.
 */
public class ExpandableDetailViewHolder_ViewBinding implements Unbinder {
  private ExpandableDetailViewHolder target;

  public ExpandableDetailViewHolder_ViewBinding(ExpandableDetailViewHolder target, View source) {
    this.target = target;

    target.gameActionSelector = Utils.findRequiredViewAsType(source, R.id.gameActionSelector, "field 'gameActionSelector'", GameActionSelector.class);
    // The media list id is TeamMediaRecyclerView, with that capitalisation; the view there must be
    // a RecyclerView.
    target.mediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.TeamMediaRecyclerView, "field 'mediaRecyclerView'", RecyclerView.class);
  }

    /**
     * Clears the references so the holder no longer points at the views.
     */
  @Override
  public void unbind() {
    ExpandableDetailViewHolder target = this.target;
    // A repeated unbind throws here, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameActionSelector = null;
    target.mediaRecyclerView = null;
  }
}
