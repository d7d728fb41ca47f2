/*
 * Custom game center header showing both team logos, the scores, and a headline with subtext that
 * describe the game's state. Construction injects dependencies and inflates the layout. bind then
 * fills everything from a Game: live and finished games show scores, with clock, intermission or
 * shootout text while live and the status string once final. Games without a score show their
 * start time and date instead. updateClock refreshes only the headline and subtext from a clock
 * frame. Text colors come from the game interactor's palette and the score color helper, while the
 * theme's two text colors set scores apart.
 */
package com.obdezo.gc1112.free.gameCenter;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.GameClock;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.gameCenter.interactor.GameInteractor;

import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import unnamed.ImageLoader;

public class GameCenterToolbar extends ConstraintLayout {
    @Inject ImageLoader imageLoader;
    @Inject User user;
    @Inject GameStateUtil scoreColorHelper;
    @Inject GameInteractor gameInteractor;
    @Inject StringProvider stringsProvider;

    @BindView(R.id.gameCenterAwayTeamLogo) ImageView awayTeamLogo;
    @BindView(R.id.gameCenterAwayTeamScore) TextView awayTeamScore;
    @BindView(R.id.gameCenterHomeTeamLogo) ImageView homeTeamLogo;
    @BindView(R.id.gameCenterHomeTeamScore) TextView homeTeamScore;
    @BindView(R.id.gameCenterHeadline) TextView headlineTextView;
    @BindView(R.id.gameCenterSubtext) TextView subtextTextView;
    @BindView(R.id.gameCenterCompanionButton) ImageView companionButton;
    @BindView(R.id.gameCenterScoreGroup) ViewGroup gameScoreGroup;
    @BindView(R.id.gameCenterBack) View backView;

    /**
     * Theme colors resolved once in init: primary from headline_color and secondary from
     * light_text_color.
     */
    private int primaryTextColor;
    private int secondaryTextColor;

    public GameCenterToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GameCenterToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Skipped in the layout editor, so the injected fields stay null there.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }

        // Inflation must come before ButterKnife.bind, which looks up the child views by id.
        inflate(context, R.layout.view_game_center_toolbar, this);
        ButterKnife.bind(this);

        // One TypedValue is reused; each color is copied out of it before the next resolve
        // overwrites it.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        theme.resolveAttribute(R.attr.headline_color, typedValue, true);
        primaryTextColor = typedValue.data;

        theme.resolveAttribute(R.attr.light_text_color, typedValue, true);
        secondaryTextColor = typedValue.data;
    }

    /**
     * Updates only the headline, the subtext and their color. Intermission takes priority over
     * shootout, which needs a non-null line score; otherwise the period time and label are shown.
     */
    public void updateClock(GameClock.ClockFrame frame) {
        if (frame.isInIntermission()) {
            headlineTextView.setText(frame.getIntermissionClockTime());
            subtextTextView.setText(stringsProvider.getString(R.string.gamecenter_toolbar_intermission));
            subtextTextView.setVisibility(VISIBLE);
        } else if (frame.getGame().getLineScore() != null && frame.getGame().getLineScore().isInShootout()) {
            headlineTextView.setText(stringsProvider.getString(R.string.gamecenter_toolbar_shootout));
            subtextTextView.setVisibility(GONE);
        } else {
            headlineTextView.setText(frame.getPeriodClockTime());
            subtextTextView.setText(frame.getPeriodClockLabel());
            subtextTextView.setVisibility(VISIBLE);
        }

        int textColor = getGameTextColor(frame.getGame());
        headlineTextView.setTextColor(textColor);
        subtextTextView.setTextColor(textColor);
    }

    /**
     * During intermission the palette's secondary color is used. Otherwise the helper chooses, and
     * it is told whether scores may be shown, based on the user's hide-scores setting.
     */
    private int getGameTextColor(Game game) {
        GameStateUtil.Palette colors = gameInteractor.getColors();
        return game.isInIntermission()
            ? colors.secondaryColor
            : scoreColorHelper.resolveTextColor(game, colors, !user.getHideScores());
    }

    /**
     * Binds the whole header from a game. A null companionClick leaves any earlier companion
     * listener in place. hideClock stops a live game from overwriting the headline and subtext,
     * but score text, colors and the content description are still set.
     */
    public void bind(Game game, OnClickListener onBackClickListener, OnClickListener companionClick, boolean hideClock) {
        backView.setOnClickListener(onBackClickListener);
        if (companionClick != null) {
            companionButton.setOnClickListener(companionClick);
        }

        // Both teams must be present; requireNonNull throws otherwise.
        TeamAndScore awayTeamAndScore = Objects.requireNonNull(game.getAwayTeam());
        TeamAndScore homeTeamAndScore = Objects.requireNonNull(game.getHomeTeam());

        Team awayTeam = awayTeamAndScore.getTeam();
        Team homeTeam = homeTeamAndScore.getTeam();

        imageLoader.loadTeamImage(awayTeamLogo, awayTeam.getAbbreviation());
        imageLoader.loadTeamImage(homeTeamLogo, homeTeam.getAbbreviation());

        Status status = game.getStatus();
        // Only live or finished games show scores; all others take the start-time branch.
        boolean hasScore = status.isLive() || status.isFinished();

        awayTeamScore.setVisibility(hasScore ? VISIBLE : GONE);
        homeTeamScore.setVisibility(hasScore ? VISIBLE : GONE);

        int textColor = getGameTextColor(game);

        if (hasScore) {
            LineScore lineScore = game.getLineScore();
            awayTeamScore.setText(String.valueOf(lineScore.getAwayTeam().getGoals()));
            homeTeamScore.setText(String.valueOf(lineScore.getHomeTeam().getGoals()));

            // Blocks focus on the children and makes the group one focusable item, so
            // accessibility services read the content description set below instead of each score.
            gameScoreGroup.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            gameScoreGroup.setFocusable(true);

            if (status.isLive()) {
                LineScore.IntermissionInfo intermissionInfo = lineScore.getIntermissionInfo();

                if (!hideClock) {
                    headlineTextView.setTextColor(textColor);
                    subtextTextView.setVisibility(VISIBLE);
                    subtextTextView.setTextColor(textColor);

                    // Same order of cases as updateClock, but read from the line score's
                    // intermission info rather than from a clock frame.
                    if (intermissionInfo.isInIntermission()) {
                        headlineTextView.setText(intermissionInfo.getIntermissionTimeString());
                        subtextTextView.setText(stringsProvider.getString(R.string.gamecenter_toolbar_intermission));
                        subtextTextView.setVisibility(VISIBLE);
                    } else if (game.getLineScore() != null && game.getLineScore().isInShootout()) {
                        headlineTextView.setText(stringsProvider.getString(R.string.gamecenter_toolbar_shootout));
                        subtextTextView.setVisibility(GONE);
                    } else {
                        headlineTextView.setText(lineScore.getCurrentPeriodTimeRemaining());
                        subtextTextView.setText(lineScore.getCurrentPeriodOrdinal());
                        subtextTextView.setVisibility(VISIBLE);
                    }
                }

                // Built from the team names, period time and ordinal: for names A and B, time
                // 12:34 and ordinal 2nd it reads "A at B 12:34 in 2nd".
                gameScoreGroup.setContentDescription(game.getAwayTeam().getTeam().getName() + " at " +
                    game.getHomeTeam().getTeam().getName() + " " +
                    lineScore.getCurrentPeriodTimeRemaining() + " in " +
                    lineScore.getCurrentPeriodOrdinal());

                // While the game is live neither score is set apart; both use the primary color.
                awayTeamScore.setTextColor(primaryTextColor);
                homeTeamScore.setTextColor(primaryTextColor);
            } else {
                headlineTextView.setText(game.getStatusString());
                headlineTextView.setTextColor(textColor);
                subtextTextView.setVisibility(GONE);

                gameScoreGroup.setContentDescription(game.getAwayTeam().getTeam().getName() + " at " +
                    game.getHomeTeam().getTeam().getName() + " " + lineScore.getCurrentPeriodTimeRemaining());

                // The higher score gets the primary color and the lower one the secondary color:
                // away 2, home 3 gives the home score primary and the away score secondary.
                boolean homeTeamWon = lineScore.getAwayTeam().getGoals() <= lineScore.getHomeTeam().getGoals();
                awayTeamScore.setTextColor(homeTeamWon ? secondaryTextColor : primaryTextColor);
                homeTeamScore.setTextColor(homeTeamWon ? primaryTextColor : secondaryTextColor);
            }
        } else {
            // For games without a score, the headline is the start time, in UTC when the time is
            // TBD and in the device zone otherwise.
            long gameTime = game.getGameDate().getTime();

            headlineTextView.setAllCaps(false);
            headlineTextView.setText(DateTimeFormat.forPattern(stringsProvider.getString(R.string.game_center_start_time_format))
                .withZone(status.isTBD() ? DateTimeZone.UTC : DateTimeZone.getDefault())
                .print(gameTime));
            headlineTextView.setTextColor(gameInteractor.getColors().primaryColor);
            // Reads the headline text set just above, so it must follow that setText call.
            gameScoreGroup.setContentDescription(game.getAwayTeam().getTeam().getName() + " at " +
                game.getHomeTeam().getTeam().getName() + " " + headlineTextView.getText());

            subtextTextView.setVisibility(VISIBLE);
            subtextTextView.setTextColor(textColor);

            // TBD games show the UTC time through a format string, postponed games show a fixed
            // label, and all others show the start date in the device zone.
            if (status.isTBD()) {
                subtextTextView.setText(String.format(stringsProvider.getString(R.string.gamecenter_tbd_header_format),
                    DateTimeFormat.forPattern(stringsProvider.getString(R.string.gamecenter_tbd_time_format))
                        .withZone(DateTimeZone.UTC)
                        .print(gameTime)));
            } else if (status.isPostponed()) {
                subtextTextView.setText(stringsProvider.getString(R.string.schedule_status_postponed));
            } else {
                subtextTextView.setText(DateTimeFormat.forPattern(stringsProvider.getString(R.string.game_center_start_date_format))
                    .withZone(DateTimeZone.getDefault())
                    .print(gameTime));
            }
        }
    }

    public void setBackClickListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /**
     * Puts a dash in both scores, the headline and the subtext, and makes all four visible.
     */
    public void showPlaceholderScores() {
        awayTeamScore.setVisibility(VISIBLE);
        awayTeamScore.setText("-");
        homeTeamScore.setVisibility(VISIBLE);
        homeTeamScore.setText("-");
        headlineTextView.setVisibility(VISIBLE);
        headlineTextView.setText("-");
        subtextTextView.setVisibility(VISIBLE);
        subtextTextView.setText("-");
    }
}
