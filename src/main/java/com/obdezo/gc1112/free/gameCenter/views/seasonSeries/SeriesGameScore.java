/*
 * A score panel for a series game that is not scheduled. It shows both scores with winner
 * indicators, and below them either the final status with the date or a live label with the
 * current period. Colors come from theme attributes read once in init. bind resets the indicators
 * first so a reused panel starts clean. suppressScores blanks the score texts but still fills the
 * status and date lines.
 */
package com.obdezo.gc1112.free.gameCenter.views.seasonSeries;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

public class SeriesGameScore extends ConstraintLayout {

    @Inject
    StringProvider stringsConfig;

    @BindView(R.id.txt_away_score)
    TextView awayScore;
    @BindView(R.id.txt_home_score)
    TextView homeScore;
    @BindView(R.id.txt_game_date)
    TextView gameDate;
    @BindView(R.id.txt_game_status)
    TextView gameStatus;
    @BindView(R.id.img_winner_indicator_home)
    ImageView winnerIndicatorHome;
    @BindView(R.id.img_winner_indicator_away)
    ImageView winnerIndicatorAway;

    /**
     * winnerColor and liveColor both resolve headline_color, loserColor resolves
     * medium_text_color, and finalColor resolves sub_text_color.
     */
    private int loserColor;
    private int winnerColor;
    private int liveColor;
    private int finalColor;

    public SeriesGameScore(Context context) {
        super(context);
        init(context);
    }

    public SeriesGameScore(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeriesGameScore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void hideWinnerIndicators() {
        winnerIndicatorHome.setVisibility(View.INVISIBLE);
        winnerIndicatorAway.setVisibility(View.INVISIBLE);
    }

    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.gamecenter_game_score_view, this, true);
        ButterKnife.bind(this);
        // Injection follows view binding here. Both must finish before bind reads stringsConfig or
        // the text views.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }

        Resources.Theme theme = context.getTheme();
        TypedValue typedValue = new TypedValue();

        theme.resolveAttribute(R.attr.headline_color, typedValue, true);
        winnerColor = typedValue.data;

        theme.resolveAttribute(R.attr.medium_text_color, typedValue, true);
        loserColor = typedValue.data;

        theme.resolveAttribute(R.attr.headline_color, typedValue, true);
        liveColor = typedValue.data;

        theme.resolveAttribute(R.attr.sub_text_color, typedValue, true);
        finalColor = typedValue.data;
    }

    /**
     * The flag picks one side for winnerColor and a visible indicator. The other side gets
     * loserColor and an invisible indicator.
     */
    private void setWinner(boolean homeTeamWon) {
        homeScore.setTextColor(homeTeamWon ? winnerColor : loserColor);
        awayScore.setTextColor(!homeTeamWon ? winnerColor : loserColor);
        if (homeTeamWon) {
            winnerIndicatorHome.setVisibility(View.VISIBLE);
            winnerIndicatorAway.setVisibility(View.INVISIBLE);
        } else {
            winnerIndicatorHome.setVisibility(View.INVISIBLE);
            winnerIndicatorAway.setVisibility(View.VISIBLE);
        }
    }

    public void bind(Game game, String date, boolean suppressScores) {
        // INVISIBLE rather than GONE keeps the indicators' space, so the scores do not shift when
        // an indicator appears.
        hideWinnerIndicators();
        // When suppressed, the score texts are cleared so a reused view shows no old scores.
        if (!suppressScores) {
            TeamAndScore awayTeam = game.getAwayTeam();
            TeamAndScore homeTeam = game.getHomeTeam();
            awayScore.setText(String.valueOf(awayTeam.getScore()));
            homeScore.setText(String.valueOf(homeTeam.getScore()));

            if (game.getStatus()
                .isFinished()) {
                // Only a strictly higher home score counts as a home win.
                setWinner(homeTeam.getScore() > awayTeam.getScore());
            } else {
                // A game still in progress colors both scores alike and shows no indicator.
                homeScore.setTextColor(winnerColor);
                awayScore.setTextColor(winnerColor);
            }
        } else {
            awayScore.setText("");
            homeScore.setText("");
        }

        // Finished games show the status string and the date in finalColor. Any other game shows
        // the live label, and the date line is replaced by the current period.
        if (game.getStatus()
            .isFinished()) {
            gameStatus.setText(game.getStatusString());
            gameDate.setText(date);
            gameDate.setVisibility(VISIBLE);
            gameDate.setTextColor(finalColor);
            gameStatus.setTextColor(finalColor);
        } else {
            gameStatus.setText(getContext().getString(R.string.schedule_status_live));
            gameDate.setTextColor(liveColor);
            gameStatus.setTextColor(liveColor);

            LineScore lineScore = game.getLineScore();
            String currentPeriodLabel = lineScore.getCurrentPeriodOrdinal();
            // Periods up to the game's default period count are wrapped in the period format
            // string, and later periods show their ordinal label alone. Example: with a default
            // count of 3, period 2 is formatted and period 4 shows its label as is. Either result
            // is then upper-cased.
            boolean periodFirstThree = lineScore.getCurrentPeriod() <= game.getDefaultPeriodCount();

            String formattedTime = periodFirstThree
                ? stringsConfig.getStringWithFormat(R.string.period_string_format, new Object[]{currentPeriodLabel})
                : currentPeriodLabel;
            gameDate.setText(formattedTime.toUpperCase());
        }
    }
}
