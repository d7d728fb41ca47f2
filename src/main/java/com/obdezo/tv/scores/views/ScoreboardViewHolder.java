/*
 * Binds one scoreboard card for a game and keeps its clock, period, status color and skater
 * situations current. bind notes whether the game id changed, fills the header, then fills either
 * the scheduled-team views or the live-team views. Live games that are not finished go through
 * bindClockAndPeriod, which first binds the base holder's game state. On each clock tick the
 * listener from createClockListener updates the same views, or rebinds the state when the tick has
 * no time. lastStatusColor and lastBroadcastColor are shared by these paths, and when
 * shouldHideScores is true the score, clock and period show placeholder strings.
 */
package com.obdezo.tv.scores.views;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.games.GameStatusFormatter;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Series;
import com.obdezo.core.model.games.SeriesSummary;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.scores.ClockListener;
import com.obdezo.core.scores.ClockState;
import com.obdezo.core.scores.GameStateViewHolder;
import com.obdezo.tv.R;
import com.obdezo.tv.scores.model.ScoreboardViewModel;

import unnamed.ConfigRepository;
import unnamed.DimenResources;
import unnamed.ImageLoader;
import com.calvetra.config.strings.StringProvider;
import unnamed.ViewUtils;

public class ScoreboardViewHolder extends GameStateViewHolder<ScoreboardViewModel> {

    @BindView(R.id.scoreboard_item_away_live_team)
    LiveTeamView awayLiveTeamView;

    @BindView(R.id.scoreboard_item_away_scheduled_team)
    ScheduledTeamView awayScheduledTeamView;

    @BindView(R.id.scoreboard_item_away_favorite_flag)
    ImageView awayFavoriteFlag;

    @BindView(R.id.scoreboard_item_home_live_team)
    LiveTeamView homeLiveTeamView;

    @BindView(R.id.scoreboard_item_home_scheduled_team)
    ScheduledTeamView homeScheduledTeamView;

    @BindView(R.id.scoreboard_item_home_favorite_flag)
    ImageView homeFavoriteFlag;

    @BindView(R.id.scoreboard_item_schedule_status)
    TextView scheduleStatus;

    @BindView(R.id.scoreboard_item_at_icon)
    TextView atIcon;

    @BindView(R.id.scoreboard_item_final_status)
    TextView finalStatus;

    @BindView(R.id.scoreboard_item_game_label)
    TextView gameLabel;

    @BindView(R.id.scoreboard_item_score)
    TextView score;

    @BindView(R.id.scoreboard_item_period)
    TextView period;

    @BindView(R.id.scoreboard_item_clock)
    TextView clock;

    @BindView(R.id.scoreboard_item_broadcast_logo)
    ImageView broadcastLogo;

    @BindView(R.id.scoreboard_item_playoff_info)
    TextView playoffInfo;

    @BindView(R.id.scoreboard_item_broadcast_bar)
    ViewGroup broadcastBar;

    @BindView(R.id.scoreboard_item_even_situation)
    ViewGroup evenSituation;

    @BindView(R.id.scoreboard_item_even_situation_clock)
    TextView evenSituationClock;

    @BindView(R.id.scoreboard_item_even_situation_label)
    TextView evenSituationLabel;

    @BindView(R.id.scoreboard_item_status_bar)
    View statusBar;

    @BindView(R.id.scoreboard_item_sog_label)
    TextView sogLabel;

    /**
     * Converts the 28dp top padding given to a postponed game's status into pixels.
     */
    protected final DimenResources dpConverter;

    private final ClubListManager clubListManager;

    private final GameStatusFormatter statusFormatter;

    /**
     * Holds a color resource id, not a resolved color; bindHeader compares against it to skip
     * repainting the broadcast bar.
     */
    private int lastBroadcastColor;

    /**
     * Last color written to the status bar. bindClockAndPeriod compares against it, while the
     * other paths overwrite it every time.
     */
    private int lastStatusColor;

    ScoreboardViewHolder(View v,
                         ScoreboardConfig config,
                         DimenResources dpConverter,
                         StringProvider stringProvider,
                         ConfigRepository configRepository,
                         ImageLoader logoLoader,
                         GameStateUtil gameColors,
                         ClockState.Factory stateFactory,
                         ClockManager clockManager,
                         Platform deviceType,
                         User user,
                         ClubListManager clubListManager,
                         GameStatusFormatter statusFormatter) {

        super(v, config, stringProvider, configRepository, logoLoader, gameColors, stateFactory, clockManager, deviceType, user);

        this.dpConverter = dpConverter;
        this.clubListManager = clubListManager;
        this.statusFormatter = statusFormatter;

        // Binds every @BindView field from the item view v once the base class has been set up.
        ButterKnife.bind(this, v);
    }

    /**
     * Only the first non-null broadcast of type "national" gets a logo; otherwise the logo is
     * cleared.
     */
    private void bindBroadcastLogo(Game game) {
        if (game == null) return;

        // Clearing first means a game with no national broadcast, or with a null broadcast array,
        // shows no logo rather than the logo from the previous bind.
        broadcastLogo.setImageDrawable(null);
        Game.Broadcast[] broadcasts = game.getBroadcasts();

        if (broadcasts != null) {
            for (Game.Broadcast broadcast : broadcasts) {
                if (broadcast != null && "national".equals(broadcast.getType())) {
                    logoLoader.loadBroadcasterLogoImage(broadcastLogo, broadcast.getName(), stringProvider.getString(R.string.broadcaster_logo_url), null);
                    break;
                }
            }
        }
    }

    /**
     * Uses gameColors' background color with its flag set to true, not the status color, and
     * writes it every time. The status text is set and situations are cleared only when all three
     * of those views exist. The even-situation box, period and clock are hidden in every case, the
     * clock as GONE so it frees its space.
     */
    private void showFinalStatus(Game game, boolean englishOverride) {
        lastStatusColor = gameColors.getBackgroundColor(game, true);
        statusBar.setBackgroundColor(lastStatusColor);

        if (finalStatus != null && awayLiveTeamView != null && homeLiveTeamView != null) {
            finalStatus.setText(getStatusText(game, englishOverride));
            ViewUtils.setVisibility(finalStatus, View.VISIBLE);
            awayLiveTeamView.clearSituation();
            homeLiveTeamView.clearSituation();
        }
        ViewUtils.setVisibility(evenSituation, View.INVISIBLE);
        ViewUtils.setVisibility(period, View.INVISIBLE);
        ViewUtils.setVisibility(clock, View.GONE);
    }

    private void bindLiveGame(ScoreboardViewModel scoreboardViewModel, boolean gameChanged, boolean englishOverride) {
        // Returns without changing anything if any of the core live views is missing.
        if (awayLiveTeamView == null || homeLiveTeamView == null || score == null || sogLabel == null) {
            return;
        }

        final Game game = scoreboardViewModel.getGame();

        awayLiveTeamView.setGame(game, false, englishOverride);
        homeLiveTeamView.setGame(game, true, englishOverride);

        score.setText(getScoreText(game, englishOverride));

        final Status status = game.getStatus();
        // The shots label is shown only for live or finished games when scores aren't hidden,
        // which is when getRecordOrShots yields shots on goal.
        sogLabel.setVisibility(englishOverride && (status.isLive() || status.isFinished()) ? View.VISIBLE : View.GONE);

        // Finished games take showFinalStatus instead, so bindGameState is not called from here
        // for them.
        if (!status.isFinished()) {
            bindClockAndPeriod(gameChanged, scoreboardViewModel, englishOverride);
        } else {
            showFinalStatus(game, englishOverride);
        }
    }

    private void bindScheduledGame(Game game, boolean englishOverride) {
        if (awayScheduledTeamView == null || homeScheduledTeamView == null || scheduleStatus == null) {
            return;
        }

        awayScheduledTeamView.setGame(game, false, englishOverride);
        homeScheduledTeamView.setGame(game, true, englishOverride);

        scheduleStatus.setText(getStatusText(game, englishOverride));
        // Scheduled games always reset the status bar to the status color from gameColors.
        lastStatusColor = gameColors.getStatusColor(game, englishOverride);
        statusBar.setBackgroundColor(lastStatusColor);

        bh3Visibility(game);
    }

    // Hides the "at" icon and pushes the status down for postponed games.
    private void bh3Visibility(Game game) {
        ViewUtils.setVisibility(atIcon, !game.getStatus().isPostponed() ? View.VISIBLE : View.INVISIBLE);
        // A postponed game gets 28dp of top padding, converted to pixels; any other game gets
        // zero, which undoes padding left by an earlier postponed game.
        final int statusPadding = game.getStatus().isPostponed() ? dpConverter.toPixels(28) : 0;
        scheduleStatus.setPadding(0, statusPadding, 0, 0);
    }

    private void bindHeader(Game game, boolean englishOverride) {
        gameLabel.setText(gameColors.getGameLabelText(game, englishOverride));

        final String playoffText = getPlayoffInfo(game);
        playoffInfo.setText(playoffText);

        // statusColor is a resource id: the highlight text color when there is playoff or
        // split-squad text, transparent otherwise.
        int statusColor = !TextUtils.isEmpty(playoffText) ? R.color.tv_situation_highlight_text : android.R.color.transparent;

        // The bar is repainted only when that choice changes; lastBroadcastColor starts at 0,
        // which no resource id equals, so the first bind always paints.
        if (statusColor != lastBroadcastColor) {
            lastBroadcastColor = statusColor;
            broadcastBar.setBackgroundColor(ContextCompat.getColor(playoffInfo.getContext(), statusColor));
        }

        final int awayFavoriteFlagVisibility = clubListManager.isFavorite(game.getAwayTeam().getTeam()) ? View.VISIBLE : View.INVISIBLE;
        ViewUtils.setVisibility(awayFavoriteFlag, awayFavoriteFlagVisibility);

        final int homeFavoriteFlagVisibility = clubListManager.isFavorite(game.getHomeTeam().getTeam()) ? View.VISIBLE : View.INVISIBLE;
        ViewUtils.setVisibility(homeFavoriteFlag, homeFavoriteFlagVisibility);

        bindBroadcastLogo(game);
    }

    /**
     * Returns the series text, the split-squad string, or both joined by " - " with the series
     * text first; if neither applies it returns an empty string.
     */
    private String getPlayoffInfo(Game game) {
        final SeriesSummary summary = game.getSeriesSummary();

        String info = "";

        if (summary != null) {
            info = getSeriesText(summary);
        }

        if (game.isSplitSquad()) {
            if (TextUtils.isEmpty(info)) {
                info = stringProvider.getString(R.string.split_squad);
            } else {
                info = info + " - " + stringProvider.getString(R.string.split_squad);
            }
        }

        return info;
    }

    /**
     * Returns an empty string unless a series and its round both exist. A round number above zero
     * picks the round format with round then game number, e.g. round 2, game 5 passes (2, 5); zero
     * or below picks the format that takes only the game number.
     */
    private String getSeriesText(SeriesSummary summary){
        Series series = summary.getSeries();
        String seriesInfo = "";

        if (series != null) {
            Series.Round round = series.getRound();

            if (round != null) {
                int gameNum = summary.getGameNumber();
                int roundNum = round.getNumber();

                if (roundNum > 0) {
                    seriesInfo = String.format(stringProvider.getString(R.string.game_center_playoff_series_round), roundNum, gameNum);
                } else {
                    seriesInfo = String.format(stringProvider.getString(R.string.game_center_live_playoff_series_first_game), gameNum);
                }
            }
        }

        return seriesInfo;
    }

    void bindClockAndPeriod(boolean gameChanged, ScoreboardViewModel scoreboardViewModel, boolean englishOverride) {
        // The base game state is bound first. If a situation is then active, the method returns
        // and leaves clock, period, situations and status color as they are.
        super.bindGameState(gameChanged, scoreboardViewModel);

        if (isSituationActive()) return;

        final Game game = scoreboardViewModel.getGame();

        if (game.getStatus().isFinished()) {
            finalStatus.setText(getStatusText(game, englishOverride));
            ViewUtils.setVisibility(clock, View.GONE);
            ViewUtils.setVisibility(finalStatus, View.VISIBLE);
            ViewUtils.setVisibility(period, View.INVISIBLE);
        } else {
            final LineScore lineScore = game.getLineScore();

            if (clock != null && period != null) {
                final String clockText = englishOverride ? lineScore.getCurrentPeriodTimeRemaining() : stringProvider.getString(R.string.tv_scoreboard_hidden_clock);
                final String periodText = englishOverride ? lineScore.getCurrentPeriodOrdinal() : stringProvider.getString(R.string.tv_scoreboard_hidden_period);

                clock.setText(clockText != null ? clockText : "");
                period.setText(periodText != null ? periodText : "");
                // In a shootout the clock is GONE while the period stays visible.
                ViewUtils.setVisibility(clock, lineScore.isHasShootout() ? View.GONE : View.VISIBLE);
                ViewUtils.setVisibility(finalStatus, View.GONE);
                ViewUtils.setVisibility(period, View.VISIBLE);
            }
        }

        // Both per-team situations and the even-situation box are cleared here; clock ticks set
        // them again.
        if (homeLiveTeamView != null && awayLiveTeamView != null) {
            homeLiveTeamView.clearSituation();
            awayLiveTeamView.clearSituation();
        }

        ViewUtils.setVisibility(evenSituation, View.INVISIBLE);

        final int colorId = gameColors.getStatusColor(game, englishOverride);

        // The bar is repainted only when the color differs from the last one written.
        if (lastStatusColor != colorId) {
            lastStatusColor = colorId;
            statusBar.setBackgroundColor(colorId);
        }
    }

    @Override
    protected ClockListener createClockListener() {
        // Runs on every clock frame. An empty clock text binds the game's state again instead of updating it.
        return new ClockListener(this) {
            @Override
            protected void onClockUpdate(ClockState clockPartData) {

                if (!TextUtils.isEmpty(clockPartData.timeRemaining)) {
                    // Game clock
                    final boolean globalLanguageEnglish = !shouldHideScores();
                    final Game game = ((ScoreboardViewModel) viewModel).getGame();

                    if (game.getStatus().isFinished()) {
                        if (finalStatus != null) {
                            finalStatus.setText(getStatusText(game, globalLanguageEnglish));
                        }
                        ViewUtils.setVisibility(clock, View.GONE);
                        ViewUtils.setVisibility(finalStatus, View.VISIBLE);
                        ViewUtils.setVisibility(period, View.INVISIBLE);
                    } else {
                        clock.setText(globalLanguageEnglish ? clockPartData.timeRemaining : stringProvider.getString(R.string.tv_scoreboard_hidden_clock));
                        period.setText(globalLanguageEnglish ? clockPartData.periodLabel : stringProvider.getString(R.string.tv_scoreboard_hidden_period));
                        ViewUtils.setVisibility(clock, game.getLineScore().isHasShootout() ? View.GONE : View.VISIBLE);
                        ViewUtils.setVisibility(finalStatus, View.GONE);
                        ViewUtils.setVisibility(period, View.VISIBLE);
                    }

                    // Situation clock
                    if (config.isSituationClocksEnabled()) {
                        if (!TextUtils.isEmpty(clockPartData.situationDetail) && globalLanguageEnglish) {
                            // More away skaters than home, e.g. 5 against 4, puts the situation on
                            // the away view and clears home; the reverse case puts it on the home
                            // view.
                            if (clockPartData.clockState.getAwaySkaters() > clockPartData.clockState.getHomeSkaters()) {
                                ViewUtils.setVisibility(evenSituation, View.INVISIBLE);
                                awayLiveTeamView.setSituation(clockPartData.situationDetail, clockPartData.situationLabel);
                                homeLiveTeamView.clearSituation();
                            } else if (clockPartData.clockState.getAwaySkaters() < clockPartData.clockState.getHomeSkaters()) {
                                ViewUtils.setVisibility(evenSituation, View.INVISIBLE);
                                awayLiveTeamView.clearSituation();
                                homeLiveTeamView.setSituation(clockPartData.situationDetail, clockPartData.situationLabel);
                            } else if (!TextUtils.isEmpty(clockPartData.situationLabel)) {
                                awayLiveTeamView.clearSituation();
                                homeLiveTeamView.clearSituation();
                                evenSituationClock.setText(clockPartData.situationDetail);
                                evenSituationLabel.setText(clockPartData.situationLabel);
                                ViewUtils.setVisibility(evenSituation, View.VISIBLE);
                            }
                        } else {
                            // With no situation detail, or with scores hidden, every situation
                            // view is cleared.
                            ViewUtils.setVisibility(evenSituation, View.INVISIBLE);
                            awayLiveTeamView.clearSituation();
                            homeLiveTeamView.clearSituation();
                        }
                    }

                    // Status color
                    final int colorId = gameColors.getStatusColor(game, globalLanguageEnglish);
                    // Unlike bindClockAndPeriod, the status bar is repainted on every tick, even
                    // if the color is unchanged.
                    lastStatusColor = colorId;
                    statusBar.setBackgroundColor(colorId);
                } else {
                    updateGameState();
                }
            }
        };
    }

    @Override
    public void bind(ScoreboardViewModel scoreboardViewModel) {
        // True on the first bind or when the game id differs from the previous model's;
        // bindLiveGame passes it on to bindGameState.
        final boolean gameChanged = this.viewModel == null || !this.viewModel.getGame().getGamePk().equals(scoreboardViewModel.getGame().getGamePk());
        this.viewModel = scoreboardViewModel;

        final Game game = scoreboardViewModel.getGame();

        final boolean globalLanguageEnglish = !shouldHideScores();

        bindHeader(game, globalLanguageEnglish);

        // Any status other than scheduled takes the live path, which handles finished games
        // itself.
        if (game.getStatus().isScheduled()) {
            bindScheduledGame(game, globalLanguageEnglish);
        } else {
            bindLiveGame(scoreboardViewModel, gameChanged, globalLanguageEnglish);
        }
    }

    /**
     * Empty unless the game is live or finished. Then it gives away score, " - ", home score, e.g.
     * 3 and 2 give "3 - 2", or the hidden-score placeholder when scores are hidden.
     */
    protected String getScoreText(Game game, boolean englishOverride) {
        if (!game.getStatus().isLive() && !game.getStatus().isFinished()) return "";
        return englishOverride ? game.getAwayTeam().getScore() + " - " + game.getHomeTeam().getScore() : stringProvider.getString(R.string.tv_scoreboard_hidden_score);
    }

    protected String getStatusText(Game game, boolean englishOverride) {
        final Status status = game.getStatus();

        // Postponed and TBD are checked before finished, so they take priority if more than one
        // flag is set. A finished game gets the final string extended by buildFinalStatus when
        // scores are shown, or the plain final string when they are hidden; any other status is
        // formatted by statusFormatter.
        if (status.isPostponed()) {
            return stringProvider.getString(R.string.game_status_postponed);
        } else if (status.isTBD()) {
            return stringProvider.getString(R.string.game_status_tbd);
        } else if (status.isFinished()) {
            return englishOverride && status.isFinished()
                    ? game.buildFinalStatus(new StringBuilder(stringProvider.getString(R.string.tv_game_info_final)))
                    : stringProvider.getString(R.string.tv_game_info_final);
        } else {
            return statusFormatter.format(game, true);
        }
    }
}
