/*
 * Supplies a team page's scoreboard strip: loadGames defers to fetchGames, which picks a window of
 * past and upcoming games from the team's schedules, drops hidden ones, builds view models and
 * swaps in fresher entries from the repository's current schedule. setTeam must run before a load,
 * since buildGameList and createViewModel read team, and fetchGames stores the config that
 * useLargeTiles reads. The device type fixes viewType 1 for phones or 2 otherwise plus the window
 * sizes, and on tablets each row becomes a type 13 or 14 tile. onGamesLoaded reapplies live data
 * to the shown items and hands a DiffUtil result to the view.
 */
package com.obdezo.gc1112.free.club.presenters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.club.ShortContent;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.Status;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.viewholders.ClubViewHolderFactory;
import com.obdezo.gc1112.free.club.viewholders.TabletPreviewViewHolder;
import com.obdezo.gc1112.free.scores.model.PreviewScoreboardViewModel;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.presenter.ScoreboardPresenter;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolder;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolderFactory;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.base.AbstractPartial;

import unnamed.ScoresAnalyticsTracker;
import unnamed.ConfigRepository;
import unnamed.DateProvider;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.GameActionPage;
import unnamed.ImageLoader;
import unnamed.PaywallFactory;
import unnamed.PaywallIntentFactory;
import io.reactivex.Observable;
import unnamed.ScheduleRepository;
import unnamed.ScoreboardListView;
import unnamed.TeamColorProvider;

@ActivityScope
public class ClubScoreboardPresenter extends ScoreboardPresenter {

    private final TeamColorProvider teamColorProvider;
    private final ScoreboardViewModel.Factory scoreboardViewModelFactory;
    private final PreviewScoreboardViewModel.Factory previewViewModelFactory;
    private final ScheduleRepository scheduleRepository;
    private final ClubViewHolderFactory clubViewHolderFactory;
    private final DateProvider dateProvider;
    /**
     * buildGameList uses tabletColumnCount as the usual number of past games and phoneColumnCount
     * as the total games shown, on either device.
     */
    private final int tabletColumnCount;

    private ShortContent shortContent;
    private String contentTitle;
    private Team team;
    private int phoneColumnCount;
    /**
     * Set by every fetchGames call; read when tiles are created, by useLargeTiles and by
     * findTodayIndex.
     */
    private ScoreboardConfig fetchedScoreboardConfig;

    @Inject
    ClubScoreboardPresenter(final ConfigManager configManager, final ScoreboardListView scoreboardListView, final ClockManager clockManager,
            final StringProvider stringProvider, final ScheduleRepository scheduleRepository, final TeamColorProvider teamColorProvider,
            final ImageLoader imageLoader, final User user, final Platform deviceType, final ScoresAnalyticsTracker analyticsTracker,
            final GameStateUtil gameColors, final ConfigRepository configRepository, final PaywallFactory paywallFactory,
            final PaywallIntentBuilder paywallIntentBuilder, final PaywallIntentFactory paywallIntentFactory, final ScoreboardViewModel.Factory viewModelFactory,
            final PreviewScoreboardViewModel.Factory previewViewModelFactory, ScoreboardViewHolderFactory viewHolderFactory,
            ClubViewHolderFactory clubViewHolderFactory, CompanionBridge companionBridge, DateProvider dateProvider) {
        super(configManager, clockManager, stringProvider, null, imageLoader, user, deviceType, scoreboardListView, analyticsTracker, 0,
                gameColors, paywallFactory, paywallIntentBuilder, paywallIntentFactory, viewHolderFactory, companionBridge, configRepository);
        this.scoreboardViewModelFactory = viewModelFactory;
        this.previewViewModelFactory = previewViewModelFactory;
        this.teamColorProvider = teamColorProvider;
        this.scheduleRepository = scheduleRepository;
        this.clubViewHolderFactory = clubViewHolderFactory;
        this.dateProvider = dateProvider;
        // deviceType comes from the base presenter; any value other than Phone gets the tablet
        // settings, 2 past games in a window of 5 instead of 1 in 4.
        if (this.deviceType == Platform.Phone) {
            viewType = 1;
            tabletColumnCount = 1;
            phoneColumnCount = 4;
        }
        else {
            viewType = 2;
            tabletColumnCount = 2;
            phoneColumnCount = 5;
        }
    }


    /**
     * Removes hidden games in place from the list it is given, matching on the gamePk string. The
     * index advances only when nothing was removed, since removal shifts the next game into slot
     * i: for [A, H1, H2, B] with H1 and H2 hidden, slot 1 is checked twice and the result is [A,
     * B]. A null list or a null or empty hidden list changes nothing.
     */
    private void removeHiddenGames(List<Game> games, List<String> hiddenGameList) {
        if (games == null || hiddenGameList == null || hiddenGameList.isEmpty()) {
            return;
        }
        for (int i = 0; i < games.size(); ) {
            if (hiddenGameList.contains(games.get(i).getGamePk().getValue())) {
                games.remove(i);
            } else {
                i++;
            }
        }
    }

    /**
     * Builds at most phoneColumnCount games from the end of the previous schedule followed by the
     * start of the next one; a missing schedule counts as empty, and hidden games are removed
     * before counting so they take no slot.
     */
    private List<Game> buildGameList(ScoreboardConfig config, Team team2) {
        final List<Game> games = new ArrayList<>();
        List<String> hiddenGameList = config.getHideGames();

        final List<Game> previousGames = (team2.getPreviousGameSchedule() == null)
                                ? new ArrayList<>()
                                : team2.getPreviousGameSchedule().getGameList();

        removeHiddenGames(previousGames, hiddenGameList);

        final List<Game> nextGames = (team2.getNextGameSchedule() == null)
                                ? new ArrayList<>()
                                : team2.getNextGameSchedule().getGameList();
        removeHiddenGames(nextGames, hiddenGameList);

        // Past games get tabletColumnCount slots unless too few next games remain to fill the
        // rest. Phone with one next game: 1 < 4 - 1, so 4 - 1 = 3 past games are asked for,
        // leaving 1 slot for the next game; with five next games only 1 past game is asked for and
        // 3 next games follow. If fewer past games exist, all are taken and next games fill the
        // gap.
        int previousGameCount = tabletColumnCount;
        if (nextGames.size() < phoneColumnCount - tabletColumnCount) {
            previousGameCount = phoneColumnCount - nextGames.size();
        }
        // Get some previous games
        games.addAll((previousGameCount <= previousGames.size()) ?
                previousGames.subList(previousGames.size() - previousGameCount, previousGames.size()) :
                previousGames);

        // Add next games to fill up remaining space
        int nextGamesCount = phoneColumnCount - games.size();
        games.addAll((nextGamesCount < nextGames.size()) ?
                nextGames.subList(0, nextGamesCount) :
                nextGames);
        return games;
    }

    /**
     * Runs when the loadGames observable is subscribed; the config is stored first so tiles
     * created for this result use the same config.
     */
    private List fetchGames(ScoreboardConfig scoreboardConfig) throws Exception {
        this.fetchedScoreboardConfig = scoreboardConfig;
        final List<ScoreboardViewModel> gameList = toViewModels(buildGameList(scoreboardConfig, team));
        applyLiveGames(gameList, scheduleRepository.getCurrentSchedule());
        return gameList;
    }

    /**
     * Replaces, by position, each item whose gamePk is found in the schedule with a fresh view
     * model when that game is live, or for every match when refresh-all is enabled. The list size
     * never changes, and a null schedule leaves it as is.
     */
    private void applyLiveGames(final List<ScoreboardViewModel> gameList, final Schedule schedule) {
        if (schedule != null) {
            for (int i = 0; i < gameList.size(); ++i) {
                final Game game = schedule.findGame(gameList.get(i).getGame().getGamePk().getValue());
                if (game != null && (game.getStatus().isLive() || configRepository.isRefreshAllEnabled())) {
                    gameList.set(i, createViewModel(game));
                }
            }
        }
    }

    /**
     * Throws while fetchedScoreboardConfig is still null, that is, before the first fetchGames.
     */
    private boolean useLargeTiles() {
        return fetchedScoreboardConfig.useLargeTilesInTeamPages();
    }

    @Override
    protected void onGamesLoaded(List<ScoreboardViewModel> gamesData) {
        final Schedule liveSchedule = scheduleRepository.getCurrentSchedule();
        // The copy must be taken before applyLiveGames edits items in place; without it both diff
        // arguments would be the same list and no change would reach the view.
        final List<ScoreboardViewModel> oldItems = new ArrayList<>(items);
        applyLiveGames(items, liveSchedule);

        androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(createDiffCallback(oldItems, items));
        view.applyDiffResult(diffResult);
    }

    /**
     * The viewType parameter shadows the field; 13 and 14 come from getViewType(position) on
     * tablets and choose the small or large tile layout, any other value uses the base layout from
     * getLayoutRes. Only the type 13 tile is built without calling useLargeTiles.
     */
    @Override
    public ScoreboardViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Tablet tile for upcoming games
        if (viewType == 13) {
            final View tileView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_club_tablet_tile, parent, false);
            return clubViewHolderFactory.createTabletTile(tileView, view, this.viewType, fetchedScoreboardConfig, getViewType(), layoutOffset, this,
                    shortContent, contentTitle);
        }
        // Large tablet tile for live and finished games
        else if (viewType == 14) {
            final View tileView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_club_tablet_tile_large, parent, false);
            return clubViewHolderFactory.createLargeTabletTile(tileView, view, this.viewType, fetchedScoreboardConfig, getViewType(), layoutOffset, this,
                    useLargeTiles(), shortContent, contentTitle);
        }
        else {
            int layout = getLayoutRes();
            // This local view shadows the presenter's view field, hence this.view in the next
            // call.
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return clubViewHolderFactory.createTile(view, this.view, this.viewType, fetchedScoreboardConfig, getViewType(), layoutOffset, this,
                    useLargeTiles(), shortContent, contentTitle);
        }
    }

    @Override
    protected GameActionPage getViewType() {
        return GameActionPage.CLUB_PAGE;
    }

    /**
     * Tablet preview holders bind their item directly; all others go through the base presenter's
     * bindItem.
     */
    public void bindViewHolder(ScoreboardViewHolder holder, int position) {
        if (holder instanceof TabletPreviewViewHolder) {
            holder.bind(getItem(position));
        }
        else {
            super.bindItem(holder, position);
        }
    }

    @Override
    protected ScoreboardViewModel createViewModel(Game game) {
        if (this.deviceType == Platform.Tablet &&
            (game.getStatus().isScheduled() || game.getStatus().isPostponed())) {
            return previewViewModelFactory.create(game, team, isScoresEnabled(), false,
                    view.getPageType(), this.viewType);
        }
        else {
            return scoreboardViewModelFactory.create(game, team, isScoresEnabled(), false,
                    view.getPageType(), this.viewType);
        }
    }

    /**
     * Returns the index to scroll to: the first game dated today or later, moved to the following
     * game when both share a date and the first is neither pre-game, live nor scheduled. For two
     * games on today's date where the first is finished, the result is the second index. With no
     * game on or after today the last index is returned, which is -1 for an empty list.
     */
    public int findTodayIndex() {
        final AbstractPartial today = dateProvider.getDefaultDate(fetchedScoreboardConfig);

        for (int i = 0; i < items.size(); ++i) {
            final Game game = items.get(i).getGame();
            final LocalDate gameDate = new LocalDate(game.getGameDate());

            if (today.isBefore(gameDate) || today.isEqual(gameDate)) {
                final Game nextGame = (items.size() > i + 1) ? items.get(i + 1).getGame() : null;
                final LocalDate nextGameDate = (nextGame == null) ? null : new LocalDate(nextGame.getGameDate());

                // If there is no next game, the current one (today) is the upcoming/todays game
                if (nextGame == null) {
                    return i;
                }

                // If dates are the same then consider status of games
                if (gameDate.isEqual(nextGameDate)) {
                    if (game.getStatus().isPreGameOrLive() ||
                        game.getStatus().isScheduled()) {
                        return i;
                    }
                    else if (game.getStatus().isPreGameOrLive() ||
                             nextGame.getStatus().isScheduled()) {
                        return i + 1;
                    }
                    else {
                        return i + 1;
                    }
                }
                else {
                    // A later game on another date does not matter: the first game dated today or
                    // later wins.
                    return i;
                }
            }
        }
        return items.size() - 1;
    }

    /**
     * The stored values reach only tiles created afterwards, since createViewHolder passes them to
     * the tile factories.
     */
    public void setContent(ShortContent shortContent, String screenTitle) {
        this.shortContent = shortContent;
        this.contentTitle = screenTitle;
    }

    /**
     * Expects non-null team and gameSection. The team's colour from teamColorProvider is kept in
     * layoutOffset, which every tile factory receives; only the section's first content item is
     * kept, or null when it has none.
     */
    public void setTeam(Team team, ScheduleSection gameSection) {
        this.team = team;
        layoutOffset = teamColorProvider.getColor(team.getAbbreviation());

        final List<ShortContent> shortContentList = gameSection.getContent();
        setContent((shortContentList == null || shortContentList.isEmpty()) ? null : shortContentList.get(0),
                gameSection.getTitle());
    }


    /**
     * fromCallable defers fetchGames until subscription, and any exception it throws reaches the
     * subscriber as an error.
     */
    @Override
    protected Observable<List<ScoreboardViewModel>> loadGames(ScoreboardConfig scoreboardConfig) {
        return Observable.fromCallable(() -> fetchGames(scoreboardConfig));
    }

    /**
     * Phones use the base presenter's type. On tablets, live or finished games get 14 for the
     * large tile, and everything else, including a null status, gets 13.
     */
    @Override
    public int getViewType(int position) {
        if (this.viewType == 1) {
            return super.getViewType(position);
        }

        final Status gameStatus = getGame(position).getStatus();
        if (gameStatus != null && (gameStatus.isLive() || gameStatus.isFinished())) {
            return 14;
        }
        else {
            return 13;
        }
    }

    @Override
    protected io.reactivex.Observable<Schedule> scheduleObservable() {
        return scheduleRepository.getScheduleUpdates();
    }

    @Override
    protected boolean shouldLoad(ScoreboardConfig configuration) {
        return true;
    }
}
