package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.scoreboard.adapters.list.ScoreboardListViewHolder;

/**
 * Callback for scoreboard list selection changes; selected also receives the view holder and
 * adapter position of the tapped row.
 */
public interface OnGameSelectedListener {
    /** The game has been selected. */
    void selected(ScoreboardListViewHolder scoreBoardListItemViewHolder, Game game, int position);

    /** The game has been deselected. */
    void deselected(Game game);
}
