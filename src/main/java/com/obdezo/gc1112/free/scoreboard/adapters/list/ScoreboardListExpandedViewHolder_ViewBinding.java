/*
 * Fills an expanded scoreboard row's action selector and media list fields from its layout and
 * nulls them in unbind.
 */
package com.obdezo.gc1112.free.scoreboard.adapters.list;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.games.views.GameActionSelector;

public class ScoreboardListExpandedViewHolder_ViewBinding implements Unbinder {
  private ScoreboardListExpandedViewHolder target;

  public ScoreboardListExpandedViewHolder_ViewBinding(ScoreboardListExpandedViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the expanded layout must hold a GameActionSelector and a RecyclerView under these ids.
    target.gameActionSelector = Utils.findRequiredViewAsType(source, R.id.gameActionSelector, "field 'gameActionSelector'", GameActionSelector.class);
    target.mediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.TeamMediaRecyclerView, "field 'mediaRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScoreboardListExpandedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameActionSelector = null;
    target.mediaRecyclerView = null;
  }
}
