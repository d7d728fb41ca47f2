/*
 * Builds the carousel items, the video list and the map from event id to highlight for a game's
 * scoreboard card, on top of the base scoreboard model. The constructor stores the display
 * settings and then calls update, which rebuilds all three collections from the game; subclasses
 * extend that call. The carousel holds either a preview and team leaders, or a recap and scoring
 * plays, and in both cases ends with extended highlights. The lists are cleared and reused rather
 * than replaced, so a list obtained earlier from getCarouselViewModels shows the rebuilt contents.
 */
package com.obdezo.gc1112.free.scores.model;

import android.text.TextUtils;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.ContentMedia;
import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GameContent;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.videos.ClubVideoModel;
import com.obdezo.core.scores.BaseScoreboardViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.GameCarouselItem;

public class ScoreboardViewModel extends BaseScoreboardViewModel {
    private final boolean allowDayWithGameTime;
    private List<GameCarouselItem> carouselViewModels;
    private final Team currentTeam;
    private boolean isExpanded;
    /**
     * Stays null until a game with highlights content is seen. Until then getScoringPlayMap
     * returns an empty map.
     */
    private Map<String, Highlight> scoringPlayMap;
    private final int viewClientId;
    /**
     * Filled in this order: first recap, extended highlights, then every scoreboard highlight.
     */
    private List<ClubVideoModel> videoViewModels;
    private final int viewType;

    public static class Factory {
        private final GameStateUtil gameStateUtil;
        private final StringProvider overrideStrings;

        @Inject
        Factory(StringProvider overrideStrings, GameStateUtil gameStateUtil) {
            this.overrideStrings = overrideStrings;
            this.gameStateUtil = gameStateUtil;
        }

        public ScoreboardViewModel create(Game game, Team currentTeam, boolean isTeamPicker, boolean allowDayWithGameTime, int viewClientId, int viewType) {
            return new ScoreboardViewModel(this.overrideStrings, this.gameStateUtil, game, currentTeam, isTeamPicker, allowDayWithGameTime, viewClientId, viewType);
        }
    }

    /**
     * The factory's isTeamPicker argument arrives here as showScores.
     */
    protected ScoreboardViewModel(StringProvider overrideStrings, GameStateUtil gameStateUtil, Game game, Team currentTeam, boolean showScores, boolean allowDayWithGameTime, int viewClientId, int viewType) {
        super(game, overrideStrings, gameStateUtil, showScores);
        this.currentTeam = currentTeam;
        this.allowDayWithGameTime = allowDayWithGameTime;
        this.viewClientId = viewClientId;
        this.viewType = viewType;
        // update runs last so that currentTeam is already set when addTeamLeaderViewModels reads
        // it.
        update(overrideStrings, game);
    }

    public void update(StringProvider overrideStrings, Game game) {
        // A null game leaves the collections unchanged, which means still null on the first build.
        if (game != null) {
            setCarouselItems(game);
        }
    }

    public boolean showAbbreviationFor480() {
        return this.viewClientId == 1;
    }

    @Override
    public boolean allowDayWithGameTime() {
        return this.allowDayWithGameTime;
    }

    public Team getCurrentTeam() {
        return this.currentTeam;
    }

    public List<GameCarouselItem> getCarouselViewModels() {
        return this.carouselViewModels;
    }

    public int getViewType() {
        return this.viewType;
    }

    private void setCarouselItems(Game game) {
        // Clears and reuses the existing lists so that holders of the old references see the new
        // items.
        List<GameCarouselItem> compileList = this.carouselViewModels;
        if (compileList == null) {
            this.carouselViewModels = new ArrayList();
        } else {
            compileList.clear();
        }
        List<ClubVideoModel> videoList = this.videoViewModels;
        if (videoList == null) {
            this.videoViewModels = new ArrayList();
        } else {
            videoList.clear();
        }
        ContentMedia media = null;
        if (game.getContent() != null) {
            media = game.getContent().getMedia();
        }
        // Takes the preview path when there are no scoring plays, or when the game is live and
        // scores are hidden. Example: a live game with 3 scoring plays and showScores false takes
        // this path, but gets only team leaders, because the preview item requires a game that is
        // not live.
        if (game.getScoringPlays() == null || game.getScoringPlays().size() == 0 || (!this.showScores && game.getStatus().isLive())) {
            if (!game.getStatus().isLive() && !(game.getContent() == null || game.getContent().getEditorial() == null || game.getContent().getEditorial().getPreviews() == null || game.getContent().getEditorial().getPreviews().size() <= 0 || game.getContent().getEditorial().getPreviews().get(0) == null)) {
                // Type 5 is the first editorial preview, added only for a game that is not live
                // when that preview exists.
                this.carouselViewModels.add(new GameCarouselItem(5, game.getContent().getEditorial().getPreviews().get(0)));
            }
            addTeamLeaderViewModels();
        } else {
            if (!(media == null || media.getRecaps() == null)) {
                List<Highlight> recaps = media.getRecaps();
                if (recaps != null && recaps.size() > 0) {
                    // Type 4 is the first recap, which is also the first entry in the video list.
                    this.carouselViewModels.add(new GameCarouselItem(4, recaps.get(0)));
                    this.videoViewModels.add(recaps.get(0));
                }
            }
            // Scoring plays (type 2) appear only when scores are shown. Example: a finished game
            // with plays and showScores false gets a recap but no plays.
            if (!(game.getScoringPlays() == null || !this.showScores)) {
                for (ScoringPlay play : game.getScoringPlays()) {
                    ScoringPlay.Player scorer = play.getScorer();
                    // Skips scorers without an id, a player or any name.
                    if (scorer != null && scorer.getPlayerId() != null && scorer.getPlayer() != null && (!TextUtils.isEmpty(scorer.getPlayer().getFullName()) || !TextUtils.isEmpty(scorer.getPlayer().getLastName()))) {
                        this.carouselViewModels.add(new GameCarouselItem(2, play));
                    }
                }
            }
        }
        // Extended highlights (type 3) are appended after either branch and also go into the video
        // list.
        if (!(media == null || media.getExtendedHighlights() == null)) {
            for (Highlight highlight : media.getExtendedHighlights()) {
                this.carouselViewModels.add(new GameCarouselItem(3, highlight));
                this.videoViewModels.add(highlight);
            }
        }
        // Cleared even when the new game has no content, so event ids from an earlier game do not
        // survive.
        if (this.scoringPlayMap != null) {
            this.scoringPlayMap.clear();
        }
        if (game.getContent() != null) {
            GameContent gameContent = game.getContent();
            if (gameContent.getHighlights() != null) {
                Map<String, Highlight> compileMap = this.scoringPlayMap;
                if (compileMap == null) {
                    this.scoringPlayMap = new HashMap();
                } else {
                    compileMap.clear();
                }
                List<Highlight> highlights = gameContent.getHighlights().getScoreboardHighlights();
                if (highlights != null) {
                    for (Highlight gameHighlight : highlights) {
                        // Only highlights with a non-empty event id go into the map, and a
                        // repeated id keeps the later highlight. Every highlight is still added to
                        // the video list.
                        if (!(gameHighlight.getEventId() == null || gameHighlight.getEventId().isEmpty())) {
                            this.scoringPlayMap.put(gameHighlight.getEventId(), gameHighlight);
                        }
                        this.videoViewModels.add(gameHighlight);
                    }
                }
            }
        }
    }

    /**
     * Takes the top leader for points, goals and assists on each side.
     */
    private void addTeamLeaderViewModels() {
        boolean isHome = true;
        List<Leader> homeTeamLeaders = new ArrayList<>();
        List<Leader> awayTeamLeaders = new ArrayList<>();
        addLeaderIfAvailable(homeTeamLeaders, this.game.getHomeTeamLeaders("points"));
        addLeaderIfAvailable(homeTeamLeaders, this.game.getHomeTeamLeaders("goals"));
        addLeaderIfAvailable(homeTeamLeaders, this.game.getHomeTeamLeaders("assists"));
        addLeaderIfAvailable(awayTeamLeaders, this.game.getAwayTeamLeaders("points"));
        addLeaderIfAvailable(awayTeamLeaders, this.game.getAwayTeamLeaders("goals"));
        addLeaderIfAvailable(awayTeamLeaders, this.game.getAwayTeamLeaders("assists"));
        // With no current team, or when the current team is not the home team, isHome is false and
        // the home leaders are listed first.
        if (this.currentTeam == null || this.game.getHomeTeam().getId().getValue() != this.currentTeam.getId().getValue()) {
            isHome = false;
        }
        // The current team's opponent is listed first
        if (isHome) {
            createLeaderViewModels(awayTeamLeaders);
            createLeaderViewModels(homeTeamLeaders);
            return;
        }
        createLeaderViewModels(homeTeamLeaders);
        createLeaderViewModels(awayTeamLeaders);
    }

    /**
     * Used for both sides despite the parameter name, and adds only the first entry of a non-empty
     * list.
     */
    private void addLeaderIfAvailable(List<Leader> leaders, List<Leader> homeTeamLeaders) {
        if (homeTeamLeaders != null && !homeTeamLeaders.isEmpty()) {
            leaders.add(homeTeamLeaders.get(0));
        }
    }

    private void createLeaderViewModels(List<Leader> leaders) {
        for (Leader leader : leaders) {
            // Skips a leader with no person, no person id, or neither a last name nor a full name;
            // each leader that remains becomes a type 1 carousel item.
            if (!(leader.getPerson() == null || leader.getPerson().getId() == null || (TextUtils.isEmpty(leader.getPerson().getLastName()) && TextUtils.isEmpty(leader.getPerson().getFullName())))) {
                this.carouselViewModels.add(new GameCarouselItem(1, leader));
            }
        }
    }

    public Map<String, Highlight> getScoringPlayMap() {
        Map<String, Highlight> map = this.scoringPlayMap;
        // Never returns null, so callers can look up ids without checking first.
        return map == null ? Collections.emptyMap() : map;
    }

    public boolean isExpanded() {
        return this.isExpanded;
    }

    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

    @Override
    public String toString() {
        Game game = this.game;
        // Describes the model by its game when one is set.
        return game == null ? super.toString() : game.toString();
    }
}
