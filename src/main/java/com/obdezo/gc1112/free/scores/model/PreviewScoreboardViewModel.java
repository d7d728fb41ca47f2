/*
 * Extends the scoreboard view model with pre-game details: a broadcaster list for each side,
 * leader pairs per stat category and the venue city. Instances come only from the nested Factory,
 * which supplies the injected string and game-state helpers. Because the base constructor calls
 * update, these extras are filled during construction and filled again by every later update call,
 * each time after the base carousel rebuild.
 */
package com.obdezo.gc1112.free.scores.model;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.gc1112.free.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PreviewScoreboardViewModel extends ScoreboardViewModel {
    /**
     * These fields have no initializers on purpose: an initializer would run after the base
     * constructor's update call and overwrite the values it had just set.
     */
    public String awayBroadcasters;
    public String homeBroadcasters;
    public List<LeaderViewModel> leaders;
    public String location;

    public static class Factory {
        private final StringProvider overrideStrings;
        private final GameStateUtil gameStateUtil;

        @Inject
        Factory(StringProvider overrideStrings, GameStateUtil gameStateUtil) {
            this.overrideStrings = overrideStrings;
            this.gameStateUtil = gameStateUtil;
        }

        public PreviewScoreboardViewModel create(Game game, Team currentTeam, boolean isTeamPicker, boolean allowDayWithGameTime, int viewClientId, int viewType) {
            return new PreviewScoreboardViewModel(this.overrideStrings, this.gameStateUtil, game, currentTeam, isTeamPicker, allowDayWithGameTime, viewClientId, viewType);
        }
    }

    private PreviewScoreboardViewModel(StringProvider overrideStrings, GameStateUtil gameStateUtil, Game game, Team currentTeam, boolean isTeamPicker, boolean allowDayWithGameTime, int viewClientId, int viewType) {
        super(overrideStrings, gameStateUtil, game, currentTeam, isTeamPicker, allowDayWithGameTime, viewClientId, viewType);
    }

    /**
     * Collects the names of broadcasts typed "away" or "home" into two strings, each followed by
     * ", ", then cuts the trailing separator. Example: away names A and B give "A, B, ", which
     * becomes "A, B". Other types and a null game add nothing, and a side with no names keeps its
     * previous value.
     */
    private void setBroadcasters(Game game) {
        StringBuilder awayBroadcasts = new StringBuilder();
        StringBuilder homeBroadcasts = new StringBuilder();
        Game.Broadcast[] broadcasts = game != null ? game.getBroadcasts() : null;
        if (broadcasts != null) {
            for (Game.Broadcast broadcast : broadcasts) {
                if ("away".equals(broadcast.getType())) {
                    awayBroadcasts.append(broadcast.getName());
                    awayBroadcasts.append(", ");
                } else if ("home".equals(broadcast.getType())) {
                    homeBroadcasts.append(broadcast.getName());
                    homeBroadcasts.append(", ");
                }
            }
        }
        // A length above 2 means at least one name plus its separator was appended.
        if (awayBroadcasts.length() > 2) {
            this.awayBroadcasters = awayBroadcasts.substring(0, awayBroadcasts.length() - 2);
        }
        if (homeBroadcasts.length() > 2) {
            this.homeBroadcasters = homeBroadcasts.substring(0, homeBroadcasts.length() - 2);
        }
    }

    /**
     * Rebuilds the leader list on each call. The LinkedHashMap keeps the rows in the order points,
     * goals, time on ice, then goals-against average. Index 0 is read as the away leader and index
     * 1 as the home leader, and a category is kept only when both sides have a leader.
     */
    private void setLeaders(StringProvider strings, Game game) {
        this.leaders = new ArrayList<>();
        Map<String, String> categories = new LinkedHashMap<>();
        categories.put("points", strings.getString(R.string.schedule_leader_category_point));
        categories.put("goals", strings.getString(R.string.schedule_leader_category_goal));
        categories.put("timeOnIcePerGame", strings.getString(R.string.schedule_leader_category_time_on_ice));
        categories.put("gaa", strings.getString(R.string.schedule_leader_category_goals_against_average));
        for (Map.Entry<String, String> category : categories.entrySet()) {
            Leader awayLeader = game.getLeader(0, category.getKey());
            Leader homeLeader = game.getLeader(1, category.getKey());
            if (!(awayLeader == null || homeLeader == null)) {
                this.leaders.add(new LeaderViewModel(category.getKey(), category.getValue(), awayLeader, homeLeader));
            }
        }
    }

    @Override // com.obdezo.gc1112.free.scores.model.ScoreboardViewModel
    public void update(StringProvider overrideStrings, Game game) {
        super.update(overrideStrings, game);
        setBroadcasters(game);
        setLeaders(overrideStrings, game);
        // Without a venue, the location from an earlier update stays in place.
        if (game.getVenue() != null) {
            this.location = game.getVenue().getCity();
        }
    }
}
