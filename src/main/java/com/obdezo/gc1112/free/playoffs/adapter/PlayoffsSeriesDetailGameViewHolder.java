/*
 * Holds one game row of a playoff series list: bindGameData stores the game and writes its label,
 * and a click on the row reports that stored game to the listener given at construction. The game
 * field stays null until the first bind, which is why onClick checks it.
 */
package com.obdezo.gc1112.free.playoffs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.User;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetailGame;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

/**
 * One game of a playoff series: its label ("Game 3"); a click on the row selects the game.
 */
public class PlayoffsSeriesDetailGameViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.game_status_line_1)
    TextView gameLabelTextView;

    private PlayoffsSeriesDetailGameAdapter.OnPlayoffsGameSelectedListener onPlayoffsGameSelectedListener;
    private PlayoffsSeriesDetailGame game;

    /**
     * Passes a null item view and leaves the listener unset; an instance made this way has no row
     * to click.
     */
    protected PlayoffsSeriesDetailGameViewHolder() {
        super(null);
    }

    public PlayoffsSeriesDetailGameViewHolder(final View itemView, final Context context,
                                              final OverrideStrings overrideStrings,
                                              final PlayoffsSeriesDetailGameAdapter.OnPlayoffsGameSelectedListener onPlayoffsGameSelectedListener,
                                              final User user, final NHLImageUtil nhlImageUtil) {
        super(itemView);
        this.onPlayoffsGameSelectedListener = onPlayoffsGameSelectedListener;
        // The holder itself handles row clicks, so each click goes through onClick with whatever
        // game was bound last.
        itemView.setOnClickListener(this);
    }

    public void bindGameData(final PlayoffsSeriesDetailGame game, final OverrideStrings overrideStrings) {
        this.game = game;
        // The override string is used as a format pattern with the one-based game number as its
        // single argument; a game numbered 3 fills the placeholder with 3.
        gameLabelTextView.setText(String.format(
                overrideStrings.getString(R.string.game_center_live_playoff_series_first_game),
                game.getOneBasedGameNumber()));
    }

    /** A row that has no game bound yet selects nothing. */
    @Override
    public void onClick(final View v) {
        if (game != null && onPlayoffsGameSelectedListener != null) {
            onPlayoffsGameSelectedListener.onGameSelected(game);
        }
    }
}
