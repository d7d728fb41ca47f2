/*
 * Renders the score and status block of one playoff-series game, inflating its own layout and
 * reading its colors from the theme once in init. A caller either passes a Game to updateGame or
 * calls showTextOnly with ready-made strings. updateGame fills the scores, the winner marks and a
 * status/date line according to whether the game is finished and whether scores must be hidden.
 * showTextOnly hides the score group instead. Both entry points first clear the winner indicators,
 * so a reused view never keeps a mark from an earlier game.
 */
package com.obdezo.gc1112.free.gameCenter.views.playoffsSeries;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

/**
 * This view is responsible for showing game date, status and score. It can show 3 different states: LIVE, FINISHED or
 * SCHEDULED.
 */
public class PlayoffsSeriesGameInfoView extends ConstraintLayout {

    /**
     * Injected in init except in the layout editor, where it stays null; only the not-finished,
     * scores-shown path of updateGame reads it.
     */
    @Inject
    StringProvider configStrings;

    @BindView(R.id.home_score)
    TextView homeScore;
    @BindView(R.id.away_score)
    TextView awayScore;
    @BindView(R.id.indicator_game_status_winner_home)
    ImageView winnerIndicatorHome;
    @BindView(R.id.indicator_game_status_winner_away)
    ImageView winnerIndicatorAway;
    @BindView(R.id.game_date_textview)
    TextView gameDate;
    @BindView(R.id.game_status_textview)
    TextView gameStatus;
    @BindView(R.id.group_live_or_finished)
    Group groupLiveOrFinished;

    /**
     * Text colors resolved once from theme attributes in init and reused on every bind.
     */
    private int winnerColor;
    private int loserColor;
    private int pendingColor;
    private int finishedColor;

    public PlayoffsSeriesGameInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayoffsSeriesGameInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void hideWinnerIndicators() {
        winnerIndicatorHome.setVisibility(INVISIBLE);
        winnerIndicatorAway.setVisibility(INVISIBLE);
    }

    private void init(Context context) {
        // Inflates with attachToRoot true so the layout's children become children of this view,
        // which ButterKnife.bind then searches; binding before inflation would not find the
        // required views.
        LayoutInflater.from(context).inflate(R.layout.partial_playoffs_series_game_info_view, this, true);
        ButterKnife.bind(this);
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }
        // One TypedValue is reused, so each color must be copied out of data before the next
        // resolveAttribute call overwrites it.
        Resources.Theme theme = context.getTheme();
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(R.attr.gameCenter_textColorSecondary, typedValue, true);
        winnerColor = typedValue.data;
        theme.resolveAttribute(R.attr.default_textColor, typedValue, true);
        loserColor = typedValue.data;
        theme.resolveAttribute(R.attr.gameCenter_textColorSecondary, typedValue, true);
        pendingColor = typedValue.data;
        theme.resolveAttribute(R.attr.default_textColorBackground, typedValue, true);
        finishedColor = typedValue.data;
    }

    /**
     * Colors and marks one side as winner; callers pass a strict home-greater-than-away test, so
     * with equal scores, e.g. 2-2, the away side is treated as the winner.
     */
    private void setWinner(boolean homeTeamWon) {
        homeScore.setTextColor(homeTeamWon ? winnerColor : loserColor);
        awayScore.setTextColor(homeTeamWon ? loserColor : winnerColor);
        if (homeTeamWon) {
            winnerIndicatorHome.setVisibility(VISIBLE);
            winnerIndicatorAway.setVisibility(INVISIBLE);
        } else {
            winnerIndicatorHome.setVisibility(INVISIBLE);
            winnerIndicatorAway.setVisibility(VISIBLE);
        }
    }

    public void updateGame(Game game, String gameDateString, boolean hideScores) {
        // Cleared up front because setWinner only runs for finished games with scores shown, so
        // every other path must start with no marks.
        hideWinnerIndicators();
        // With hideScores the score text is left untouched, and this group's visibility is the
        // only change on that side.
        groupLiveOrFinished.setVisibility(hideScores ? INVISIBLE : VISIBLE);
        if (!hideScores) {
            final TeamAndScore awayTeam = game.getAwayTeam();
            final TeamAndScore homeTeam = game.getHomeTeam();
            awayScore.setText(String.valueOf(awayTeam.getScore()));
            homeScore.setText(String.valueOf(homeTeam.getScore()));
            if (game.getStatus().isFinished()) {
                setWinner(homeTeam.getScore() > awayTeam.getScore());
            } else {
                // Game still in progress: no winner is highlighted
                homeScore.setTextColor(winnerColor);
                awayScore.setTextColor(winnerColor);
            }
        }
        // Every status that is not finished takes the second branch and shows the live label.
        if (game.getStatus().isFinished()) {
            gameStatus.setText(game.getStatusString());
            gameDate.setText(gameDateString);
            gameDate.setVisibility(VISIBLE);
            gameDate.setTextColor(finishedColor);
            gameStatus.setTextColor(finishedColor);
        } else {
            gameStatus.setText(getContext().getString(R.string.game_status_live));
            gameDate.setTextColor(pendingColor);
            gameStatus.setTextColor(pendingColor);

            if (!hideScores) {
                final LineScore lineScore = game.getLineScore();
                String periodString = lineScore.getCurrentPeriodOrdinal();
                int defaultPeriodCount = game.getDefaultPeriodCount();
                // Periods up to the regulation count get the formatted label; with a default count
                // of 3, period 2 is passed through period_string_format while period 4 shows the
                // bare ordinal string.
                if (lineScore.getCurrentPeriod() <= defaultPeriodCount) {
                    periodString = configStrings.getStringWithFormat(R.string.period_string_format, periodString);
                }
                gameDate.setText(periodString);
            } else {
                // Blanks the line so a hidden-score game in progress shows no period.
                gameDate.setText("");
            }
        }
    }

    /**
     * Hides the score group and winner marks and shows the two given strings in the finished
     * color, with no Game needed.
     */
    public void showTextOnly(String dateString, String statusString) {
        hideWinnerIndicators();
        groupLiveOrFinished.setVisibility(INVISIBLE);
        gameDate.setText(dateString);
        gameStatus.setText(statusString);
        gameDate.setTextColor(finishedColor);
        gameStatus.setTextColor(finishedColor);
    }

}
