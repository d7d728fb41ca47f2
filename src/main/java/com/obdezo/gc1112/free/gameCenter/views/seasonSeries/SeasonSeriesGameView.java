/*
 * Shows one game of a season series as a row: two team lines, a colored game-type indicator, and a
 * frame holding a single detail child. That child is a date/time preview for scheduled games or a
 * score panel for any other state. bindGame clears the frame, binds both team lines, adds the
 * right child and colors the indicator. It also routes row clicks to the series listener and, on
 * tablets, moves a guideline with an animated transition. Collaborators are injected from the
 * application component, and child views are bound by ButterKnife in init.
 */
package com.obdezo.gc1112.free.gameCenter.views.seasonSeries;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.GameStatusFormatter;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.utils.ScreenSizeProvider;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.SeriesActionListener;

public class SeasonSeriesGameView extends ConstraintLayout {

    @Inject
    GameStateUtil gameUtils;
    @Inject
    GameStatusFormatter gameStatusFormatter;
    @Inject
    User user;
    @Inject
    StringProvider stringsConfig;
    @Inject
    ScreenSizeProvider deviceUtils;

    @BindView(R.id.series_away_team_line)
    SeasonSeriesTeamLine visitingTeam;
    @BindView(R.id.series_home_team_line)
    SeasonSeriesTeamLine homeTeam;
    @BindView(R.id.game_type_indicator)
    View gameTypeIndicator;
    @BindView(R.id.series_game_scores)
    FrameLayout scoresFrame;

    public SeasonSeriesGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeasonSeriesGameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Builds a new score panel on each bind. bindGame empties the frame first, so only one detail
     * child exists at a time.
     */
    private void addScoreView(Game game) {
        SeriesGameScore seriesGameScore = new SeriesGameScore(getContext());
        seriesGameScore.bind(game, formatGameDate(game), user.getHideScores());
        seriesGameScore.setId(View.generateViewId());
        scoresFrame.addView(seriesGameScore);
    }

    private void init(final Context context) {
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }

        LayoutInflater.from(context).inflate(R.layout.view_season_series_game, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Picks the preview text in three cases. TBD shows the date with the TBD label. Postponed
     * shows only the postponed label, with the date blanked by setTimeOnly. Any other scheduled
     * game shows the date with the formatted status.
     */
    private void addPreviewView(Game game, Status status) {
        String seasonSeriesStatus;
        SeriesGamePreview seriesGamePreview = new SeriesGamePreview(getContext());

        if(status.isTBD()) {
            seasonSeriesStatus = getResources().getString(R.string.schedule_status_tbd);
            seriesGamePreview.setDateAndTime(formatGameDate(game), stringsConfig.getString(R.string.schedule_status_tbd));
        } else if(status.isPostponed()) {
            seasonSeriesStatus = stringsConfig.getString(R.string.game_status_postponed);
            seriesGamePreview.setTimeOnly(seasonSeriesStatus);
        } else {
            seasonSeriesStatus = getStatusText(game);
            seriesGamePreview.setDateAndTime(formatGameDate(game), getStatusText(game));
        }

        seriesGamePreview.setId(generateViewId());
        scoresFrame.addView(seriesGamePreview);
        gameTypeIndicator.setBackgroundColor(getResources().getColor(R.color.season_series_scheduled_indicator));
    }

    /**
     * Uses a date pattern taken from the string provider. TBD games print in UTC, while others
     * print in the device's default zone, so the same stored instant can show a different local
     * date or time depending on status.
     */
    private String formatGameDate(Game game) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(stringsConfig.getString(R.string.game_center_start_time_format));
        return dateTimeFormatter
            .withZone(game.getStatus()
                .isTBD() ? DateTimeZone.UTC : DateTimeZone.getDefault())
            .print(game.getGameDate().getTime());
    }

    /**
     * removeAllViews must come first because addPreviewView and addScoreView only add children. A
     * team is marked as winner only when its score is strictly higher, so on a tie both lines
     * receive false.
     */
    public void bindGame(Game game, final SeriesActionListener seasonSeriesActions, GameStateUtil.Palette callback) {
        scoresFrame.removeAllViews();

        TeamAndScore awayTeamAndScore = game.getAwayTeam();
        TeamAndScore homeTeamAndScore = game.getHomeTeam();
        Status status = game.getStatus();

        visitingTeam.bind(awayTeamAndScore, awayTeamAndScore.getScore() > homeTeamAndScore.getScore(), status, user.getHideScores(), false);
        homeTeam.bind(homeTeamAndScore, homeTeamAndScore.getScore() > awayTeamAndScore.getScore(), status, user.getHideScores(), false);
        if(status.isScheduled()) {
            addPreviewView(game, status);
        } else {
            addScoreView(game);
        }

        // Runs after the preview or score child is added, so this color is the one that stays. The
        // second argument is true only when the user is not hiding scores.
        gameTypeIndicator.setBackgroundColor(gameUtils.getIndicatorColor(game, !user.getHideScores(), callback));

        // Each bind replaces the click listener, so a click always reports the game bound most
        // recently.
        setOnClickListener(view -> onGameClick(seasonSeriesActions, game, view));

        // Clones the current constraints and changes only the guideline start.
        // beginDelayedTransition must run before applyTo so the move is animated.
        if(deviceUtils.isTablet()) {
            ConstraintSet set = new ConstraintSet();
            set.clone(this);
            int id = R.id.guideline1;
            int size = getResources().getDimensionPixelSize(R.dimen.season_series_tablet_guideline_begin);
            set.setGuidelineBegin(id, size);
            TransitionManager.beginDelayedTransition(this);
            set.applyTo(this);
        }
    }

    private String getStatusText(Game game) {
        return gameStatusFormatter.format(game, false);
    }

    private static void onGameClick(SeriesActionListener seasonSeriesActions,
                                    Game game,
                                    View view) {
        seasonSeriesActions.onGameClicked(game, false);
    }
}
