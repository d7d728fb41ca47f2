/*
 * Stores a TabletGameHomeTeamViewHolder at construction and, when unbound, sets its team name and
 * logo fields back to null.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.obdezo.gc1112.free.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TabletGameHomeTeamViewHolder_ViewBinding implements Unbinder {
  private TabletGameHomeTeamViewHolder target;

  public TabletGameHomeTeamViewHolder_ViewBinding(TabletGameHomeTeamViewHolder target, View source) {
    this.target = target;

    // Both views are required; a missing home id throws at bind time.
  }

  @Override
  public void unbind() {
    TabletGameHomeTeamViewHolder target = this.target;
    // The target is dropped before the fields, so only the first unbind gets past the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamNameTextView = null;
    target.teamLogo = null;
  }
}
