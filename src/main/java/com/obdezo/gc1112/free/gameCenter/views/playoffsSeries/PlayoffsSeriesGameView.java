/*
 * Renders one game of a playoff series as a reusable row: two team lines, a result indicator
 * strip, a game number, a broadcaster logo, an optional full-series link and an embedded
 * PlayoffsSeriesGameInfoView. bindSeriesGame is the single entry point. It binds the team lines
 * and hands the info block plain text for scheduled games or the whole Game otherwise. It then
 * sets the indicator color, the game number and the click listeners. The hide-scores setting is
 * read from the injected user on every bind, so one setting drives the team lines, the info block
 * and the indicator color alike.
 */
package com.obdezo.gc1112.free.gameCenter.views.playoffsSeries;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.core.games.GameStatusFormatter;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesTeamLine;
import com.obdezo.gc1112.free.games.views.GameBroadcasterView;

import java.util.Locale;

import javax.inject.Inject;

import unnamed.DateFormatter;
import unnamed.SeriesActionListener;

/**
 * <p>
 * A view of a game in the playoffs series. Shows details of one specific game
 */
public class PlayoffsSeriesGameView extends ConstraintLayout {

    /**
     * These four are injected in init and stay null in the layout editor, so the binding methods
     * only work in a running app.
     */
    @Inject
    User user;
    @Inject
    StringProvider configStrings;
    @Inject
    GameStatusFormatter gameStatusFormatter;
    @Inject
    GameStateUtil gameColors;

    @BindView(R.id.layout_seriesGame_visiting_team)
    SeasonSeriesTeamLine visitingTeam;
    @BindView(R.id.layout_seriesGame_home_team)
    SeasonSeriesTeamLine homeTeam;
    @BindView(R.id.seriesGame_result_indicator)
    View gameTypeIndicator;
    @BindView(R.id.partial_playoffs_series_game_info_view)
    PlayoffsSeriesGameInfoView playoffsSeriesGameInfoView;
    @BindView(R.id.seriesGame_info_title_textView)
    TextView gameNumberTitleTextView;
    @BindView(R.id.seriesGame_info_subtitle_textView)
    TextView gameNumberValueTextView;
    @BindView(R.id.seriesGame_broadcasterLogo)
    GameBroadcasterView broadcasterLogoView;
    @BindView(R.id.view_full_series_divider)
    View viewFullSeriesDivider;
    @BindView(R.id.view_full_series_textView)
    OverrideTextView viewFullSeriesText;

    /**
     * Colors for the game-number labels, resolved from the theme in init: one while the game is
     * live, one otherwise.
     */
    private int liveTextColor;
    private int defaultTextColor;

    public PlayoffsSeriesGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayoffsSeriesGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Passes the formatted date and the user's hide-scores choice; the info view picks what to
     * show from the game's finished status.
     */
    private void bindGameInfo(Game game) {
        playoffsSeriesGameInfoView.updateGame(game, formatGameDate(game), user.getHideScores());
    }

    private void init(Context context) {
        // Injection runs before inflation here; the embedded info view injects itself in its own
        // init while it is inflated.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }
        // Attaches the inflated children to this view so ButterKnife.bind can find them by id.
        LayoutInflater.from(context).inflate(R.layout.partial_playoffs_series_game_view, this, true);
        ButterKnife.bind(this);
        Resources.Theme theme = context.getTheme();
        TypedValue typedValue = new TypedValue();

        // The TypedValue is shared, so each color is read out of data before the next resolve.
        int textColorLive = R.attr.gameCenter_textColorSecondary;
        theme.resolveAttribute(textColorLive, typedValue, true);
        liveTextColor = typedValue.data;

        int defaultTextColor = R.attr.default_textColor20;
        theme.resolveAttribute(defaultTextColor, typedValue, true);
        this.defaultTextColor = typedValue.data;
    }

    private void bindGameNumber(Game game, int displayGameNumber) {
        // With displayGameNumber 6, a necessary game shows 6 and an unnecessary one 6*; the
        // default locale only affects how the digits are written.
        if (game.getSeriesSummary().getNecessary()) {
            gameNumberValueTextView.setText(String.valueOf(displayGameNumber));
        } else { //if the series is already decided, we add an "*" to the game number
            gameNumberValueTextView.setText(String.format(Locale.getDefault(), "%d*", displayGameNumber));
        }
        if (game.getStatus().isLive()) {
            //if the game is live we set the textView colors to the color we have specified for when the game is live
            gameNumberTitleTextView.setTextColor(liveTextColor);
            gameNumberValueTextView.setTextColor(liveTextColor);
        } else {
            //if the game is not live we use our default textView colors
            gameNumberTitleTextView.setTextColor(defaultTextColor);
            gameNumberValueTextView.setTextColor(defaultTextColor);
        }
    }

    private void bindScheduled(Game game, Status status) {
        String statusText;

        // TBD takes precedence over postponed, and only when neither applies is the status
        // formatter used.
        if (status.isTBD()) {
            statusText = getResources().getString(R.string.game_status_tbd);
        } else if (status.isPostponed()) {
            statusText = getResources().getString(R.string.game_status_postponed);
        } else {
            statusText = getStatusText(game);
        }
        // Scheduled games go through showTextOnly, so no score or winner mark is shown whatever
        // the hide-scores setting.
        playoffsSeriesGameInfoView.showTextOnly(formatGameDate(game), statusText);
        gameTypeIndicator.setBackgroundColor(getResources().getColor(R.color.gray87_transparency_10_));
    }

    private String formatGameDate(Game game) {
        // The pattern gives the abbreviated month name, then the day of month, with no year.
        return DateFormatter.simpleDateFormat("MMM d").format(game.getGameDate());
    }

    private String getStatusText(Game game) {
        return gameStatusFormatter.format(game, false);
    }

    /**
     * Forwards the series link to the listener when the full-series text is tapped.
     */
    private static void openSeriesLink(SeriesActionListener listener, String seriesLink, View view) {
        listener.onSeriesClicked(seriesLink);
    }

    /**
     * Forwards the tapped game with a false flag to the listener.
     */
    private static void openGame(SeriesActionListener listener, Game game, View view) {
        listener.onGameClicked(game, false);
    }

    /**
     * Views are reused, so each call rebinds every part; a null series link hides the full-series
     * text and clears its click listener.
     */
    public void bindSeriesGame(Game game, SeriesActionListener listener, GameStateUtil.Palette colorType, int displayGameNumber,
                               boolean shouldHideIndicator, String seriesLink) {
        // GONE rather than INVISIBLE, so the strip takes no space when hidden; the same flag also
        // goes to both team lines.
        gameTypeIndicator.setVisibility(shouldHideIndicator ? GONE : View.VISIBLE);
        TeamAndScore awayTeam = game.getAwayTeam();
        TeamAndScore homeTeam = game.getHomeTeam();
        Status status = game.getStatus();

        // Winner flags use strict comparison, so on equal scores, e.g. 1-1, neither line is
        // marked.
        visitingTeam.bind(awayTeam, (awayTeam.getScore() > homeTeam.getScore()),
                status, user.getHideScores(), shouldHideIndicator);
        this.homeTeam.bind(homeTeam, (homeTeam.getScore() > awayTeam.getScore()),
                status, user.getHideScores(), shouldHideIndicator);

        // Scheduled games get text only; every other status, live or finished, goes to the info
        // view with the full Game.
        if (status.isScheduled()) {
            bindScheduled(game, status);
        } else {
            bindGameInfo(game);
        }

        // The broadcaster logo is bound only when broadcasts exist; otherwise it is hidden.
        if (game.getBroadcasts() != null) {
            broadcasterLogoView.setVisibility(VISIBLE);
            broadcasterLogoView.bindGame(game, user);
        } else {
            broadcasterLogoView.setVisibility(INVISIBLE);
        }

        if (seriesLink != null) {
            viewFullSeriesDivider.setVisibility(VISIBLE);
            viewFullSeriesText.setVisibility(VISIBLE);
            // The lambda captures this bind's listener and link, replacing any listener from a
            // previous bind.
            viewFullSeriesText.setOnClickListener(view -> openSeriesLink(listener, seriesLink, view));
        } else {
            viewFullSeriesDivider.setVisibility(GONE);
            viewFullSeriesText.setVisibility(GONE);
            viewFullSeriesText.setOnClickListener(null);
        }

        // Runs after bindScheduled, so this color is also the one a scheduled game ends up with.
        gameTypeIndicator.setBackgroundColor(gameColors.getIndicatorColor(game, !user.getHideScores(),
                colorType));

        bindGameNumber(game, displayGameNumber);

        // The row's own click listener is replaced on each bind, so a reused row always opens the
        // game bound last.
        setOnClickListener(view -> openGame(listener, game, view));
    }
}
