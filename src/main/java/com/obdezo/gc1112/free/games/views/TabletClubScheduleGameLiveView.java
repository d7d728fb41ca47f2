/*
 * Tablet variant of the live game view: it supplies its own layout through the initLayout hook and
 * changes how each team's bottom line is filled. With a connection and a line score, a live or
 * finished game shows shots on goal, and a live game also gets a team status label. Finished WCoH
 * games hide the bottom line. In all other cases team records may be shown and the special labels
 * are cleared.
 */
package com.obdezo.gc1112.free.games.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.games.TeamAndGoal;

public class TabletClubScheduleGameLiveView extends GameLiveView {
    public TabletClubScheduleGameLiveView(Context context) {
        this(context, null);
    }

    public TabletClubScheduleGameLiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabletClubScheduleGameLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Supplies the tablet layout for the base class to inflate into this view.
     */
    @Override
    protected void initLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tablet_game_live_view, this);
    }

    @Override
    protected void setBottomTextView(Game game, boolean isNetworkConnected) {
        Status gameStatus = game.getStatus();
        // The check passes for a live or finished game only when connected and a line score
        // exists; a live game without a line score falls through to the branches below.
        if (isNetworkConnected && (gameStatus.isLive() || gameStatus.isFinished() || gameStatus.isLive())
                && game.getLineScore() != null) {
            TeamAndGoal awayTeam = game.getLineScore().getAwayTeam();
            TeamAndGoal homeTeam = game.getLineScore().getHomeTeam();
            // String.format puts each team's shot count into this resource format.
            String gameSOG = getResources().getString(R.string.gameSOGFormat);

            // bind shots on goal text.
            awayTeamHolder.getBottomTextView().setText(String.format(gameSOG, awayTeam.getShotsOnGoal()));
            homeTeamHolder.getBottomTextView().setText(String.format(gameSOG, homeTeam.getShotsOnGoal()));
            awayTeamHolder.getBottomTextView().setVisibility(View.VISIBLE);
            homeTeamHolder.getBottomTextView().setVisibility(View.VISIBLE);

            // For a finished game the special labels are left as they were set earlier, so only
            // live games refresh them.
            if (!gameStatus.isFinished()) {
                // bind team status when game is live.
                bindTeamStatus(awayTeam, game.getLineScore(), awayTeamHolder.getSpecialLabelTextView());
                bindTeamStatus(homeTeam, game.getLineScore(), homeTeamHolder.getSpecialLabelTextView());
            }
        } else if (game.isWCoH() && game.getStatus().isFinished()) {
            // hide bottomTextView for finished WCoH games.
            awayTeamHolder.getBottomTextView().setVisibility(View.GONE);
            homeTeamHolder.getBottomTextView().setVisibility(View.GONE);
        } else {
            // When this check fails, the bottom views keep their previous text and visibility,
            // while the special labels below are cleared on every path through this branch.
            if (isNetworkConnected && game.getSeriesSummary() == null && !game.isPreseason() && !game.isExhibition()) {
                // bind team records when game is not live and no series summary is available.
                awayTeamHolder.getBottomTextView().setVisibility(View.VISIBLE);
                homeTeamHolder.getBottomTextView().setVisibility(View.VISIBLE);
                awayTeamHolder.getBottomTextView().setText(game.getAwayTeam().getRecord());
                homeTeamHolder.getBottomTextView().setText(game.getHomeTeam().getRecord());
            }
            // clear other information when game is not live.
            awayTeamHolder.getSpecialLabelTextView().setText("");
            homeTeamHolder.getSpecialLabelTextView().setText("");
        }
    }
}
