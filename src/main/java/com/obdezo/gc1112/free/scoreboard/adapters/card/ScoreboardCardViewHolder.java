/*
 * Holds a GamePage as its item view and rebinds it with a game and the score-visibility flag.
 */
package com.obdezo.gc1112.free.scoreboard.adapters.card;

import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.games.views.GamePage;

public class ScoreboardCardViewHolder extends RecyclerView.ViewHolder {

    public ScoreboardCardViewHolder(final GamePage gamePage) {
        super(gamePage);
    }

    public void bindGame(Game game, boolean showScores) {
        // The cast matches the constructor, which only accepts a GamePage.
        GamePage gamePage = (GamePage) itemView;
        gamePage.bindGame(game, showScores, null);
    }
}
