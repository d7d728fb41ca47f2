/*
 * Fills a game page with pre-game details: after the base class binds the game, this view
 * overwrites the status text, writes each team's record into the standings views, and switches the
 * optional no-scores view against the card list. The constructor inflates the layout into this
 * view before injection and binding, so the bound views exist by the time bindGame runs.
 */
package com.obdezo.gc1112.free.games.views;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.games.GameTimeHelper;
import com.obdezo.core.model.games.Game;

public class GamePreviewView extends GamePage {

    @BindView(R.id.awayTeamStandingsTextView)
    TextView awayTeamStandingsTextView;
    @BindView(R.id.homeTeamStandingsTextView)
    TextView homeTeamStandingsTextView;
    @Nullable
    @BindView(R.id.gameNoScoresView)
    View gameNoScoresView;

    public GamePreviewView(Context context) {
        this(context, null);
    }

    public GamePreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating must come before ButterKnife.bind, which looks up the annotated ids among the
     * children that the inflate call just added.
     */
    public GamePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.game_preview_view, this);
        DaggerInjector.getInstance().getComponent().inject(this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindGame(Game game, boolean hasScores, Team currentTeam) {
        super.bindGame(game, hasScores, currentTeam);
        // Postponed is checked first and wins over the status code; status code "8" gets the TBD
        // label, and any other code gets a time string whose last argument is true only when the
        // base bind left currentTeam null.
        if (game.getStatus().isPostponed()) {
            gameStatus.setText(overrideStrings.getString(R.string.postponed));
        } else if (!game.getStatus().getStatusCode().equals("8")) {
            gameStatus.setText(GameTimeHelper.getGameTimeString(game, overrideStrings, this.currentTeam == null));
        } else {
            gameStatus.setText(overrideStrings.getString(R.string.game_tbd));
        }

        // Records appear only for games with no series summary that are not WCoH, preseason or
        // exhibition; in every other case the standings views are not touched and keep whatever
        // text they held before.
        if (game.getSeriesSummary() == null && !game.isWCoH() && !game.isPreseason() && !game.isExhibition()) {
            awayTeamStandingsTextView.setText(game.getAwayTeam().getRecord());
            homeTeamStandingsTextView.setText(game.getHomeTeam().getRecord());
        }

        // The view may be absent from the layout, so both views are null-checked; a bind with
        // scores hides the no-scores view again.
        if (!hasScores && gameNoScoresView != null && gameCardRecyclerView != null) {
            gameNoScoresView.setVisibility(VISIBLE);
            gameCardRecyclerView.setVisibility(GONE);
        } else if (hasScores && gameNoScoresView != null) {
            gameNoScoresView.setVisibility(GONE);
        }
    }
}
