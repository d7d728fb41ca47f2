/*
 * Extends the scoreboard view holder binding with the optional ad info link, and clears that link
 * on unbind before the superclass clears its own fields.
 */
package com.obdezo.gc1112.free.club.viewholders;

import android.view.View;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.views.ClubInfoLink;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolder_ViewBinding;

import butterknife.internal.Utils;

public class ClubPageScoreboardViewHolderBase_ViewBinding extends ScoreboardViewHolder_ViewBinding {
  private ClubPageScoreboardViewHolderBase target;

  public ClubPageScoreboardViewHolderBase_ViewBinding(ClubPageScoreboardViewHolderBase target,
      View source) {
    // The superclass binds its inherited fields first, before this class adds its own.
    super(target, source);

    this.target = target;

    // Optional lookup, so layouts without the link leave adInfoLink null.
    target.adInfoLink = Utils.findOptionalViewAsType(source, R.id.scoreboardAdInfoLink, "field 'adInfoLink'", ClubInfoLink.class);
  }

  @Override
  public void unbind() {
    ClubPageScoreboardViewHolderBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adInfoLink = null;

    // This class's field is released first, then the superclass fields.
    super.unbind();
  }
}
