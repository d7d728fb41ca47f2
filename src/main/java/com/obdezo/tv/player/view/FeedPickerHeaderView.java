/*
 * Shows a game header with both teams' logos, abbreviations, scores and sog-or-record text, a
 * status bar colour, and one status area: a live period clock, a final status or a schedule
 * status. setGame is the entry point. The first call only starts loading a scoreboard config off
 * the main thread, and rendering happens when that load returns. After that, each call rebuilds a
 * GameInfoDataFormatter and, when the game state changes, switches which status views are visible.
 * For live games, setUpClocks subscribes to per-game clock frames, turns each into a ClockState
 * and applies it on the main thread, restarting when the stream completes. reset drops the clock
 * and config subscriptions and makes the next setGame redo its state switch.
 */
package com.obdezo.tv.player.view;

import com.obdezo.tv.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.clocks.GameClock;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.scores.ClockState;
import com.obdezo.tv.application.NHLApplication;
import com.obdezo.tv.core.views.TeamLogoImageView;
import com.obdezo.tv.player.model.GameInfoDataFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import unnamed.ErrorLogger;
import unnamed.NhlImageUtil;
import com.calvetra.config.strings.StringProvider;

public class FeedPickerHeaderView extends LinearLayout {
  /**
   * ButterKnife fills these fields in onFinishInflate; they are null until then.
   */
  @BindView(R.id.away_team_score)
  TextView awayTeamScore;
  @BindView(R.id.away_team_tri)
  TextView awayTeamTri;
  @BindView(R.id.away_team_sog_or_record)
  TextView awayTeamSogOrRecord;
  @BindView(R.id.away_team_logo)
  TeamLogoImageView awayTeamLogo;
  @BindView(R.id.home_team_score)
  TextView homeTeamScore;
  @BindView(R.id.home_team_tri)
  TextView homeTeamTri;
  @BindView(R.id.home_team_sog_or_record)
  TextView homeTeamSogOrRecord;
  @BindView(R.id.home_team_logo)
  TeamLogoImageView homeTeamLogo;
  @BindView(R.id.final_status)
  TextView finalStatus;
  @BindView(R.id.schedule_status)
  TextView scheduleStatus;
  @BindView(R.id.free_game_label)
  TextView freeGameLabel;
  @BindView(R.id.period_clock)
  TextView periodClock;
  @BindView(R.id.period_label)
  TextView periodLabel;
  @BindView(R.id.away_situation_clock)
  SituationClock awaySituationClock;
  @BindView(R.id.situation_clock_even_strength)
  SituationClock evenStrengthSituationClock;
  @BindView(R.id.home_situation_clock)
  SituationClock homeSituationClock;
  @BindView(R.id.status_bar)
  View statusBar;

  /**
   * The app component sets these in initView, except in the layout editor, where they stay null.
   */
  @Inject
  NhlImageUtil formatterResources;
  @Inject
  StringProvider stringResources;
  @Inject
  User user;
  @Inject
  ClockManager clockManager;
  @Inject
  ClockState.Factory scoreMapper;
  @Inject
  GameStateUtil gameStatusHelper;
  @Inject
  ConfigManager configManager;

  private GameInfoDataFormatter formatter;
  /**
   * False when the user hides scores on connected devices. It is passed to the formatter, the
   * status colour, the free-game label and the clock mapping, and it blocks ticking clocks
   * entirely.
   */
  private boolean scoresEnabled;
  /**
   * Holds the state last used by the visibility switch in setGame. Null forces the switch to run
   * on the next call, which onScoreboardConfigLoaded and reset rely on.
   */
  private GameInfoDataFormatter.GameState lastGameState;
  /**
   * Null or disposed means no clock is running, and setUpClocks then shows the formatter's static
   * period values.
   */
  private DisposableObserver<ClockState> clockObserver;
  /**
   * Null until the config loads, and still null after a failed load. While it is null, situation
   * clocks and ticking clocks stay off.
   */
  private ScoreboardConfig scoreboardConfig;
  /**
   * Non-null once a load has started, so setGame requests the config only once. reset disposes it
   * but leaves the field set, so no new load starts after reset.
   */
  private Disposable configSubscription;
  /**
   * The game from the most recent setGame call. The config callbacks render this game rather than
   * the one that started the load.
   */
  private Game latestGame;

  public FeedPickerHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public FeedPickerHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * Applies one clock tick. Period label, time remaining and status colour come straight from the
   * ClockState, and at most one situation clock ends up visible.
   */
  private void applyScoreUpdate(ClockState scoreUpdate) {
    periodLabel.setText(scoreUpdate.periodLabel);
    periodClock.setText(scoreUpdate.timeRemaining);
    statusBar.setBackgroundColor(gameStatusHelper.getStatusColor(scoreUpdate.clockState.getGame(), scoresEnabled));

    if(scoreboardConfig != null && scoreboardConfig.isSituationClocksEnabled()) {
      // The side with more skaters gets the situation clock. For example, 5 away skaters against 4
      // home shows the away clock and hides the other two.
      if (scoreUpdate.clockState.getAwaySkaters() > scoreUpdate.clockState.getHomeSkaters()) {
        awaySituationClock.setSituation(scoreUpdate.situationLabel, scoreUpdate.situationDetail);
        homeSituationClock.hide();
        evenStrengthSituationClock.hide();
      } else if (scoreUpdate.clockState.getAwaySkaters() < scoreUpdate.clockState.getHomeSkaters()) {
        awaySituationClock.hide();
        homeSituationClock.setSituation(scoreUpdate.situationLabel, scoreUpdate.situationDetail);
        evenStrengthSituationClock.hide();
      } else {
        awaySituationClock.hide();
        homeSituationClock.hide();

        // At equal strength the middle clock shows only when both label and detail are non-empty;
        // otherwise all three are hidden.
        if(!TextUtils.isEmpty(scoreUpdate.situationLabel) && !TextUtils.isEmpty(scoreUpdate.situationDetail)) {
          evenStrengthSituationClock.setSituation(scoreUpdate.situationLabel, scoreUpdate.situationDetail);
        } else {
          evenStrengthSituationClock.hide();
        }
      }
    } else {
      // With no config, or with situation clocks turned off, every situation clock stays hidden.
      awaySituationClock.hide();
      homeSituationClock.hide();
      evenStrengthSituationClock.hide();
    }
  }

  /**
   * Fallback when no clock stream is active: the period values come from the formatter's snapshot
   * of the game, and every situation clock is hidden.
   */
  private void showFormatterState(GameInfoDataFormatter formatter) {
    periodClock.setText(formatter.getPeriodClock());
    periodLabel.setText(formatter.getPeriodLabel());
    awaySituationClock.hide();
    evenStrengthSituationClock.hide();
    homeSituationClock.hide();
    statusBar.setBackgroundColor(formatter.getStatusColor());
  }

  /**
   * The field is nulled only after disposing a live observer. An already disposed one is left in
   * place, which setUpClocks treats the same as null.
   */
  private void disposeClockObserver() {
    if (clockObserver != null && !clockObserver.isDisposed()) {
      clockObserver.dispose();
      clockObserver = null;
    }
  }

  /**
   * Injection is skipped in the layout editor, so user is null there and scoresEnabled is only
   * read from it outside edit mode.
   */
  private void initView(Context context) {
    // Adds the layout's children now, so the ButterKnife bind in onFinishInflate can find them.
    inflate(context, R.layout.tv_view_feed_picker_header, this);
    if(!isInEditMode()) {
      ((NHLApplication) context.getApplicationContext()).getAppComponent()
                                                        .inject(this);
      scoresEnabled = !user.getHideScoresConnectedDevice();
    }
  }

  /**
   * A new observer is built for each subscription because a DisposableObserver can be subscribed
   * only once.
   */
  private void initClockObserver() {
    clockObserver = new DisposableObserver<ClockState>() {
      @Override
      public void onNext(ClockState scoreUpdate) {
        applyScoreUpdate(scoreUpdate);
      }

      @Override
      public void onComplete() {
        // When the clock stream completes, it is restarted if the game is still live and not in a
        // shootout.
        resumeClocksIfLive();
      }

      @Override
      public void onError(Throwable error) {
        // Errors are only logged and nothing restarts the stream, so the labels keep the last
        // applied tick.
        ErrorLogger.logError(error, "initClockObserver.onError");
      }
    };
  }

  /**
   * Clearing lastGameState makes the following setGame rerun its state switch, so clocks and
   * situation views pick up the new config.
   */
  private void onScoreboardConfigLoaded(Game game, ScoreboardConfig scoreboardConfig) throws Exception {
    this.scoreboardConfig = scoreboardConfig;
    lastGameState = null;
    setGame(game);
  }

  private static void onLoadConfigError(Throwable error) throws Exception {
    ErrorLogger.logError(error, "loadScoreboardConfig (error)");
  }

  /**
   * Passes scoresEnabled through, so each ClockState is built with the user's score-hiding choice.
   */
  private ClockState toScoreUpdate(GameClock.ClockFrame clockFrame) throws Exception {
    return scoreMapper.create(clockFrame, scoresEnabled);
  }

  /**
   * The config callback, or the error callback, renders the game from the most recent setGame
   * call.
   */
  private void loadScoreboardConfig(Game game) {
    // The config is fetched on an io thread and delivered on the main thread, where the callbacks
    // touch views. After an error, configSubscription is already non-null, so the callback's
    // setGame renders without a config instead of starting another load.
    configSubscription = configManager.getScoreboardConfig()
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribeOn(Schedulers.io())
                                      .subscribe(scoreboardConfig -> onScoreboardConfigLoaded(latestGame, scoreboardConfig),
                                                                e -> { onLoadConfigError(e); setGame(latestGame); });
  }

  private void resumeClocksIfLive() {
    // Reads the formatter from the most recent setGame, so a game that has left the live state
    // since the stream began is not restarted.
    if (GameInfoDataFormatter.GameState.LIVE.equals(formatter.getGameState()) && !formatter.isShootout()) {
      setUpClocks(true);
    }
  }

  /**
   * resume is true only when a stream completes. With false, as setGame passes, an observer that
   * is already running is kept rather than resubscribed.
   */
  private void setUpClocks(boolean resume) {
    boolean canRunClock = scoreboardConfig != null && scoreboardConfig.isTickingClocksEnabled();
    boolean isClockLive =
        scoresEnabled && clockManager.hasValidClock(formatter.getGamePk()) && (resume || clockObserver == null
                                                                                              || clockObserver.isDisposed());

    // Example: with ticking clocks enabled, scores shown, a valid clock for the game pk and no
    // active observer, a new subscription starts. With scores hidden nothing subscribes, and the
    // static formatter values are shown below.
    if (canRunClock && isClockLive) {
      disposeClockObserver();

      Observable<GameClock.ClockFrame> gameClockUpdates = clockManager.getGameClockUpdates(formatter.getGamePk());

      // A null stream leaves clockObserver null after the dispose above, so the fallback below
      // shows static values.
      if (gameClockUpdates != null) {
        initClockObserver();

        // Mapping runs on the clock stream's thread; observeOn moves each ClockState to the main
        // thread before applyScoreUpdate sets views.
        gameClockUpdates.map((Function<GameClock.ClockFrame, ClockState>) clock -> toScoreUpdate(clock))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(clockObserver);
      }
    } else if (clockObserver != null && !clockObserver.isDisposed()) {
      // Clocks may no longer run but an observer is still active. reset stops it, and also clears
      // lastGameState and disposes the config subscription.
      reset();
    }

    // Runs after every branch, so a live game without a running clock still shows period values.
    if (clockObserver == null || clockObserver.isDisposed()) {
      showFormatterState(formatter);
    }
  }

  /**
   * Until a config exists or a load has started, this call only starts the load. The load's
   * callbacks call back here with latestGame.
   */
  public void setGame(Game game) {
    latestGame = game;
    if(scoreboardConfig == null && configSubscription == null) {
      loadScoreboardConfig(game);
      return;
    }

    // Rebuilt on every call, so scores, team text and the clock helpers all read the newest game.
    formatter = new GameInfoDataFormatter.Builder(game, formatterResources, stringResources)
        .showScores(scoresEnabled)
        .build();

    awaySituationClock.setHasEmptyNet(formatter.isAwayEmptyNet());
    awayTeamLogo.updateTeam(formatter.getAwayTeamTri(), game.isAllStar(), game.getSeason());
    awayTeamScore.setText(formatter.getAwayScore());
    // All-star games show empty sog-or-record text on both sides.
    awayTeamSogOrRecord.setText(game.isAllStar() ? "" : formatter.getAwaySogOrRecord());
    awayTeamTri.setText(formatter.getAwayTeamTri());

    homeSituationClock.setHasEmptyNet(formatter.isHomeEmptyNet());
    homeTeamLogo.updateTeam(formatter.getHomeTeamTri(), game.isAllStar(), game.getSeason());
    homeTeamScore.setText(formatter.getHomeScore());
    homeTeamSogOrRecord.setText(game.isAllStar() ? "" : formatter.getHomeSogOrRecord());
    homeTeamTri.setText(formatter.getHomeTeamTri());
    freeGameLabel.setText(gameStatusHelper.getFreeGameLabel(game, scoresEnabled));

    // Repeated calls in the same state only refresh team text and scores. Visibility and clock
    // setup run again only on a state change or after lastGameState was cleared.
    if (lastGameState == null || !lastGameState.equals(formatter.getGameState())) {
      lastGameState = formatter.getGameState();

      switch (formatter.getGameState()) {
        case LIVE:
          evenStrengthSituationClock.setVisibility(VISIBLE);
          finalStatus.setVisibility(GONE);
          periodClock.setVisibility(VISIBLE);
          periodLabel.setVisibility(VISIBLE);
          scheduleStatus.setVisibility(GONE);

          // Passes false so a clock already running for this game is kept.
          setUpClocks(false);
          break;

        case FINISHED:
          evenStrengthSituationClock.setVisibility(GONE);
          finalStatus.setText(formatter.getFinalStatus());
          finalStatus.setVisibility(VISIBLE);
          periodClock.setVisibility(GONE);
          periodLabel.setVisibility(GONE);
          scheduleStatus.setVisibility(GONE);

          // Finished and scheduled states set the status colour here, because no clock tick will
          // update it.
          statusBar.setBackgroundColor(formatter.getStatusColor());
          break;

        case SCHEDULED:
        case POSTPONED:
        case TBD:
          evenStrengthSituationClock.setVisibility(GONE);
          finalStatus.setVisibility(GONE);
          periodClock.setVisibility(GONE);
          periodLabel.setVisibility(GONE);
          scheduleStatus.setText(formatter.getScheduleStatus());
          scheduleStatus.setVisibility(VISIBLE);

          statusBar.setBackgroundColor(formatter.getStatusColor());
          break;
        // An unknown state hides every status view and leaves only the status bar colour.
        case UNKNOWN:
          evenStrengthSituationClock.setVisibility(GONE);
          finalStatus.setVisibility(GONE);
          periodClock.setVisibility(GONE);
          periodLabel.setVisibility(GONE);
          scheduleStatus.setVisibility(GONE);

          statusBar.setBackgroundColor(formatter.getStatusColor());
        default:
          break;
      }
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding here depends on this view being inflated from XML. A view built in code never gets
    // onFinishInflate, and the bound fields stay null.
    ButterKnife.bind(this);
  }

  public void reset() {
    // The next setGame reruns its state switch. A config already loaded stays in scoreboardConfig.
    lastGameState = null;
    disposeClockObserver();

    if(configSubscription != null && !configSubscription.isDisposed()) {
      configSubscription.dispose();
    }
  }
}
