package com.obdezo.gc1112.free.gameCenter.interactor;

import android.graphics.Color;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.games.ClubColors;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.LiveFeed;
import com.obdezo.core.model.games.MileStones;
import com.obdezo.core.model.games.Period;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.core.model.playoffs.PlayoffsInteractor;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import unnamed.ApiClient;
import unnamed.ConfigRepository;
import unnamed.GameCenterState;
import unnamed.GameRefreshTimer;
import unnamed.ScheduleRepository;
import unnamed.TeamColorProvider;
import unnamed.TeamSelectionRepository;

/**
 * The game centre's data: loads the game, its live feed and the day's games into a
 * {@link GameCenterState}, merges later feeds in, and converts between period clocks, game time
 * (seconds from the start) and broadcast offsets (the milestones' time offsets). Keeps the colours
 * of the game last loaded for the toolbar.
 */
public class GameInteractor {

    private static final String GAME_EXPAND = "schedule.linescore,schedule.teams,schedule.decisions,schedule.game.content.media.milestones";

    private final ApiClient apiClient;
    private final ScheduleRepository scheduleRepository;
    private final TeamColorProvider teamColorProvider;

    /** The colours of the game whose state was built last (home primary, away secondary). */
    private GameStateUtil.Palette colors = new GameStateUtil.Palette(Color.BLACK, Color.WHITE);

    @Inject
    public GameInteractor(NHLApplication application, ApiClient apiClient, StringProvider overrideStrings,
            ConfigRepository configRepository, ConfigManager configManager, ScheduleRepository scheduleRepository,
            PlayoffsInteractor playoffsInteractor, ClubListManager clubListManager, TeamColorProvider teamColorProvider,
            TeamSelectionRepository teamSelectionRepository, GameRefreshTimer gameRefreshTimer) {
        this.apiClient = apiClient;
        this.scheduleRepository = scheduleRepository;
        this.teamColorProvider = teamColorProvider;
    }

    /** The game's live feed; with a time stamp, as of that time. */
    public Single<LiveFeed> fetchLiveFeed(GamePk gamePk, String timeStamp, String fields) {
        return Single.fromCallable(() -> {
            LiveFeed feed = apiClient.fetchLiveFeed(gamePk, timeStamp, fields);
            if (feed == null) {
                throw new IllegalStateException("No live feed for game " + gamePk);
            }
            return feed;
        });
    }

    /** The game from the schedule already loaded, else fetched on its own. */
    public Single<Game> fetchGame(ScoreboardConfig config, String gameId) {
        return Single.fromCallable(() -> {
            Game game = findGame(scheduleRepository.getCurrentSchedule(), gameId);
            if (game == null) {
                game = findGame(apiClient.fetchGame(gameId, GAME_EXPAND), gameId);
            }
            if (game == null) {
                throw new IllegalStateException("Game " + gameId + " not found");
            }
            return game;
        });
    }

    private static Game findGame(Schedule schedule, String gameId) {
        if (schedule == null || schedule.getDates() == null) {
            return null;
        }
        for (Game game : schedule.getGameList()) {
            if (game.getGamePk() != null && gameId.equals(game.getGamePk().getValue())) {
                return game;
            }
        }
        return null;
    }

    /**
     * The game's state: its live feed once it has started (a feed given is used as is), its team
     * colours, and the day's schedule and games (the scores strip, not shown in the list layout).
     */
    public Single<GameCenterState> fetchState(Game game, LiveFeed liveFeed, boolean listLayout) {
        return Single.fromCallable(() -> {
            LiveFeed feed = liveFeed;
            if (feed == null) {
                if (game.getStatus().isLive() || game.getStatus().isFinished()) {
                    try {
                        feed = apiClient.fetchLiveFeed(game.getGamePk(), null, null);
                    } catch (Exception e) {
                        feed = null;
                    }
                    if (feed == null) {
                        feed = new LiveFeed(LiveFeed.LiveFeedStatus.ERROR, "");
                    }
                } else {
                    feed = new LiveFeed();
                }
            }
            if (feed.getStatus() != LiveFeed.LiveFeedStatus.ERROR && feed.getLiveData() != null) {
                mergeFeedIntoGame(feed, game);
            }
            int awayColor = teamColor(game.getAwayTeam() != null ? game.getAwayTeam().getTeam() : null);
            int homeColor = teamColor(game.getHomeTeam() != null ? game.getHomeTeam().getTeam() : null);
            colors = new GameStateUtil.Palette(homeColor, awayColor);
            Schedule schedule = scheduleRepository.getCurrentSchedule();
            List<Game> games = listLayout || schedule == null || schedule.getDates() == null ? null : schedule.getGameList();
            return new GameCenterState(game, feed, new ClubColors(awayColor, homeColor, Color.WHITE, Color.WHITE), schedule, games);
        });
    }

    private int teamColor(Team team) {
        return team != null && team.getAbbreviation() != null ? teamColorProvider.getColor(team.getAbbreviation()) : Color.BLACK;
    }

    /** The state with the feed fetched again (the milestone watched is already on the state). */
    public Single<GameCenterState> refreshState(GameCenterState state, String milestoneId) {
        state.setMilestoneId(milestoneId);
        return fetchLiveFeed(state.getGame().getGamePk(), null, null).map(feed -> {
            mergeFeedIntoGame(feed, state.getGame());
            mergeFeedIntoState(state, feed);
            return state;
        });
    }

    /** The feed's line score, decisions and status onto the game. */
    public void mergeFeedIntoGame(LiveFeed feed, Game game) {
        if (feed.getLiveData() != null) {
            if (feed.getLiveData().getLinescore() != null) {
                game.setLineScore(feed.getLiveData().getLinescore());
            }
            if (feed.getLiveData().getDecisions() != null) {
                game.setDecisions(feed.getLiveData().getDecisions());
            }
        }
        if (feed.getGameData() != null && feed.getGameData().getStatus() != null) {
            game.setStatus(feed.getGameData().getStatus());
        }
    }

    public void mergeFeedIntoState(GameCenterState state, LiveFeed feed) {
        state.setLiveFeed(feed);
    }

    /** The day's games: live ones first, then those to come, then the finished, each by start. */
    public Single<List<Game>> sortLeagueScores(List<Game> games) {
        return Single.fromCallable(() -> {
            List<Game> sorted = new ArrayList<>(games);
            Collections.sort(sorted, (a, b) -> {
                int byState = Integer.compare(stateRank(a), stateRank(b));
                if (byState != 0) {
                    return byState;
                }
                if (a.getGameDate() == null || b.getGameDate() == null) {
                    return 0;
                }
                return a.getGameDate().compareTo(b.getGameDate());
            });
            return sorted;
        });
    }

    private static int stateRank(Game game) {
        if (game.getStatus() == null) {
            return 1;
        }
        return game.getStatus().isLive() ? 0 : game.getStatus().isFinished() ? 2 : 1;
    }

    public GameStateUtil.Palette getColors() {
        return colors;
    }

    /** The live edge of the game's broadcast: the latest milestone's offset (0 with none). */
    public long getLivePosition(Game game) {
        long live = 0;
        for (MileStones.Item item : milestoneItems(game)) {
            live = Math.max(live, item.getTimeOffset());
        }
        return live;
    }

    /** The milestone last reached at the position (its stats event id), or null before the first. */
    public String findMilestoneId(long position, MileStones milestones) {
        MileStones.Item found = null;
        if (milestones != null && milestones.getItems() != null) {
            for (MileStones.Item item : milestones.getItems()) {
                if (item.getTimeOffset() <= position && (found == null || item.getTimeOffset() >= found.getTimeOffset())) {
                    found = item;
                }
            }
        }
        return found != null ? found.getStatsEventId() : null;
    }

    private static List<MileStones.Item> milestoneItems(Game game) {
        if (game.getContent() == null || game.getContent().getMedia() == null
                || game.getContent().getMedia().getMilestones() == null
                || game.getContent().getMedia().getMilestones().getItems() == null) {
            return Collections.emptyList();
        }
        return game.getContent().getMedia().getMilestones().getItems();
    }

    /** Game time (seconds from the start) of a period's clock reading ("mm:ss" elapsed). */
    public int getGameTime(String periodTime, int period, int secondsPerPeriod) {
        return Math.max(0, period - 1) * secondsPerPeriod + parseClock(periodTime);
    }

    private static int parseClock(String clock) {
        if (clock == null) {
            return 0;
        }
        String[] parts = clock.trim().split(":");
        try {
            return parts.length == 2 ? Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The broadcast offset of a game time: from the last milestone with a clock reading at or
     * before it, plus the game time since; before any milestone, the game time itself.
     */
    public long getTimeOffset(int gameTime, Game game, List<ScoringPlay> scoringPlays) {
        MileStones.Item base = null;
        int baseTime = 0;
        for (MileStones.Item item : milestoneItems(game)) {
            if (item.getPeriod() == null || item.getPeriodTime() == null || item.getTimeOffset() < 0) {
                continue;
            }
            int period;
            try {
                period = Integer.parseInt(item.getPeriod());
            } catch (NumberFormatException e) {
                continue;
            }
            int itemTime = getGameTime(item.getPeriodTime(), period, game.getSecondsPerPeriod());
            if (itemTime <= gameTime && (base == null || itemTime >= baseTime)) {
                base = item;
                baseTime = itemTime;
            }
        }
        return base != null ? base.getTimeOffset() + (gameTime - baseTime) : gameTime;
    }

    /** The game time the live feed has reached (the end of the last period once final). */
    public int getLiveProgress(Game game, LiveFeed liveFeed) {
        LineScore lineScore = liveFeed != null && liveFeed.getLiveData() != null && liveFeed.getLiveData().getLinescore() != null
                ? liveFeed.getLiveData().getLinescore() : game.getLineScore();
        if (lineScore == null || lineScore.getCurrentPeriod() <= 0) {
            return 0;
        }
        int period = lineScore.getCurrentPeriod();
        int length = periodLength(game, period);
        int start = periodStart(game, period);
        if (lineScore.isFinal()) {
            return start + length;
        }
        String remaining = lineScore.getCurrentPeriodTimeRemaining();
        if (remaining == null || !remaining.contains(":")) {
            // "END" and the like: the period is over.
            return start + length;
        }
        return start + Math.max(0, length - parseClock(remaining));
    }

    private static int periodLength(Game game, int period) {
        return period > game.getDefaultPeriodCount() && game.getSecondsPerOT() > 0 ? game.getSecondsPerOT() : game.getSecondsPerPeriod();
    }

    private static int periodStart(Game game, int period) {
        int start = 0;
        for (int p = 1; p < period; p++) {
            start += periodLength(game, p);
        }
        return start;
    }

    /** The period holding a game time. */
    public PeriodInfo getPeriodInfo(Game game, int gameTime) {
        int period = 1;
        while (gameTime >= periodStart(game, period + 1) && periodLength(game, period) > 0 && period < 20) {
            period++;
        }
        return new PeriodInfo(period);
    }

    /**
     * The period's label: its ordinal from the game's line score, else 1st/2nd/3rd, OT, SO; with
     * numberOvertimes, overtimes after the first as 2OT, 3OT ...
     */
    public String getPeriodLabel(Game game, int period, boolean numberOvertimes) {
        LineScore lineScore = game.getLineScore();
        if (lineScore != null && lineScore.getPeriods() != null) {
            for (Period p : lineScore.getPeriods()) {
                if (p.getNum() == period && p.getOrdinalNum() != null) {
                    return p.getOrdinalNum();
                }
            }
        }
        switch (period) {
            case 1:
                return LineScore.PERIOD_1;
            case 2:
                return LineScore.PERIOD_2;
            case 3:
                return LineScore.PERIOD_3;
            default:
                int overtime = period - game.getDefaultPeriodCount();
                if (lineScore != null && lineScore.isHasShootout() && period == lineScore.getCurrentPeriod()
                        && lineScore.isInShootout()) {
                    return LineScore.SHOOT_OUT;
                }
                return numberOvertimes && overtime > 1 ? overtime + LineScore.OVER_TIME : LineScore.OVER_TIME;
        }
    }

    /** The clock left in the period: the live clock in the current one, 00:00 in past ones. */
    public String getPeriodTimeLabel(Game game, int period) {
        LineScore lineScore = game.getLineScore();
        int current = lineScore != null ? lineScore.getCurrentPeriod() : 0;
        if (period == current && lineScore.getCurrentPeriodTimeRemaining() != null) {
            return lineScore.getCurrentPeriodTimeRemaining();
        }
        int seconds = period < current ? 0 : periodLength(game, period);
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The period a game time falls in. */
    public static final class PeriodInfo {
        private final int periodNumber;

        public PeriodInfo(int periodNumber) {
            this.periodNumber = periodNumber;
        }

        public int getPeriodNumber() {
            return periodNumber;
        }
    }
}
