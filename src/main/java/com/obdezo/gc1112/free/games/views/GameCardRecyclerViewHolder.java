/*
 * Drives a horizontal list of game cards. The constructor attaches a horizontal
 * LinearLayoutManager and a GameCardRecylerAdapter to the given RecyclerView. Each bindGame call
 * hands the game to that adapter and then shows or removes the whole list. The list is shown only
 * when the game has a "points" leader category or at least one scoring play, and isWCoH() returns
 * false.
 */
package com.obdezo.gc1112.free.games.views;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.gc1112.free.tracking.ViewTrackingHelper;

public class GameCardRecyclerViewHolder {
    private GameCardRecylerAdapter recylerAdapter;
    private RecyclerView gameCardRecyclerView;

    public GameCardRecyclerViewHolder(RecyclerView gameCardRecyclerView,
                                      TeamResourceHelper teamResourceHelper,
                                      OverrideStrings strings, ViewTrackingHelper trackingHelper,
                                      User user,
                                      NHLImageUtil nhlImageUtil,
                                      CustomVideoListManager videoManager) {
        this.gameCardRecyclerView = gameCardRecyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(gameCardRecyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter is created once here and reused by every bindGame call.
        recylerAdapter = new GameCardRecylerAdapter(teamResourceHelper, strings, trackingHelper, user, nhlImageUtil, videoManager);

        this.gameCardRecyclerView.setLayoutManager(linearLayoutManager);
        this.gameCardRecyclerView.setAdapter(recylerAdapter);
    }

    public void bindGame(Game game, boolean isFullSize) {
        recylerAdapter.bindGame(game, isFullSize);

        // A null scoring-play list counts as empty; e.g. a game with no points leaders and zero
        // scoring plays hides the list.
        boolean showCard = (game.hasLeaderCategory("points") || (game.getScoringPlays() != null && game.getScoringPlays().size() > 0)) && !game.isWCoH();

        showGameCardView(showCard);
    }

    public void bindGame(Game game, boolean isFullSize, Team team) {
        // The team is set before binding so it is in place when the adapter binds the game.
        recylerAdapter.setCurrentTeam(team);
        recylerAdapter.bindGame(game, isFullSize);

        boolean showCard = (game.hasLeaderCategory("points") || (game.getScoringPlays() != null && game.getScoringPlays().size() > 0)) && !game.isWCoH();

        showGameCardView(showCard);
    }

    private void showGameCardView(boolean showCard){
        if(showCard) {
            gameCardRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden list takes no space in the layout.
            gameCardRecyclerView.setVisibility(View.GONE);
        }
    }
}
