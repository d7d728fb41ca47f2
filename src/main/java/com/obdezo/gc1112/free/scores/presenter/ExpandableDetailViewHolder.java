/*
 * Holds the expandable detail row under a scoreboard game, made of a media carousel and a game
 * action selector. The constructor sets up the carousel helper and touch listener once, bindModel
 * fills both for a game, and hide, show and isVisible toggle the whole row's visibility.
 */
package com.obdezo.gc1112.free.scores.presenter;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.games.views.GameActionPlacement;
import com.obdezo.gc1112.free.games.views.GameActionSelector;
import com.obdezo.gc1112.free.scores.adapters.GameCarouselAdapter;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.views.CarouselHeaderRecyclerView;

import unnamed.CarouselMediaHelper;
import unnamed.CarouselTouchListener;
import unnamed.GameActionTracker;

public class ExpandableDetailViewHolder extends BaseViewHolder {

    @BindView(R.id.gameActionSelector)
    GameActionSelector gameActionSelector;
    @BindView(R.id.TeamMediaRecyclerView)
    CarouselHeaderRecyclerView mediaRecyclerView;

    private final CarouselMediaHelper mediaHelper;

    ExpandableDetailViewHolder(View parent, boolean showGeoHighlights, GameCarouselAdapter adapter) {
        super(parent);
        mediaHelper = CarouselMediaHelper.Factory.create(mediaRecyclerView, null, showGeoHighlights, adapter);
        mediaRecyclerView.getRecyclerView().addOnItemTouchListener(new CarouselTouchListener());
    }

    public final void bindModel(ScoreboardViewModel scoreboardViewModel, Team team, GameActionTracker gameActionHandler) {
        Game game = scoreboardViewModel.getGame();

        // For games where isWCoH is true, the carousel is hidden and the media helper is not bound
        // at all.
        if (game.isWCoH()) {
            mediaRecyclerView.setVisibility(View.GONE);
        } else {
            mediaHelper.bind(scoreboardViewModel, team);
        }

        // The action selector is bound on every call, whichever carousel branch ran, with the
        // scoreboard placement.
        gameActionSelector.bind(game, GameActionPlacement.SCOREBOARD, gameActionHandler);
    }

    /**
     * Reads the row's own visibility, so a row hidden with hide reports false.
     */
    public final boolean isVisible() {
        return itemView.getVisibility() == View.VISIBLE;
    }

    public final void hide() {
        itemView.setVisibility(View.GONE);
    }

    public final void show() {
        itemView.setVisibility(View.VISIBLE);
    }
}
