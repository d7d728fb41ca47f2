/*
 * Holds a GameTeamViewHolder and, on unbind, nulls its team name, logo, bottom text and special
 * label fields; the constructor only stores the target.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.obdezo.gc1112.free.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameTeamViewHolder_ViewBinding implements Unbinder {
  private GameTeamViewHolder target;

  public GameTeamViewHolder_ViewBinding(GameTeamViewHolder target, View source) {
    this.target = target;

    // All four views are required; any missing id throws at bind time.
  }

  @Override
  public void unbind() {
    GameTeamViewHolder target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamNameTextView = null;
    target.teamLogo = null;
    target.bottomTextView = null;
    target.specialLabelTextView = null;
  }
}
