/*
 * Looks up each view of a ScoreboardViewHolder in the inflated source and assigns it to the
 * holder's matching field, then sets those fields back to null on unbind. Every field except
 * mediaTopBorder must be present, otherwise the lookup fails with the field's name.
 */
package com.obdezo.gc1112.free.scores.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.games.views.GameActionSelector;
import com.obdezo.gc1112.free.scores.views.CarouselHeaderRecyclerView;
import com.obdezo.gc1112.free.scores.views.GameScoreboardView;

import butterknife.internal.Utils;

public class ScoreboardViewHolder_ViewBinding implements Unbinder {
  private ScoreboardViewHolder target;

  public ScoreboardViewHolder_ViewBinding(ScoreboardViewHolder target, View source) {
    this.target = target;

    target.gameScoreboardView = Utils.findRequiredViewAsType(source, 2131363223, "field 'gameScoreboardView'", GameScoreboardView.class);
    target.homeTeamImage = Utils.findRequiredViewAsType(source, 2131363358, "field 'homeTeamImage'", ImageView.class);
    target.gameActionSelector = Utils.findRequiredViewAsType(source, 2131363233, "field 'gameActionSelector'", GameActionSelector.class);
    target.mediaRecyclerView = Utils.findRequiredViewAsType(source, 2131363204, "field 'mediaRecyclerView'", CarouselHeaderRecyclerView.class);
    // A plain findViewById lookup, so if the view is absent the field is left null instead of
    // throwing. updateMediaTopBorder checks for that null.
    target.mediaTopBorder = (source.findViewById(2131362868));
    target.expandedItemsStub = Utils.findRequiredViewAsType(source, 2131363147, "field 'expandedItemsStub'", ViewStub.class);
    target.scoreboardListItemContainer = Utils.findRequiredViewAsType(source, 2131364472, "field 'scoreboardListItemContainer'", ViewGroup.class);
    target.gameScoreExpandImage = Utils.findRequiredViewAsType(source, 2131363221, "field 'gameScoreExpandImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScoreboardViewHolder target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so later null checks in the holder skip these views.
    target.gameScoreboardView = null;
    target.homeTeamImage = null;
    target.gameActionSelector = null;
    target.mediaRecyclerView = null;
    target.mediaTopBorder = null;
    target.expandedItemsStub = null;
    target.scoreboardListItemContainer = null;
    target.gameScoreExpandImage = null;
  }
}
