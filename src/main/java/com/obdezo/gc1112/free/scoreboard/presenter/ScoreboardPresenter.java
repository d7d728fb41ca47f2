/*
 * Turns a schedule stream into scoreboard rows and binds those rows into list or card views.
 * requestSchedule picks a one-date request or a live update stream. subscribeToSchedule sorts the
 * first date's games off the main thread, wraps each one in a ViewModel, and hands the list to the
 * main thread. There DiffUtil compares it with todaysGames before ScoreboardView applies the
 * change. getItemViewType, createViewHolder and the two bindViewHolder methods follow the
 * RecyclerView adapter contract, and ViewHolder copies each ViewModel's prepared strings, colours
 * and carousel items into its views. The showScores and viewType flags are read both when models
 * are built and when holders are bound.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import android.graphics.Point;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.common.annotations.VisibleForTesting;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.adapter.SectionedRecyclerAdapter;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.WchConfig;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.gameCenter.viewcontrollers.GameCenterActivity;
import com.obdezo.gc1112.free.games.GameTimeHelper;
import com.obdezo.core.model.games.ContentMedia;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.Goal;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Period;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.games.TeamAndGoal;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.gc1112.free.games.views.GameActionSelector;
import com.obdezo.gc1112.free.games.views.GameSponsorView;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardUtil;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.tracking.ViewTrackingHelper;
import com.obdezo.gc1112.free.wch.util.WchUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import unnamed.GameCarouselItem;

/**
 * Holds the state for one scoreboard date. The game list is swapped as a whole on each schedule
 * emission; only the isExpanded flags of its models change in place.
 */
public class ScoreboardPresenter {
  private static final String TAG = ScoreboardPresenter.class.getSimpleName();

  ScoreboardView view;
  /**
   * Starts as an empty list, so the first diff sees an old size of zero and the lookups return -1
   * before data arrives. It becomes null when an emission carries no games, and again in destroy;
   * getGameCount reports 0 in that case.
   */
  private List<ViewModel> todaysGames = new ArrayList<>();
  private ScheduleInteractor scheduleInteractor;

  /**
   * The subscription of the running schedule request. pause ends it and clears it, and start
   * assigns a new one through requestSchedule.
   */
  private Subscriber scheduleSubscriber;
  ConfigManager configManager;
  OverrideStrings bamstr;

  /**
   * Used to sort the games.
   */
  ScoreboardGameComparator scoreboardGameComparator;

  /**
   * Used to decide whether a game gets overtime treatment.
   */
  GameStateUtil gameStateUtil;

  TeamResourceHelper resourceHelper;

  NHLImageUtil nhlImageUtil;

  private Team currentTeam;
  AdobeTracker adobeTracker;
  Point screenSize; // used for abbreviated all star game team names on small screens
  private User user;
  private Platform platform;
  private LocalDate date;
  /**
   * Either VIEW_TYPE_LIST or VIEW_TYPE_CARD. getItemViewType, createViewHolder and bindGame treat
   * any other value as the list mode.
   */
  private int viewType;

  /**
   * When true the presenter follows the interactor's live schedule updates, and neither the date
   * nor the game-type filter is passed.
   */
  private boolean shouldRefresh;

  /**
   * When false, models leave scores, records and carousel items unset and use the header colour,
   * status text shows start times or results, and rows cannot be expanded.
   */
  boolean showScores;

  /**
   * The one row currently expanded, shared by every ViewHolder of this presenter.
   * showExpandedItems collapses it before it opens another row, so at most one row is open.
   */
  ViewHolder currentlyExpandedViewHolder;

  /**
   * The model behind currentlyExpandedViewHolder. Its isExpanded flag is cleared when another row
   * takes over, so a rebind of that model comes back collapsed.
   */
  ViewModel currentlyExpandedViewModel;


  public static final int VIEW_TYPE_LIST = 0;
  public static final int VIEW_TYPE_CARD = 1;

  /**
   * Item view types handed to the adapter. Every list row uses one layout; card rows are split by
   * whether the game has started.
   */
  private static final int ITEM_TYPE_LIST = 10;
  private static final int ITEM_TYPE_CARD_SCHEDULED = 11;
  private static final int ITEM_TYPE_CARD_LIVE = 12;

  public ScoreboardPresenter(ConfigManager configManager,
                             OverrideStrings bamstr,
                             ScheduleInteractor scheduleInteractor,
                             ScoreboardGameComparator scoreboardGameComparator,
                             TeamResourceHelper resourceHelper,
                             NHLImageUtil nhlImageUtil,
                             GameStateUtil gameStateUtil,
                             AdobeTracker adobeTracker,
                             Point screenSize,
                             User user,
                             Platform platform,
                             ScoreboardView view,
                             int viewType,
                             LocalDate date,
                             boolean shouldRefresh,
                             boolean showScores) {
    this.configManager = configManager;
    this.bamstr = bamstr;
    this.scheduleInteractor = scheduleInteractor;
    this.scoreboardGameComparator = scoreboardGameComparator;
    this.resourceHelper = resourceHelper;
    this.nhlImageUtil = nhlImageUtil;
    this.gameStateUtil = gameStateUtil;
    this.adobeTracker = adobeTracker;
    this.screenSize = screenSize;
    this.user = user;
    this.platform = platform;
    this.view = view;
    this.viewType = viewType;
    this.date = date;
    this.shouldRefresh = shouldRefresh;
    this.showScores = showScores;
  }

  /**
   * Refreshes the cells even when the mode is unchanged, unlike setShowScores. Holder-level
   * choices such as the click handling and expansion follow the new mode on the next bind.
   */
  public void setViewtype(int viewType) {
    this.viewType = viewType;
    if (view != null) {
      view.refreshAllScoreCells();
    }
  }

  /**
   * Only a real change triggers a refresh. Strings already stored in existing ViewModels were
   * computed under the old flag and stay that way until the next emission builds new models. The
   * showScores value passed to bindGame takes effect on the next bind.
   */
  public void setShowScores(boolean showScores) {
    if (this.showScores != showScores) {
      this.showScores = showScores;
      if (view != null) {
        view.refreshAllScoreCells();
      }
    }
  }

  public void start() {
    start(null);
  }

  /**
   * The team is stored before the request is made, so the models built from this request order
   * point leaders and pick the sponsor side against it. A null team means no team is followed.
   */
  public void start(Team currentTeam) {
    this.currentTeam = currentTeam;
    requestSchedule();
  }

  /**
   * The null and isUnsubscribed checks let this run repeatedly, and from onError, without failing.
   * Clearing the field marks that no request is running.
   */
  public void pause() {
    if (scheduleSubscriber != null && !scheduleSubscriber.isUnsubscribed()) {
      scheduleSubscriber.unsubscribe();
      scheduleSubscriber = null;
    }
  }

  /**
   * Unsubscribing first means this subscriber receives no further emissions. After that, only
   * getGameCount accepts the null list.
   */
  public void destroy() {
    pause();
    scheduleSubscriber = null;
    todaysGames = null;
  }

  private void requestSchedule() {
    WchConfig wch = configManager.getAppConfig().getWch();
    boolean requestWCH = false;

    if (wch != null) {
      // Both comparisons are strict, so the window excludes its first and last day. With a start
      // on the 10th and an end on the 20th, the 10th and 20th give false and the 11th through the
      // 19th give true.
      requestWCH = wch.getStartDate().isBefore(date) && wch.getEndDate().isAfter(date);
    }

    String requestedGameTypes = "";
    if (requestWCH) {
      // Inside the window the request names the WCOH types along with the other types listed here.
      requestedGameTypes = "WCOH_EXH,WCOH_PRELIM,WCOH_FINAL,PR,R,E";
    }

    // The live stream takes no arguments. The one-shot request sends the date, the type list and
    // the expand string from the scoreboard_schedule_expand resource.
    final Observable<Schedule> schedule = shouldRefresh ?
            scheduleInteractor.getLiveScheduleUpdates() :
            scheduleInteractor.getSchedule(date, requestedGameTypes,
                    bamstr.getString(R.string.scoreboard_schedule_expand));

    scheduleSubscriber = subscribeToSchedule(schedule);
  }

  /**
   * Returns the subscriber so pause can unsubscribe from it later. The raw Subscriber type
   * receives the List<ViewModel> values built in the flatMap below.
   */
  private Subscriber subscribeToSchedule(Observable<Schedule> schedule) {
    Subscriber subscriber = new Subscriber<List<ViewModel>>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        // A failed schedule ends the subscription and swaps the progress bar for the no-games
        // message. The try block keeps a failure inside those view calls from escaping the error
        // handler.
        LogHelper.e(TAG, "FAILED TO GET SCHEDULE", e);
        try {
          pause();
          if (view != null) {
            view.showProgressBar(false);
            view.showNoGamesMessage(true);
          }
        } catch (Exception ex) {
          LogHelper.e(TAG, "FAILED TO RESPOND TO SCHEDULE ERROR", ex);
        }
      }

      @Override
      public void onNext(List<ViewModel> scoreboardVMs) {
        // The diff has to be computed before todaysGames is replaced, because the callback needs
        // the old list. A null list on either side counts as empty: going from 3 games to null
        // gives 3 removals, but with null the view shows the no-games message instead of applying
        // the diff.
        DiffUtil.DiffResult diff =
            DiffUtil.calculateDiff(new ScoreboardDiffCallback(todaysGames, scoreboardVMs));
        todaysGames = scoreboardVMs;
        if (view != null) {

          view.showProgressBar(false);

          if (scoreboardVMs == null) {
            view.showNoGamesMessage(true);
          } else {
            view.handleScoreboardUpdate(diff);
          }
        }
      }
    };

    // The first observeOn moves sorting and model building onto the computation scheduler. The
    // second brings delivery back to the main thread, where the subscriber touches views. Model
    // building reads presenter fields such as showScores and currentTeam from the computation
    // thread.
    schedule.observeOn(Schedulers.computation()).flatMap(
        new Func1<Schedule, Observable<List<ViewModel>>>() {
          @Override public Observable<List<ViewModel>> call(Schedule schedule) {
            ArrayList<Game> gameData = null;

            if (schedule != null) {
              // Only the first ScheduleDate is used; games on any later date in the response are
              // ignored.
              ScheduleDate[] dates = schedule.getDates();
              if (dates != null && dates.length > 0) {
                gameData = dates[0].getGames();
              }
            }

            if (gameData != null && !gameData.isEmpty()) {
              // Sorts the schedule's own game list in place, so row order follows
              // scoreboardGameComparator.
              Collections.sort(gameData, scoreboardGameComparator);

              List<ViewModel> scoreboardVMs = new ArrayList<>();
              for (Game game : gameData) {
                scoreboardVMs.add(new ViewModel(game));
              }
              return Observable.just(scoreboardVMs);
            } else {
              // send null, which we'll use to signal an issue to the view
              return Observable.just(null);
            }
          }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);

    return subscriber;
  }

  /**
   * Scans in order and returns the index of the first model whose game has an equal GamePk, or -1
   * if there is none. Despite the name, the result is a position.
   */
  public int getItemAtPosition(GamePk gamePk) {
    for (int i = 0; i < todaysGames.size(); i++) {
      if (gamePk.equals(todaysGames.get(i).getGame().getGamePk())) {
        return i;
      }
    }

    return -1;
  }

  /**
   * Matches on the numeric id value of either side and returns the first game in sorted order, or
   * -1. For a team listed in two games, only the earlier position is found.
   */
  public int getItemPositionForTeam(TeamId teamId) {
    for (int i = 0; i < todaysGames.size(); i++) {
      Game game = todaysGames.get(i).getGame();
      if (game.getHomeTeam().getId().getValue() == teamId.getValue()
          || game.getAwayTeam().getId().getValue() == teamId.getValue()) {
        return i;
      }
    }

    return -1;
  }

  /**
   * In card mode a game that is live or finished gets the live layout. A null status, or any other
   * state, gets the scheduled layout.
   */
  public int getItemViewType(int position) {
    switch (viewType) {
      case VIEW_TYPE_CARD:

        final Status status = todaysGames.get(position).game.getStatus();

        if (status != null && (status.isLive() || status.isFinished())) {
          return ITEM_TYPE_CARD_LIVE;
        } else {
          return ITEM_TYPE_CARD_SCHEDULED;
        }
      case VIEW_TYPE_LIST:
      default:
        return ITEM_TYPE_LIST;
    }
  }

  public int getGameCount() {
    return todaysGames != null ? todaysGames.size() : 0;
  }

  List<ViewModel> getGames() {
    return todaysGames;
  }

  /**
   * Counts the leading run of games: WCOH games and PR games are tallied until the first game of
   * another kind stops the loop. Headers are returned only when both kinds are present. For
   * example, with itemsAlreadyShown 2 and games WCOH, WCOH, PR, R, the sections start at 2 and 4.
   * With a single kind, or when wch is absent or hidden, the result is null.
   */
  public SectionedRecyclerAdapter.Section[] getAdapterSections(int itemsAlreadyShown) {
    if (configManager.getAppConfig().getWch() != null
        && configManager.getAppConfig().getWch().show()) {
      List<SectionedRecyclerAdapter.Section> sections = new ArrayList<>();

      int wcohGames = 0;
      int prGames = 0;
      for (int i = 0; i < todaysGames.size(); i++) {
        if (todaysGames.get(i).getGame().isWCoH()) {
          wcohGames++;
        } else if (todaysGames.get(i).getGame().getGameType().equalsIgnoreCase("pr")) {
          prGames++;
        } else {
          break;
        }
      }

      if (wcohGames > 0) {
        sections.add(new SectionedRecyclerAdapter.Section(
          itemsAlreadyShown,
          bamstr.getString(R.string.score_header_wcoh)));
      }

      if (prGames > 0) {
        sections.add(new SectionedRecyclerAdapter.Section(
          itemsAlreadyShown + wcohGames,
          bamstr.getString(R.string.score_header_preseason)));
      }

      if (sections.size() > 1) {
        return sections.toArray(new SectionedRecyclerAdapter.Section[sections.size()]);
      }
    }
    return null;
  }

  /**
   * The viewType parameter is the item type from getItemViewType, while this.viewType is the
   * display mode. In card mode any item type other than the scheduled one inflates the live
   * layout.
   */
  public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
    switch (this.viewType) {
      case VIEW_TYPE_CARD:
        switch (viewType) {
          case ITEM_TYPE_CARD_SCHEDULED:
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.game_preview_view, parent, false));
          case ITEM_TYPE_CARD_LIVE:
          default:
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.game_live_view, parent, false));
        }
      case VIEW_TYPE_LIST:
      default:
        return new ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.scoreboard_list_item, parent, false));
    }
  }

  public void bindViewHolder(ViewHolder viewHolder, int position) {
    viewHolder.bindGame(todaysGames.get(position), showScores);
  }

  /**
   * Binds the first payload, which getChangePayload supplies as the new ViewModel. With no
   * payloads this method binds nothing.
   */
  public void bindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
    if (!payloads.isEmpty()) {
      holder.bindGame((ViewModel)payloads.get(0), showScores);
    }
  }

  /**
   * Identifies rows by the gamePk string and decides a change from the displayed score, status,
   * power play, shots, colour, carousel size and expansion fields.
   */
  static class ScoreboardDiffCallback extends DiffUtil.Callback {


    @VisibleForTesting
    List<ViewModel> oldGames;
    @VisibleForTesting
    List<ViewModel> newGames;

    ScoreboardDiffCallback(List<ViewModel> oldGames, List<ViewModel> newGames) {
      this.oldGames = oldGames;
      this.newGames = newGames;
    }

    @Override
    public int getOldListSize() {
      // Null lists are treated as empty. A null list appears after an emission with no games or
      // after destroy.
      return oldGames == null ? 0 : oldGames.size();
    }

    @Override
    public int getNewListSize() {
      return newGames == null ? 0 : newGames.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return oldGames.get(oldItemPosition).gamePk.equals(newGames.get(newItemPosition).gamePk);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      ViewModel oldGame = oldGames.get(oldItemPosition);
      ViewModel newGame = newGames.get(newItemPosition);

      // Carousel lists are compared only by size, and both must be non-null. A model built with
      // scores hidden has no carousel list, so its row counts as changed on every update.
      return oldGame.gamePk.equals(newGame.gamePk)
          && oldGame.gameStatus.equals(newGame.gameStatus)
          && oldGame.homeTotal == newGame.homeTotal
          && oldGame.awayTotal == newGame.awayTotal
          && oldGame.homePP.equals(newGame.homePP)
          && oldGame.awayPP.equals(newGame.awayPP)
          && oldGame.awaySog == newGame.awaySog
          && oldGame.homeSog == newGame.homeSog
          && oldGame.statusColor == newGame.statusColor
          && oldGame.carouselViewModels != null && newGame.carouselViewModels != null
          && oldGame.carouselViewModels.size() == newGame.carouselViewModels.size()
          && oldGame.isExpanded == newGame.isExpanded;
    }

    /**
     * Copies isExpanded from the old model so that the rebuilt model keeps an open row open. The
     * whole new model is returned as the payload read by bindViewHolder.
     */
    @Nullable @Override public Object getChangePayload(int oldItemPosition, int newItemPosition) {
      ViewModel old = oldGames.get(oldItemPosition);
      ViewModel newvm = newGames.get(newItemPosition);
      newvm.isExpanded = old.isExpanded;
      return newvm;
    }
  }

  /**
   * An inner class, so each model reads the presenter's showScores, bamstr, screenSize, platform,
   * currentTeam and gameStateUtil at the time it is built. Its fields hold display-ready strings,
   * totals, goal arrays and carousel items.
   */
  public class ViewModel {
    String gamePk;
    String gameStatus;

    String homeName;
    String homeTri;
    String homeScore;
    int homeTotal;
    int homeSog;
    String homePP;
    String homeRecord;
    String homeSO;
    Goal[] homeGoals;
    Goal homeOT;

    String awayName;
    String awayTri;
    String awayScore;
    int awayTotal;
    int awaySog;
    String awayPP;
    String awayRecord;
    String awaySO;
    Goal[] awayGoals;
    Goal awayOT;

    boolean hasOT;
    boolean hasShootout;

    boolean isLive;
    boolean isFinished;
    boolean isScheduled;

    HashMap<String, Highlight> scoringPlayMap;

    int statusColor;
    String wchRoundInfo;
    Game game;
    List<GameCarouselItem> carouselViewModels;
    boolean isExpanded;

    ViewModel(Game game) {
      update(game);
    }

    /**
     * setTeams runs even when the status is null. The four status-based setters are skipped in
     * that case, so their fields keep earlier or default values. gamePk and game are assigned
     * last, after everything derived from the game.
     */
    public void update(Game game) {
      Status status = game.getStatus();
      TeamAndScore homeTeam = game.getHomeTeam();
      TeamAndScore awayTeam = game.getAwayTeam();
      boolean isWch = game.isWCoH();
      // The "a" game type gets shorter names on narrow screens, two regulation periods and no
      // standings record.
      boolean isAllStarGame = "a".equalsIgnoreCase(game.getGameType());

      setTeams(status, homeTeam, awayTeam, isWch, isAllStarGame);

      if (status != null) {
        setGameStatus(status, game);
        setGameScore(status, homeTeam, awayTeam);
        setSecondLineInfo(status, homeTeam, awayTeam, game, isWch);
        setGameStatusDividerColor(status, game.hasAction(),
            gameStateUtil.doesGameGetOtTreatment(game));
      }

      wchRoundInfo = isWch ? WchUtil.getRoundString(game, bamstr) : "";

      setLineScore(game);
      setCarouselItems(game);

      gamePk = game.getGamePk().getValue();
      this.game = game;
    }


    public Game getGame() {
      return game;
    }

    private void setTeams(Status status, TeamAndScore homeTeam, TeamAndScore awayTeam,
                          boolean isWch, boolean isAllStarGame) {

      // The checks run in order. An "a" game on a screen at most 480 wide uses abbreviations even
      // on a tablet. Otherwise a started game, a WCH game or a tablet gets getTeamName, and
      // anything else gets getName.
      if (isAllStarGame && screenSize.x <= 480) {
        homeName = homeTeam.getTeam().getAbbreviation();
        awayName = awayTeam.getTeam().getAbbreviation();
      } else if ((status != null
          && !status.isScheduled() && !status.isPreGame()) || isWch
          || platform == Platform.Tablet) {
        homeName = homeTeam.getTeam().getTeamName();
        awayName = awayTeam.getTeam().getTeamName();
      } else {
        homeName = homeTeam.getTeam().getName();
        awayName = awayTeam.getTeam().getName();
      }

      homeTri = homeTeam.getTeam().getAbbreviation();
      awayTri = awayTeam.getTeam().getAbbreviation();
    }

    /**
     * For a postponed game only the postponed text is set. isFinished, isLive and isScheduled keep
     * the values from an earlier update, or false.
     */
    private void setGameStatus(Status status, Game game) {
      if (status.isPostponed()) {
        gameStatus = bamstr.getString(R.string.postponed);
      } else {
        // With scores shown, a scheduled or pre-game game shows its time or TBD, and any other
        // game shows its status string. With scores hidden, a finished game shows the final text
        // and anything else shows its start time or TBD, even while live.
        if (showScores && (status.isScheduled() || status.isPreGame())) {
          if (!status.getStatusCode().equals("8")) {
            gameStatus = GameTimeHelper.getGameTimeString(game, bamstr, true);
          } else {
            gameStatus = bamstr.getString(R.string.game_tbd);
          }
        } else if (showScores) {
          gameStatus = game.getStatusString();
        } else if (status.isFinished()) {
          gameStatus = bamstr.getString(R.string.game_final);
        } else if (!status.getStatusCode().equals("8")) { // "8" == TBD
          gameStatus = GameTimeHelper.getGameTimeString(game, bamstr, true);
        } else {
          gameStatus = bamstr.getString(R.string.game_tbd);
        }

        isFinished = status.isFinished();
        // isPreGameOrLive makes a pre-game game count as live in this model.
        isLive = status.isPreGameOrLive();
        isScheduled = status.isScheduled();
      }
    }

    private void setGameScore(Status status, TeamAndScore homeTeam, TeamAndScore awayTeam) {
      // Scores are filled only when shown and the game is live or finished; otherwise both are
      // cleared to empty strings.
      if (showScores && (status.isLive() || status.isFinished())) {
        homeScore = String.valueOf(homeTeam.getScore());
        awayScore = String.valueOf(awayTeam.getScore());
      } else {
        homeScore = "";
        awayScore = "";
      }
    }

    private void setSecondLineInfo(Status status, TeamAndScore homeTeam, TeamAndScore awayTeam,
                                   Game game, boolean isWch) {
      // While live, homeRecord and awayRecord hold shots-on-goal text built with gameSOGFormat,
      // and the PP fields hold the empty-net text or the power play strength. Without a line
      // score, these four fields keep their previous values.
      if (showScores && status.isLive()) {
        String sog = bamstr.getString(R.string.gameSOGFormat);

        LineScore lineScore = game.getLineScore();
        if (lineScore != null) {
          homeRecord = String.format(sog, lineScore.getHomeTeam().getShotsOnGoal());

          if (lineScore.getHomeTeam().isGoaliePulled()) {
            homePP = bamstr.getString(R.string.emptyNet);
          } else {
            homePP = getPowerPlayStrength(lineScore, lineScore.getHomeTeam());
          }

          awayRecord = String.format(sog, lineScore.getAwayTeam().getShotsOnGoal());

          if (lineScore.getAwayTeam().isGoaliePulled()) {
            awayPP = bamstr.getString(R.string.emptyNet);
          } else {
            awayPP = getPowerPlayStrength(lineScore, lineScore.getAwayTeam());
          }
        }
      } else if (showScores && game.getSeriesSummary() == null // not in series
          && !isWch
          && !game.isPreseason() && !game.isExhibition()) {
        homeRecord = homeTeam.getRecord();
        awayRecord = awayTeam.getRecord();
        homePP = "";
        awayPP = "";
      } else {
        homeRecord = "";
        awayRecord = "";
        homePP = "";
        awayPP = "";
      }
    }

    /**
     * Returns the strength text only for the side that has the power play, and only when the
     * strength is not EVEN. A value matching the power_play_text resource, ignoring case, is
     * swapped for the powerPlay resource; any other strength is returned unchanged.
     */
    private String getPowerPlayStrength(LineScore lineScore, TeamAndGoal finalTeam) {
      String pp = "";
      if (finalTeam.hasPowerPlay() && !"EVEN".equalsIgnoreCase(lineScore.getPowerPlayStrength())) {
        pp = lineScore.getPowerPlayStrength();
      }
      if (bamstr.getString(R.string.power_play_text).equalsIgnoreCase(pp)) {
        pp = bamstr.getString(R.string.powerPlay);
      }
      return pp;
    }

    // Sets the divider color according to whether the game is live (with or without action
    // or overtime treatment), finished or not yet started
    private void setGameStatusDividerColor(Status status, boolean gameHasAction, boolean gameOt) {
      statusColor = R.color.black_headers;  // used when scores are hidden

      if (showScores) {
        if (status.isLive()) {
          // A live game with no action and no overtime treatment gets schedule_live; either flag
          // switches it to power_play.
          statusColor = !gameHasAction && !gameOt
              ? R.color.schedule_live : R.color.power_play;
        } else if (status.isFinished()) {
          statusColor = R.color.schedule_final;
        } else {
          statusColor = R.color.schedule_scheduled;
        }
      }
    }

    private void setLineScore(Game game) {
      LineScore lineScore = game.getLineScore();

      if (lineScore != null) {
        List<Period> periods = lineScore.getPeriods();
        TeamAndGoal homeTeam = lineScore.getHomeTeam();
        TeamAndGoal awayTeam = lineScore.getAwayTeam();

        // Three regulation periods, or two for the "a" game type. Periods beyond that count as
        // overtime only as handled below.
        int regulationPeriods = 3;

        if ("a".equalsIgnoreCase(game.getGameType())) {
          regulationPeriods = 2;
        }

        // The goal arrays are allocated once per model and reused on later updates. Their length
        // is fixed by the first game type seen.
        if (homeGoals == null) {
          homeGoals = new Goal[regulationPeriods];
        }
        if (awayGoals == null) {
          awayGoals = new Goal[regulationPeriods];
        }

        // Bounded by both counts, so a game in its second period fills two slots and leaves the
        // rest as they were.
        for (int i = 0; i < regulationPeriods && i < periods.size(); i++) {
          homeGoals[i] = periods.get(i).getGoalForTeam(true);
          awayGoals[i] = periods.get(i).getGoalForTeam(false);
        }

        // Overtime goals are read only when there is exactly one extra period. A regular game with
        // 4 periods takes them from index 3. hasOT and hasShootout are set here but never cleared
        // by later updates.
        if (periods.size() == regulationPeriods + 1) {
          homeOT = periods.get(regulationPeriods).getGoalForTeam(true);
          awayOT = periods.get(regulationPeriods).getGoalForTeam(false);
          hasOT = true;
        }

        if (game.getLineScore().isHasShootout()) {
          hasShootout = true;
          LineScore.ShootOutInfo shootOutInfo = game.getLineScore().getShootoutInfo();

          // While the game is live both shootout goal counts are 0. Otherwise getShootoutGoals
          // gives the winning side 1.
          int homeGoals = game.getStatus().isLive() ? 0 :
                  getShootoutGoals(true, shootOutInfo.getHome().getScores(),
                          shootOutInfo.getAway().getScores());
          homeSO = setShootout(homeGoals, shootOutInfo.getHome().getScores(), shootOutInfo
                          .getHome().getAttempts());

          int awayGoals = game.getStatus().isLive() ? 0 :
                  getShootoutGoals(false, shootOutInfo.getHome().getScores(),
                          shootOutInfo.getAway().getScores());
          awaySO = setShootout(awayGoals, shootOutInfo.getAway().getScores(), shootOutInfo
                          .getAway().getAttempts());
        }

        // Totals and shots come from the line score; without one they keep earlier values, or 0.
        homeTotal = homeTeam.getGoals();
        homeSog = homeTeam.getShotsOnGoal();

        awayTotal = awayTeam.getGoals();
        awaySog = awayTeam.getShotsOnGoal();
      }
    }

    /**
     * Despite its name, this returns the text built from the gameLineScoreSOFormat resource with
     * goals, scores and attempts, in that order.
     */
    private String setShootout(int goals, int scores, int attempts) {
      String soFormat = bamstr.getString(R.string.gameLineScoreSOFormat);
      return String.format(soFormat, goals, scores, attempts);
    }

    private int getShootoutGoals(boolean isHome, int homeScores, int awayScores) {
      int returnScores;
      if (isHome) {
        // The side with more shootout scores gets 1 and the other gets 0. A tie gives home 1 and
        // away 0. For example, home 1 against away 3 gives home 0 and away 1.
        returnScores = (homeScores < awayScores) ? 0 : 1;
      } else {
        returnScores = (homeScores < awayScores) ? 1 : 0;
      }
      return returnScores;
    }

    /**
     * Runs only when scores are shown. The list is reused and cleared, so it reflects only the
     * current game. With scores hidden it is left untouched: null if it was never built, or else
     * holding its earlier items.
     */
    private void setCarouselItems(Game data) {
      if (showScores) {
        if (carouselViewModels == null) {
          carouselViewModels = new ArrayList<>();
        } else {
          carouselViewModels.clear();
        }

        ContentMedia contentMedia = null;
        if (data.getContent() != null && data.getContent().getMedia() != null) {
          contentMedia = data.getContent().getMedia();
        }

        // A game without scoring plays gets its first preview and point leaders; a game with
        // scoring plays gets its first recap and each usable scoring play.
        if (data.getScoringPlays() == null || data.getScoringPlays().size() == 0) {
          // No scoring plays yet, so add preview data
          if (data.getContent() != null && data.getContent().getEditorial() != null) {
            List<?> previews = data.getContent().getEditorial().getPreviews();
            if (previews != null && previews.size() > 0 && previews.get(0) != null) {
              // we always take the first item
              carouselViewModels.add(new GameCarouselItem(5, previews.get(0)));
            }
          }
          if (data.hasLeaderCategory("points")) {
            // add the point leaders, opponent first when following the home team
            List<Leader> list = new ArrayList<>();
            // With no followed team, home leaders come first. When the followed team is not the
            // home side, home leaders also come first.
            if (currentTeam == null) {
              list.addAll(data.getHomeTeamLeaders("points"));
              list.addAll(data.getAwayTeamLeaders("points"));
            } else if (data.getHomeTeam().getId().getValue() == currentTeam.getId().getValue()) {
              list.addAll(data.getAwayTeamLeaders("points"));
              list.addAll(data.getHomeTeamLeaders("points"));
            } else {
              list.addAll(data.getHomeTeamLeaders("points"));
              list.addAll(data.getAwayTeamLeaders("points"));
            }
            if (!list.isEmpty()) {
              for (Leader pointLeader : list) {
                // A leader is added only if it has a person with an id and a last name or a full
                // name.
                if (pointLeader.getPerson() != null && pointLeader.getPerson().getId() != null
                    && (!TextUtils.isEmpty(pointLeader.getPerson().getLastName())
                          || !TextUtils.isEmpty(pointLeader.getPerson().getFullName()))) {
                  carouselViewModels.add(new GameCarouselItem(1, pointLeader));
                }
              }
            }
          }
        } else {
          // The game has scoring plays so add a recap and a list of scoring plays
          if (contentMedia != null && contentMedia.getRecaps() != null) {
            List<?> recaps = contentMedia.getRecaps();
            if (recaps != null && recaps.size() > 0) {
              // we always take the first item
              carouselViewModels.add(new GameCarouselItem(4, recaps.get(0)));
            }
          }
          if (data.getScoringPlays() != null) {
            for (ScoringPlay sp : data.getScoringPlays()) {
              if (sp != null && sp.getPlayers() != null && !sp.getPlayers().isEmpty()) {
                ScoringPlay.Player scoringPlayer = sp.getPlayers().get(0);
                // A scoring play is skipped when its first player, the scorer, has no id, no
                // player or no name.
                if (scoringPlayer.getPlayerId() == null || scoringPlayer.getPlayer() == null) {
                  continue;
                }

                // A full name or a last name is enough to keep the play.
                if (!TextUtils.isEmpty(scoringPlayer.getPlayer().getFullName())
                    || !TextUtils.isEmpty(scoringPlayer.getPlayer().getLastName())) {
                  carouselViewModels.add(new GameCarouselItem(2, sp));
                }
              }
            }
          }
        }
        // Extended highlights are appended after either branch's items, so they follow the
        // preview, leader, recap or scoring entries.
        if (contentMedia != null) {
          // add extended highlights
          if (contentMedia.getExtendedHighlights() != null) {
            for (Highlight highlight : contentMedia.getExtendedHighlights()) {
              carouselViewModels.add(new GameCarouselItem(3, highlight));
            }
          }

          // The map is rebuilt only when the media has scoring plays; otherwise it keeps its
          // earlier entries.
          if (contentMedia.getScoringPlays() != null) {
            if (scoringPlayMap == null) {
              scoringPlayMap = new HashMap<>();
            } else {
              scoringPlayMap.clear();
            }
            // create a map of the scoring plays for easy access
            List<Highlight> scoringPlays = contentMedia.getScoringPlays();
            if (scoringPlays != null) {
              for (int i = 0; i < scoringPlays.size(); i++) {
                // Keyed by event id; a later highlight with the same id replaces an earlier one.
                scoringPlayMap.put(scoringPlays.get(i).getEventId(), scoringPlays.get(i));
              }
            }
          }
        }
      }
    }

    /**
     * Delegates to the game so logs and test output name the game; before update sets game, the
     * default text is used.
     */
    @Override public String toString() {
      return game == null ? super.toString() : game.toString();
    }
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements ViewTrackingHelper {
    @BindView(R.id.homeTeamView) ViewGroup homeTeamView;
    @BindView(R.id.awayTeamView) ViewGroup awayTeamView;

    @Nullable @BindView(R.id.homeTeamStandingsTextView) TextView homeStandings;
    @Nullable @BindView(R.id.awayTeamStandingsTextView) TextView awayStandings;

    @Nullable @BindView(R.id.headerLineScore) ViewGroup headerLineScoreView;
    @Nullable @BindView(R.id.awayLineScore) ViewGroup awayLineScoreView;
    @Nullable @BindView(R.id.homeLineScore) ViewGroup homeLineScoreView;

    @BindView(R.id.gameStatus) TextView gameStatus;
    @Nullable @BindView(R.id.gameStatusDivider) View gameStatusDivider;
    @Nullable @BindView(R.id.wchRoundInfo) TextView wchRoundInfo;
    @Nullable @BindView(R.id.broadcasterView) GameSponsorView gameSponsorView;
    @Nullable @BindView(R.id.gameactionselector) GameActionSelector gameActionSelector;

    @Nullable @BindView(R.id.gameCardRecyclerView) RecyclerView mediaRecyclerView;
    @Nullable @BindView(R.id.expandedItemsStub) ViewStub expandedItemsStub;
    @Nullable @BindView(R.id.teamContainers) View teamContainers;

    private ExpandableDetailViewHolder expandedViewHolder;
    private LineScoreViewHolder lineScoreViewHolder;
    private TeamViewHolder teamViewHolder;
    private GameCarouselViewHolder gameCardRecyclerViewHolder;
    private ViewModel vm;

    public ViewHolder(View itemView) {
      super(itemView);
      // ButterKnife fills the annotated fields from itemView. Each binding without @Nullable must
      // exist in every layout inflated by createViewHolder.
      ButterKnife.bind(this, itemView);
    }

    public void bindGame(ViewModel data, boolean showScores) {
      this.vm = data;
      LogHelper.d(TAG, "BINDING VIEW " + data.getGame().getGamePk().getValue());
      boolean showRecord;
      // Records are suppressed for the "a" game type. When the standings TextViews exist, the
      // records go there and showRecord is reset, so the team views do not show them a second
      // time.
      showRecord = !data.getGame().getGameType().equalsIgnoreCase("a");

      if (homeStandings != null && showRecord) {
        homeStandings.setText(data.homeRecord);
        awayStandings.setText(data.awayRecord);
        showRecord = false;
      }

      if (homeTeamView != null && awayTeamView != null) {

        // Created once per holder and reused across binds for both team views.
        if (teamViewHolder == null) {
          teamViewHolder = new TeamViewHolder(nhlImageUtil, bamstr);
        }
        teamViewHolder.bind(homeTeamView, data, true, showRecord, showScores);
        teamViewHolder.bind(awayTeamView, data, false, showRecord, showScores);

        // One listener serves both team views. It reads vm when clicked, so after a rebind it acts
        // on the newest model. The second isExpanded check tracks an expand only when the row
        // really opened, which fails when scores are hidden or there is no stub.
        View.OnClickListener listener = new View.OnClickListener() {
          @Override public void onClick(View v) {
            if (v.getTag() != null) {
              if (isExpanded()) {
                hideExpandedItems();
                adobeTracker.trackAction(
                    adobeTracker.getActionPath().addPath("Expanded").addPath("Collapse Click"),
                    vm.game, null);
              } else {
                showExpandedItems();
                if (isExpanded()) {
                  adobeTracker.trackAction(
                      adobeTracker.getActionPath().addPath("Collapsed").addPath("Expand Click"),
                      vm.game, null);
                }
              }
            }
          }
        };

        // The team views carry the game as their tag, and the listener ignores clicks on untagged
        // views.
        homeTeamView.setTag(data.getGame());
        homeTeamView.setOnClickListener(listener);
        awayTeamView.setTag(data.getGame());
        awayTeamView.setOnClickListener(listener);
      }

      gameStatus.setText(data.gameStatus);

      // populate the line score view
      if (showScores) {
        // Created lazily and reused. When the header view exists, the away and home line score
        // views are bound with it.
        if (lineScoreViewHolder == null) {
          lineScoreViewHolder = new LineScoreViewHolder(bamstr);
        }
        if (headerLineScoreView != null) {
          lineScoreViewHolder.bindHeader(headerLineScoreView, data);
          lineScoreViewHolder.bindTeamScore(awayLineScoreView, data, false);
          lineScoreViewHolder.bindTeamScore(homeLineScoreView, data, true);
        }
      }
      // set the broadcaster logo on the right of the view
      if (currentTeam != null) {
        // The followed side is found by comparing team id values.
        // gameSponsorView is used without a null check, so every layout must provide
        // broadcasterView.
        gameSponsorView.bind(data.getGame(), currentTeam, bamstr, true,
                data.getGame().getAwayTeam().getId().getValue() == currentTeam.getId().getValue()
                    ? "away" : "home"
                , user, true);
      } else {
        gameSponsorView.bind(data.getGame(), bamstr, user);
      }

      // Set the carousel of media items
      if (showScores && data.carouselViewModels != null && !data.carouselViewModels.isEmpty()) {
        if (mediaRecyclerView != null) {
          ScoreboardUtil.disableTouchTheft(mediaRecyclerView);

          if (gameCardRecyclerViewHolder == null) {
            gameCardRecyclerViewHolder = new GameCarouselViewHolder(
                mediaRecyclerView, resourceHelper, bamstr, this, user, nhlImageUtil, null);
          }

          gameCardRecyclerViewHolder.bindGame(data, currentTeam);
          mediaRecyclerView.setVisibility(View.VISIBLE);
        }
      } else if (mediaRecyclerView != null) {
        mediaRecyclerView.setVisibility(View.GONE);
      }

      // In list mode a tap on the status is tracked with the row's expanded state and opens the
      // game center unless the game is manually scored. Expansion is restored from the model,
      // because the holder may last have shown another game. Card mode removes any listener left
      // from a list-mode bind.
      if (viewType == VIEW_TYPE_LIST) {
        gameStatus.setOnClickListener(new View.OnClickListener() {

          @Override public void onClick(View v) {
            if (v.getTag() != null) {
              Game game = (Game)v.getTag();

              adobeTracker.trackAction(
                  adobeTracker.getActionPath()
                      .addPath((expandedViewHolder != null && expandedViewHolder.isVisible()
                          ? "Expanded"
                          : "Collapsed"))
                      .addPath("Time/Result Click"), game, null);
              if (!game.isManuallyScored()) {
                GameCenterActivity.startActivity(v.getContext(), game);
              }
            }
          }
        });
        gameStatus.setTag(data.getGame());

        // restore the expanded state of this item
        if (data.isExpanded) {
          showExpandedItems();
        } else {
          hideExpandedItems();
        }
      } else {
        gameStatus.setOnClickListener(null);
      }

      if (gameActionSelector != null) {
        gameActionSelector.bindGame(data.getGame(), this);
      }

      // statusColor holds a colour resource id, resolved here through the item's resources.
      gameStatusDivider.setBackgroundColor(
          itemView.getContext().getResources().getColor(data.statusColor));
    }

    /**
     * True only when the detail holder exists and is visible, so an uninflated stub counts as
     * collapsed.
     */
    boolean isExpanded() {
      return expandedViewHolder != null && expandedViewHolder.isVisible();
    }


    /**
     * Does nothing when scores are hidden. The first expansion inflates the stub, which a ViewStub
     * allows only once, and keeps the detail holder; later expansions show it and rebind it. Even
     * without a stub or holder, the row becomes current and its model is marked expanded.
     */
    public void showExpandedItems() {
      if (showScores) {
        // We need to make sure only one item can be expanded at any given time
        // If another item is already expanded, we need to close it before expanding this
        if (currentlyExpandedViewHolder != null && currentlyExpandedViewHolder != this) {
          currentlyExpandedViewHolder.hideExpandedItems();
          if (currentlyExpandedViewModel != null) {
            currentlyExpandedViewModel.isExpanded = false;
          }
        }

        if (expandedViewHolder == null && expandedItemsStub != null) {
          View inflatedView = expandedItemsStub.inflate();
          expandedViewHolder = new ExpandableDetailViewHolder(
              inflatedView, resourceHelper, bamstr, this, user, nhlImageUtil, null);
          expandedViewHolder.bindGame(vm, currentTeam);
        } else if (expandedViewHolder != null) {
          expandedViewHolder.show();
          expandedViewHolder.bindGame(vm, currentTeam);
        }
        // Set this view as the new currently expanded view
        currentlyExpandedViewHolder = this;
        currentlyExpandedViewModel = vm;

        vm.isExpanded = true;
      }
    }

    /**
     * The model is marked collapsed even when nothing was visible, so the next bind of it starts
     * closed.
     */
    void hideExpandedItems() {
      if (isExpanded()) {
        expandedViewHolder.hide();
      }
      vm.isExpanded = false;
    }

    /**
     * Reports child-view interactions to the tracker, with the current game and followed team.
     * Button layouts and line3TextView send only the event. The point leader image reads a Leader
     * tagged under its own id. The play image reads a VideoAsset under the highlight tag key. The
     * scorer views read a ScoringPlay tagged under their id and send the first player's id. The
     * video scoreboard view reads a VideoAsset from its plain tag. Other ids are ignored.
     */
    @Override
    public void track(View v, String adobeEvent) {
      switch (v.getId()) {
        case com.obdezo.gc1112.free.R.id.wrapButtonLayout:
        case com.obdezo.gc1112.free.R.id.nhlTVButtonLayout:
        case com.obdezo.gc1112.free.R.id.previewButtonLayout:
        case com.obdezo.gc1112.free.R.id.audioButtonLayout:
        case com.obdezo.gc1112.free.R.id.gameCenterButtonLayout:
        case com.obdezo.gc1112.free.R.id.boxButtonLayout:
        case com.obdezo.gc1112.free.R.id.videoButtonLayout:
        case com.obdezo.gc1112.free.R.id.ticketsButtonLayout:
          adobeTracker.trackAction(adobeEvent, vm.game, currentTeam);
          break;

        case com.obdezo.gc1112.free.R.id.line3TextView:
          adobeTracker.trackAction(adobeEvent, vm.game, currentTeam);
          break;

        case com.obdezo.gc1112.free.R.id.pointLeaderImageView:
          Leader leader = (Leader)v.getTag(v.getId());
          adobeTracker.trackAction(
              adobeEvent, leader.getPerson().getId(), currentTeam, vm.game);
          break;

        case com.obdezo.gc1112.free.R.id.playImageView:
          VideoAsset videoAsset =
              (VideoAsset)v.getTag(com.obdezo.gc1112.free.R.id.scoring_play_highlight_video_asset_tag);
          adobeTracker.trackAction(adobeEvent, videoAsset, vm.game, currentTeam);
          break;

        case com.obdezo.gc1112.free.R.id.scoringPlayerImageView:
        case com.obdezo.gc1112.free.R.id.scorerTextView:
          ScoringPlay scoringPlay = (ScoringPlay)v.getTag(v.getId());
          ScoringPlay.Player scoringPlayer = scoringPlay.getPlayers().get(0);
          adobeTracker.trackAction(adobeEvent, scoringPlayer.getPlayerId(), currentTeam, vm.game);
          break;

        case com.obdezo.gc1112.free.R.id.videoScoreboardView:
          VideoAsset videoViewAsset = (VideoAsset)v.getTag();
          adobeTracker.trackAction(adobeEvent, videoViewAsset, vm.game, currentTeam);
          break;

        default:
          break;
      }
    }
  }

  /**
   * Callbacks from the presenter. Schedule results and errors arrive on the main thread through
   * observeOn. handleScoreboardUpdate receives a diff computed against the previous list, and
   * refreshAllScoreCells follows a mode or score-visibility change.
   */
  public interface ScoreboardView {
    ViewGroup getRootViewGroup();

    void showProgressBar(boolean show);

    void showNoGamesMessage(boolean show);

    void handleScoreboardUpdate(final DiffUtil.DiffResult updateResult);

    void refreshAllScoreCells();
  }
}
