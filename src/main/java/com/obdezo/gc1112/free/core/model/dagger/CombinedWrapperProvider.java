/*
 * Builds the game centre's section rows from a loaded GameCenterState, one ActionProviders object
 * per section. Each section is an anonymous Section. isAvailable builds the section's rows and
 * reports whether there were any, and createItems builds them again for display. Static helpers
 * dig the live feed, box score and player map out of the state, tolerating any missing level. They
 * also wrap the screen's Callbacks in the listener types that each row's view expects. Some
 * actions exist only on a GameCenterView, so sections test the callbacks with instanceof and
 * either drop their rows or ignore the tap when the callbacks are something else.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.PuckAndPlayerConfig;
import com.obdezo.core.model.games.BoxScore;
import com.obdezo.core.model.games.ContentEditorial;
import com.obdezo.core.model.games.Decision;
import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.LiveFeed;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.core.model.games.TeamBoxScore;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.ArticleView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.PressureMilestoneView;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterView;
import com.obdezo.gc1112.free.gameCenter.views.scoreboard.GameScoreView;
import com.obdezo.gc1112.free.gameCenter.wrappers.AdViewWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.ArticleWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.GameCenterHeaderWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.GameInfoWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.GameReportsWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.GameRosterWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.IntermissionWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.LiveGameRosterWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.PenaltiesWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.PlayWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.PlayersOnIceWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.PuckAndPlayerWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.ScoreboardWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.ScoringSummaryWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.ShootoutPlayWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.ShotPressureWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.ThreeStarsWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.providers.ActionProviders;
import com.obdezo.gc1112.free.gameCenter.wrappers.providers.SectionViewProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.GameCenterState;
import unnamed.GameCenterView;
import unnamed.HighlightActions;
import unnamed.PlayerClickListener;
import unnamed.TeamColorProvider;

/**
 * The game centre's sections (GameCenterActivityPresenter's SectionViewProvider): each makes its
 * rows from the loaded GameCenterState through the rows' wrapper factories, and the rows report
 * to the screen's callbacks. A section whose data the state doesn't carry has no rows, so the
 * presenter leaves it out.
 */
public class CombinedWrapperProvider implements SectionViewProvider {

    /** Sections whose data the game centre's state doesn't carry. */
    private static final ActionProviders NO_ROWS = new Section() {
        // rows always returns an empty list here, so isAvailable is always false and the section
        // never shows. The one shared instance keeps no state, so every section that has nothing
        // to show can return it.
        @Override
        List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, ActionProviders.Callbacks callbacks) {
            // Collections.emptyList() is immutable, which is fine because nothing in this class
            // adds to a list that rows returns.
            return Collections.emptyList();
        }
    };

    /**
     * The injected wrapper factories each make one kind of row. Every Section's rows method reads
     * them through the enclosing instance when it is called, not when the Section is created.
     */
    private final PlayersOnIceWrapper.PlayersOnIceWrapperFactory playersOnIceFactory;
    private final PlayWrapper.Factory playFactory;
    private final ScoreboardWrapper.Factory scoreboardFactory;
    private final GameRosterWrapper.GameRosterWrapperFactory gameRosterFactory;
    private final LiveGameRosterWrapper.LiveGameRosterWrapperFactory liveGameRosterFactory;
    private final ArticleWrapper.ArticleWrapperFactory articleFactory;
    private final GameInfoWrapper.GameInfoWrapperFactory gameInfoFactory;
    private final AdViewWrapper.AdViewWrapperFactory adFactory;
    private final ScoringSummaryWrapper.Factory scoringSummaryFactory;
    private final ThreeStarsWrapper.ThreeStarsWrapperFactory threeStarsFactory;
    private final IntermissionWrapper.Factory intermissionFactory;
    private final ShootoutPlayWrapper.Factory shootoutFactory;
    private final GameCenterHeaderWrapper.GameCenterHeaderWrapperFactory headerFactory;
    private final ShotPressureWrapper.Factory shotPressureFactory;
    private final PenaltiesWrapper.PenaltiesWrapperFactory penaltiesFactory;
    private final GameReportsWrapper.Factory gameReportsFactory;
    private final PuckAndPlayerWrapper.PuckAndPlayerWrapperFactory puckAndPlayerFactory;
    /**
     * teamColorProvider is handed to play rows, and statusFormatter to the scoreboard row.
     */
    private final TeamColorProvider teamColorProvider;
    private final GameStateUtil statusFormatter;
    /**
     * strings resolves the play-by-play header title, and configManager is read on every
     * puckPlayer rows call, so a config change shows up on the next build.
     */
    private final StringProvider strings;
    private final ConfigManager configManager;

    @Inject
    public CombinedWrapperProvider(PlayersOnIceWrapper.PlayersOnIceWrapperFactory playersOnIceFactory,
                                   PlayWrapper.Factory playFactory,
                                   ScoreboardWrapper.Factory scoreboardFactory,
                                   GameRosterWrapper.GameRosterWrapperFactory gameRosterFactory,
                                   LiveGameRosterWrapper.LiveGameRosterWrapperFactory liveGameRosterFactory,
                                   ArticleWrapper.ArticleWrapperFactory articleFactory,
                                   GameInfoWrapper.GameInfoWrapperFactory gameInfoFactory,
                                   AdViewWrapper.AdViewWrapperFactory adFactory,
                                   ScoringSummaryWrapper.Factory scoringSummaryFactory,
                                   ThreeStarsWrapper.ThreeStarsWrapperFactory threeStarsFactory,
                                   IntermissionWrapper.Factory intermissionFactory,
                                   ShootoutPlayWrapper.Factory shootoutFactory,
                                   GameCenterHeaderWrapper.GameCenterHeaderWrapperFactory headerFactory,
                                   ShotPressureWrapper.Factory shotPressureFactory,
                                   PenaltiesWrapper.PenaltiesWrapperFactory penaltiesFactory,
                                   GameReportsWrapper.Factory gameReportsFactory,
                                   PuckAndPlayerWrapper.PuckAndPlayerWrapperFactory puckAndPlayerFactory,
                                   TeamColorProvider teamColorProvider,
                                   GameStateUtil statusFormatter,
                                   StringProvider strings,
                                   ConfigManager configManager) {
        this.playersOnIceFactory = playersOnIceFactory;
        this.playFactory = playFactory;
        this.scoreboardFactory = scoreboardFactory;
        this.gameRosterFactory = gameRosterFactory;
        this.liveGameRosterFactory = liveGameRosterFactory;
        this.articleFactory = articleFactory;
        this.gameInfoFactory = gameInfoFactory;
        this.adFactory = adFactory;
        this.scoringSummaryFactory = scoringSummaryFactory;
        this.threeStarsFactory = threeStarsFactory;
        this.intermissionFactory = intermissionFactory;
        this.shootoutFactory = shootoutFactory;
        this.headerFactory = headerFactory;
        this.shotPressureFactory = shotPressureFactory;
        this.penaltiesFactory = penaltiesFactory;
        this.gameReportsFactory = gameReportsFactory;
        this.puckAndPlayerFactory = puckAndPlayerFactory;
        this.teamColorProvider = teamColorProvider;
        this.statusFormatter = statusFormatter;
        this.strings = strings;
        this.configManager = configManager;
    }

    /**
     * A section shows when it has rows for the state's game.
     */
    private abstract static class Section extends ActionProviders {

        /**
         * The game is checked before rows runs, so within isAvailable a rows body never sees a
         * null game. Several rows bodies call state.getGame() without checking it themselves.
         */
        @Override
        public boolean isAvailable(GameCenterState state, Callbacks callbacks) {
            // The full row list is built only to test whether it is empty, and then thrown away.
            // createItems builds it again, so a row factory runs twice for a section that is
            // shown.
            return state.getGame() != null && !rows(state, callbacks).isEmpty();
        }

        @Override
        public List<BindableItem<? extends BaseBinding>> createItems(BindArgs args) {
            // createItems unpacks BindArgs into the same state and callbacks that rows takes, so
            // availability and display come from one code path.
            return rows(args.state, args.callbacks);
        }

        abstract List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks);
    }

    /**
     * Returns null when the state has no live feed, and also passes on a null LiveData from the
     * feed. Every caller checks the result before using it.
     */
    private static LiveFeed.LiveData liveData(GameCenterState state) {
        return state.getLiveFeed() == null ? null : state.getLiveFeed().getLiveData();
    }

    /**
     * Walks state, live feed, live data and box score, and returns null as soon as any level is
     * missing.
     */
    private static BoxScore boxScore(GameCenterState state) {
        LiveFeed.LiveData liveData = liveData(state);
        return liveData == null ? null : liveData.getBoxscore();
    }

    /**
     * Returns the live feed's player map from its game data, or null when the feed or its game
     * data is missing. The map's String keys are never used here; lookups scan its values.
     */
    private static Map<String, Person> people(GameCenterState state) {
        LiveFeed feed = state.getLiveFeed();
        return feed == null || feed.getGameData() == null ? null : feed.getGameData().getPlayers();
    }

    /**
     * A player row's tap opens the player by the name the live feed gives that player; a stat
     * category's tap opens that category on the screen.
     */
    private static PlayerClickListener playerClicks(GameCenterState state, ActionProviders.Callbacks callbacks) {
        // A new listener is made for each row. It captures this state and these callbacks, so a
        // row keeps reporting against the state it was built from.
        return new PlayerClickListener() {
            @Override
            public void onPlayerClicked(PersonId playerId, String source) {
                // The tap carries only an id. The name is looked up in the captured state's live
                // feed, and is null if the feed doesn't list the player.
                callbacks.onPlayerClicked(playerId, nameOf(state, playerId));
            }

            @Override
            public void onStatCategoryClicked(String statsCategory, int statsType) {
                // Opening a stat category exists only on GameCenterView. With other callbacks the
                // tap does nothing.
                if (callbacks instanceof GameCenterView) {
                    ((GameCenterView) callbacks).openStatsCategory(statsCategory, statsType);
                }
            }
        };
    }

    /**
     * Scans every Person in the live feed's player map and compares ids with equals. The first
     * match wins, and the result is null when there is no map or no match. The cost grows with the
     * number of players, and the scan runs once per player tap.
     */
    private static String nameOf(GameCenterState state, PersonId playerId) {
        Map<String, Person> people = people(state);
        if (people != null) {
            for (Person person : people.values()) {
                if (person.getId() != null && person.getId().equals(playerId)) {
                    return person.getFullName();
                }
            }
        }
        return null;
    }

    /** The team whose box score lists the player among its skaters or goalies. */
    private static Team teamOf(GameCenterState state, Person person) {
        // Without a box score or a person id there is nothing to match, so the team is unknown and
        // the row gets null.
        BoxScore box = boxScore(state);
        if (box == null || person.getId() == null) {
            return null;
        }
        // The home team is checked before the away team. A player listed on both would be given
        // the home team.
        for (TeamBoxScore team : new TeamBoxScore[]{box.getHome(), box.getAway()}) {
            // A player counts for a team if the id is in either its skaters list or its goalies
            // list. A side whose TeamBoxScore is null is skipped.
            if (team != null && (contains(team.getSkaters(), person.getId()) || contains(team.getGoalies(), person.getId()))) {
                return team.getTeam();
            }
        }
        return null;
    }

    /**
     * The box score keeps players as bare Integer ids, so the PersonId's value is what gets looked
     * up. A null list counts as not containing the id.
     */
    private static boolean contains(List<Integer> ids, PersonId id) {
        return ids != null && ids.contains(id.getValue());
    }

    /**
     * Forwards a highlight tap to the screen's callbacks. onHighlightOpened is deliberately empty.
     */
    private static HighlightActions highlightActions(ActionProviders.Callbacks callbacks) {
        return new HighlightActions() {
            @Override
            public void openHighlight(Game game, Highlight highlight) {
                callbacks.onHighlightClicked(game, highlight);
            }

            @Override
            public void onHighlightOpened() {
            }
        };
    }

    /**
     * Shared by both roster sections. A player tap passes on the name the roster view already has,
     * so no live-feed lookup is needed. Tab changes are not forwarded.
     */
    private static GameRosterView.RosterListener rosterListener(ActionProviders.Callbacks callbacks) {
        return new GameRosterView.RosterListener() {
            @Override
            public void onPlayerClicked(PersonId playerId, String name) {
                callbacks.onPlayerClicked(playerId, name);
            }

            @Override
            public void onHomeTabSelected() {
            }

            @Override
            public void onAwayTabSelected() {
            }
        };
    }

    /**
     * Wraps a single row in a new ArrayList, which makes a section with exactly one row.
     */
    private static List<BindableItem<? extends BaseBinding>> one(BindableItem<? extends BaseBinding> item) {
        List<BindableItem<? extends BaseBinding>> rows = new ArrayList<>();
        rows.add(item);
        return rows;
    }

    /**
     * Needs a non-null game. A game without scoring plays yields an empty list, so callers can
     * loop without a null check.
     */
    private static List<ScoringPlay> scoringPlays(GameCenterState state) {
        List<ScoringPlay> plays = state.getGame().getScoringPlays();
        return plays == null ? Collections.emptyList() : plays;
    }

    /**
     * Passes a null team through as a null name instead of failing.
     */
    private static String teamName(Team team) {
        return team == null ? null : team.getTeamName();
    }

    /**
     * Shows one row for both teams. It needs a box score that has both a home and an away side,
     * and also passes the state's colours.
     */
    @Override
    public ActionProviders playersOnIce() {
        // Without a live box score, or with either side missing, the list is empty and the section
        // hides.
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                BoxScore box = boxScore(state);
                if (box == null || box.getHome() == null || box.getAway() == null) {
                    return Collections.emptyList();
                }
                // The home side is passed before the away side, matching the factory's argument
                // order.
                return one(playersOnIceFactory.create(box.getHome(), box.getAway(), state.getColors()));
            }
        };
    }

    /** One play row per play of the live feed. */
    @Override
    public ActionProviders seldeZa() {
        // The feed's plays and their allPlays list must both be present. An empty allPlays gives
        // an empty list, which hides the section.
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                LiveFeed.LiveData liveData = liveData(state);
                if (liveData == null || liveData.getPlays() == null || liveData.getPlays().getAllPlays() == null) {
                    return Collections.emptyList();
                }
                List<BindableItem<? extends BaseBinding>> rows = new ArrayList<>();
                for (ScoringPlay play : liveData.getPlays().getAllPlays()) {
                    // The row reads the live feed's game data and linescore directly, with no null
                    // check. The second argument is always null. Collapsing a row reports
                    // onExpandedChanged(false) to the screen.
                    rows.add(playFactory.create(play, null, state.getLiveFeed().getGameData(), liveData.getLinescore(),
                            state.getColors(), () -> callbacks.onExpandedChanged(false), callbacks, teamColorProvider));
                }
                return rows;
            }
        };
    }

    /** The play-by-play list's title over the two teams, while the live feed has plays. */
    @Override
    public ActionProviders seldeZaHeader() {
        // Shown only when the play list exists and has at least one play, so the header never
        // appears over an empty list.
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                LiveFeed.LiveData liveData = liveData(state);
                Game game = state.getGame();
                if (liveData == null || liveData.getPlays() == null || liveData.getPlays().getAllPlays() == null
                        || liveData.getPlays().getAllPlays().isEmpty()) {
                    return Collections.emptyList();
                }
                // Either team is passed as null when the game lacks that side. The false is the
                // header factory's last flag, passed as is. The away team comes before the home
                // team here, the opposite of playersOnIce.
                return one(headerFactory.create(strings.getString(R.string.game_center_play_by_play_tab_title),
                        game.getAwayTeam() == null ? null : game.getAwayTeam().getTeam(),
                        game.getHomeTeam() == null ? null : game.getHomeTeam().getTeam(), false));
            }
        };
    }

    /**
     * The live feed's shot pressure graph; its plays and seeks open the screen's video selector at
     * that point of the game, a touch closes it.
     */
    @Override
    public ActionProviders shotPressure() {
        // This section is hidden unless the feed has shot pressure data with game pressures. The
        // callbacks must also be a GameCenterView, because every listener action below needs one.
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                LiveFeed.LiveData liveData = liveData(state);
                if (liveData == null || liveData.getShotPressure() == null || liveData.getShotPressure().getGamePressures() == null
                        || !(callbacks instanceof GameCenterView)) {
                    return Collections.emptyList();
                }
                GameCenterView view = (GameCenterView) callbacks;
                // The home colour is read once, when the rows are built. It is 0 when the state
                // has no colours, and every play or seek from this row then passes that value.
                int homeColor = state.getColors() == null ? 0 : state.getColors().getHomeColor();
                PressureMilestoneView.PressureListener listener = new PressureMilestoneView.PressureListener() {
                    @Override
                    public void onPlaySelected(Game game, ScoringPlay scoringPlay, long milestoneTimeOffset, Highlight highlight, int relativePlayTime) {
                        // A selected play opens the video selector at the milestone's offset.
                        // relativePlayTime is not passed on.
                        view.showScoringPlay(game, scoringPlay, milestoneTimeOffset, highlight, homeColor);
                    }

                    @Override
                    public void onUserTouch() {
                        // Touching the graph closes the video selector.
                        view.collapseVideoSelector();
                    }

                    @Override
                    public void onSeekTo(Game game, long milestoneTimeOffset, int relativePlayTime) {
                        // Seeking shows what follows that offset, using the same home colour.
                        view.showUpcoming(game, milestoneTimeOffset, homeColor);
                    }
                };
                // The trailing 0 is passed to the factory as is, next to the state's colours.
                return one(shotPressureFactory.create(state.getGame(), state.getLiveFeed(), liveData.getShotPressure(),
                        state.getColors(), 0, listener));
            }
        };
    }

    @Override
    public ActionProviders scoreboard() {
        // The scoreboard never returns an empty list, so it shows whenever the state has a game.
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                Game game = state.getGame();
                GameScoreView.GameScoreActions actions = new GameScoreView.GameScoreActions() {
                    @Override
                    public void onWatchRequested() {
                        // Watching from the scoreboard starts at 0. A specific video instead
                        // passes its puid to the same watchFrom call.
                        callbacks.watchFrom(game, 0);
                    }

                    @Override
                    public void onTicketRequested(String ticketUrl) {
                        // Tickets open through openUrl, which only GameCenterView has. With other
                        // callbacks the tap does nothing.
                        if (callbacks instanceof GameCenterView) {
                            ((GameCenterView) callbacks).openUrl(ticketUrl);
                        }
                    }

                    @Override
                    public void onVideoRequested(Game videoGame, long puid) {
                        callbacks.watchFrom(videoGame, puid);
                    }

                    @Override
                    public void onHighlightSelected(Game highlightGame, Highlight highlight) {
                        callbacks.onHighlightClicked(highlightGame, highlight);
                    }
                };
                // The second argument is always null, and the status formatter lets the scoreboard
                // describe the game's state.
                return one(scoreboardFactory.create(game, null, actions, statusFormatter));
            }
        };
    }

    @Override
    public ActionProviders gameRoster() {
        // Needs both teams on the game. The roster is then given by game id and the two teams,
        // with home before away.
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                // When reached through isAvailable, the game is already known to be non-null.
                Game game = state.getGame();
                if (game.getHomeTeam() == null || game.getAwayTeam() == null) {
                    return Collections.emptyList();
                }
                return one(gameRosterFactory.create(game.getGamePk(), game.getHomeTeam().getTeam(),
                        game.getAwayTeam().getTeam(), rosterListener(callbacks)));
            }
        };
    }

    @Override
    public ActionProviders liveGameRoster() {
        // Needs only the box score, since the live roster works from it and the feed's player map.
        // The map may be null if the feed has no game data.
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                BoxScore box = boxScore(state);
                if (box == null) {
                    return Collections.emptyList();
                }
                return one(liveGameRosterFactory.create(state.getGame().getGamePk(), box, people(state),
                        rosterListener(callbacks)));
            }
        };
    }

    /**
     * One builder serves two sections: recap picks the editorial's recaps and otherwise its
     * previews. The flag is also passed on to the article row.
     */
    private ActionProviders articles(boolean recap) {
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                Game game = state.getGame();
                // A game with no content, or content with no editorial, has no articles, so the
                // section hides.
                ContentEditorial editorial = game.getContent() == null ? null : game.getContent().getEditorial();
                List<EditorialItem> items = editorial == null ? null
                        : recap ? editorial.getRecaps() : editorial.getPreviews();
                if (items == null || items.isEmpty()) {
                    return Collections.emptyList();
                }
                // Opening an article needs GameCenterView. The click always passes false as the
                // second argument to onArticleClicked, whatever autoPlay the view reports.
                ArticleView.OnArticleClickListener listener = (item, autoPlay) -> {
                    if (callbacks instanceof GameCenterView) {
                        ((GameCenterView) callbacks).onArticleClicked(item, false);
                    }
                };
                // Only the list's first item becomes a row. For example, with three recaps only
                // recaps.get(0) is shown.
                return one(articleFactory.create(items.get(0), listener, recap));
            }
        };
    }

    @Override
    public ActionProviders previewArticle() {
        // Preview and recap are separate Section instances, so each decides on its own whether it
        // shows.
        return articles(false);
    }

    @Override
    public ActionProviders recapArticle() {
        return articles(true);
    }

    @Override
    public ActionProviders teamStats() {
        // Like the other sections that return NO_ROWS, team stats never shows.
        return NO_ROWS;
    }

    @Override
    public ActionProviders gameStats() {
        return NO_ROWS;
    }

    @Override
    public ActionProviders shotsOnGoal() {
        return NO_ROWS;
    }

    @Override
    public ActionProviders series() {
        return NO_ROWS;
    }

    @Override
    public ActionProviders playoffsSeries() {
        return NO_ROWS;
    }

    @Override
    public ActionProviders gameInfo() {
        // Needs a live box score. The callbacks are passed straight to the info row, which calls
        // them itself.
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                BoxScore box = boxScore(state);
                if (box == null) {
                    return Collections.emptyList();
                }
                return one(gameInfoFactory.create(box, state.getGame().getGamePk(), callbacks));
            }
        };
    }

    /** The screen's banner ad, where the screen has an ad view. */
    @Override
    public ActionProviders ad() {
        // With other callbacks the section hides, because the ad view comes from GameCenterView.
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                if (!(callbacks instanceof GameCenterView)) {
                    return Collections.emptyList();
                }
                GameCenterView view = (GameCenterView) callbacks;
                // The host reads the view each time it is asked, so the row follows the view's ad
                // stream and whether it has an ad view, not a value captured when the row was
                // built.
                return one(adFactory.create(new AdViewWrapper.AdViewHost() {
                    @Override
                    public io.reactivex.Observable<com.google.android.gms.ads.admanager.AdManagerAdView> getAdView() {
                        return view.getAdStream();
                    }

                    @Override
                    public boolean isAdEnabled() {
                        return view.hasAdView();
                    }
                }));
            }
        };
    }

    @Override
    public ActionProviders goaltender() {
        return NO_ROWS;
    }

    /** One row per goal of the game. */
    @Override
    public ActionProviders scoringSummary() {
        // Each goal row is labelled with both team names, either of which is null when the game
        // lacks that side.
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                Game game = state.getGame();
                String awayName = game.getAwayTeam() == null ? null : teamName(game.getAwayTeam().getTeam());
                String homeName = game.getHomeTeam() == null ? null : teamName(game.getHomeTeam().getTeam());
                List<BindableItem<? extends BaseBinding>> rows = new ArrayList<>();
                // Shootout goals are skipped here and shown by shootout() instead. For example,
                // with plays [regulation, shootout, overtime], this section gets two rows.
                for (ScoringPlay play : scoringPlays(state)) {
                    if (!play.isShootout()) {
                        // Each row gets its own player and highlight listeners, both tied to this
                        // state and these callbacks. The null argument is passed as is.
                        rows.add(scoringSummaryFactory.create(game, play, awayName, homeName, null,
                                playerClicks(state, callbacks), highlightActions(callbacks)));
                    }
                }
                return rows;
            }
        };
    }

    @Override
    public ActionProviders playersToWatch() {
        return NO_ROWS;
    }

    /**
     * One row per penalty of the live feed: its period, team and description; a period's first
     * row and a team's first row within it are marked.
     */
    @Override
    public ActionProviders penalties() {
        // penaltyPlays holds indexes into allPlays rather than plays. Both lists must be present,
        // or the returned list stays empty.
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                LiveFeed.LiveData liveData = liveData(state);
                List<BindableItem<? extends BaseBinding>> rows = new ArrayList<>();
                if (liveData == null || liveData.getPlays() == null || liveData.getPlays().getPenaltyPlays() == null
                        || liveData.getPlays().getAllPlays() == null) {
                    return rows;
                }
                List<ScoringPlay> plays = liveData.getPlays().getAllPlays();
                String lastPeriod = null;
                String lastTeam = null;
                for (Integer index : liveData.getPlays().getPenaltyPlays()) {
                    // A null index, or one outside allPlays, is skipped without ending the loop.
                    // For example, with 5 plays the index 5 is dropped and index 4 is kept.
                    if (index == null || index < 0 || index >= plays.size()) {
                        continue;
                    }
                    ScoringPlay play = plays.get(index);
                    // Any missing part becomes "", so the equals comparisons below never meet
                    // null. Every play missing that part then counts as being in the same period,
                    // team or penalty as the others.
                    String period = play.getAbout() == null ? "" : String.valueOf(play.getAbout().getOrdinalNum());
                    String team = play.getTeam() == null ? "" : String.valueOf(play.getTeam().getName());
                    String penalty = play.getResult() == null ? "" : String.valueOf(play.getResult().getDescription());
                    // lastPeriod starts as null, so the first penalty always starts a period. A
                    // new period also forces a new team group, even when the team is the same.
                    boolean firstOfPeriod = !period.equals(lastPeriod);
                    // For example, penalties in periods 1, 1, 1, 2 by teams A, A, B, B give
                    // firstOfPeriod as true, false, false, true and firstForTeam as true, false,
                    // true, true.
                    boolean firstForTeam = firstOfPeriod || !team.equals(lastTeam);
                    rows.add(penaltiesFactory.create(period, team, penalty, firstOfPeriod, firstForTeam,
                            state.getGame().getGamePk()));
                    // Comparing against the previous row only works because penaltyPlays arrive
                    // grouped by period and team. Alternating teams within a period mark every row
                    // as a team's first.
                    lastPeriod = period;
                    lastTeam = team;
                }
                return rows;
            }
        };
    }

    /** The game's three stars, first to third, from its decisions. */
    @Override
    public ActionProviders threeStars() {
        // The live feed's decisions are used first, and the game's own decisions only when the
        // feed has none.
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                // liveData(state) is evaluated twice here. Both calls walk the same state and give
                // the same result.
                Decision decisions = liveData(state) == null ? null : liveData(state).getDecisions();
                if (decisions == null) {
                    decisions = state.getGame().getDecisions();
                }
                List<BindableItem<? extends BaseBinding>> rows = new ArrayList<>();
                if (decisions == null) {
                    return rows;
                }
                // The stars are put in a fixed order so that the array index gives the rank.
                Person[] stars = {decisions.getFirstStar(), decisions.getSecondStar(), decisions.getThirdStar()};
                // A missing star is skipped but keeps its rank. For example, with no second star
                // the rows are ranked 1 and 3.
                for (int i = 0; i < stars.length; i++) {
                    if (stars[i] != null) {
                        // Each star's team is found through the live box score, and is null when
                        // there is no box score or the player isn't listed.
                        rows.add(threeStarsFactory.create(stars[i], teamOf(state, stars[i]), i + 1,
                                playerClicks(state, callbacks)));
                    }
                }
                return rows;
            }
        };
    }

    /**
     * The game's reports once it has started, by the report codes the presenter tracks: summary,
     * play-by-play, faceoffs, each team's time on ice, events, rosters and shots.
     */
    @Override
    public ActionProviders gameReports() {
        // The status must report live or finished. A game with no status, or one not yet started,
        // shows no reports.
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                Game game = state.getGame();
                if (game.getStatus() == null || !(game.getStatus().isLive() || game.getStatus().isFinished())) {
                    return Collections.emptyList();
                }
                // The abbreviations are null when a side or its team is missing. They are still
                // passed to every report row.
                String home = game.getHomeTeam() == null || game.getHomeTeam().getTeam() == null ? null
                        : game.getHomeTeam().getTeam().getAbbreviation();
                String away = game.getAwayTeam() == null || game.getAwayTeam().getTeam() == null ? null
                        : game.getAwayTeam().getTeam().getAbbreviation();
                List<BindableItem<? extends BaseBinding>> rows = new ArrayList<>();
                // There are nine rows in a fixed order, whatever data the game has, so this
                // section never shows with fewer than nine rows.
                rows.add(report(game, null, home, away, R.string.game_report_game_summary, "GS", callbacks));
                rows.add(report(game, null, home, away, R.string.game_report_full_play_by_play, "PL", callbacks));
                rows.add(report(game, null, home, away, R.string.game_report_faceoff_comparison, "FC", callbacks));
                rows.add(report(game, null, home, away, R.string.game_report_faceoff_summary, "FS", callbacks));
                // Only the two time-on-ice rows pass a team code: the home abbreviation with the
                // home label and the away abbreviation with the away label. The other rows pass
                // null.
                rows.add(report(game, home, home, away, R.string.game_report_time_on_ice_home, "TV", callbacks));
                rows.add(report(game, away, home, away, R.string.game_report_time_on_ice_away, "TH", callbacks));
                rows.add(report(game, null, home, away, R.string.game_report_event_summary, "ES", callbacks));
                rows.add(report(game, null, home, away, R.string.game_report_roster_report, "RO", callbacks));
                rows.add(report(game, null, home, away, R.string.game_report_shot_report, "SS", callbacks));
                return rows;
            }
        };
    }

    /**
     * Common arguments for every report row. The series game label is added here, and is null
     * outside a series.
     */
    private GameReportsWrapper report(Game game, String teamCode, String home, String away, int labelResId,
                                      String reportType, ActionProviders.Callbacks callbacks) {
        String gameLabel = game.getSeriesSummary() == null ? null : game.getSeriesSummary().getGameLabel();
        return gameReportsFactory.create(game.getGamePk(), gameLabel, teamCode, home, away, labelResId, reportType, callbacks);
    }

    /** The intermission row while the game is between periods. */
    @Override
    public ActionProviders intermission() {
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                Game game = state.getGame();
                // Shown only while the game reports an intermission and has a linescore, which the
                // row also takes.
                if (!game.isInIntermission() || game.getLineScore() == null) {
                    return Collections.emptyList();
                }
                return one(intermissionFactory.create(game, game.getLineScore()));
            }
        };
    }

    /** One row per shootout attempt that scored, in order. */
    @Override
    public ActionProviders shootout() {
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                // index counts shootout plays only, starting at 0. For example, with plays [goal,
                // shootout goal, shootout goal] the shootout rows get 0 and 1.
                Game game = state.getGame();
                List<BindableItem<? extends BaseBinding>> rows = new ArrayList<>();
                int index = 0;
                for (ScoringPlay play : scoringPlays(state)) {
                    if (play.isShootout()) {
                        // index++ passes the current value, then moves on for the next shootout
                        // play. The null argument is passed as is.
                        rows.add(shootoutFactory.create(game, index++, play, null,
                                playerClicks(state, callbacks), highlightActions(callbacks)));
                    }
                }
                return rows;
            }
        };
    }

    /** The puck and player banner where the config turns it on; its button opens the config's page. */
    @Override
    public ActionProviders puckPlayer() {
        return new Section() {
            @Override
            List<BindableItem<? extends BaseBinding>> rows(GameCenterState state, Callbacks callbacks) {
                // The config is read fresh on each rows call, and a missing app config counts the
                // same as a disabled banner.
                PuckAndPlayerConfig config = configManager.getAppConfig() == null ? null
                        : configManager.getAppConfig().getPuckAndPlayerConfig();
                // The banner shows only if it is enabled, has a URL, and the callbacks are a
                // GameCenterView, which opens the page.
                if (config == null || !config.isEnabled() || config.getUrl() == null || !(callbacks instanceof GameCenterView)) {
                    return Collections.emptyList();
                }
                GameCenterView view = (GameCenterView) callbacks;
                // The button's target is the view's openWebPage, and the URL is the config's URL
                // as read at build time.
                return one(puckAndPlayerFactory.create(view::openWebPage, config.getUrl()));
            }
        };
    }
}
