/*
 * Holds one fetched game feed, split into live data (box score, decisions, line score, plays, shot
 * pressure), game data and metadata, plus a status. The status says whether the fetch completed,
 * found no change or failed. The status is the only field with a setter; the nested classes expose
 * getters only. The two-argument constructor builds MetaData only from a non-null time stamp, so
 * the no-argument form marks the feed COMPLETE and leaves metaData null.
 */
package com.obdezo.core.model.games;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;

import java.util.List;
import java.util.Map;

public class LiveFeed {
    private GamePk gamePk;
    private LiveData liveData;
    private GameData gameData;
    private MetaData metaData;
    private LiveFeedStatus liveFeedStatus;

    public LiveFeed() {
        // Passes a null time stamp, so metaData stays null.
        this(LiveFeedStatus.COMPLETE, null);
    }

    public GameData getGameData() {
        return gameData;
    }

    public GamePk getGamePk() {
        return gamePk;
    }

    public LiveData getLiveData() {
        return liveData;
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public LiveFeedStatus getStatus() {
        return liveFeedStatus;
    }

    public void setStatus(LiveFeedStatus status) {
        this.liveFeedStatus = status;
    }

    public LiveFeed(LiveFeedStatus status, String timeStamp) {
        this.liveFeedStatus = status;
        // A null time stamp leaves metaData unset rather than building an empty MetaData.
        if (timeStamp != null) {
            metaData = new MetaData(timeStamp);
        }
    }

    public enum LiveFeedStatus {
        COMPLETE, NO_CHANGE, ERROR
    }

    public static class MetaData {
        private String timeStamp;
        /**
         * Nothing in this class assigns it, so MetaData built from a time stamp keeps it at 0.
         */
        private int wait;

        public MetaData() {
        }

        public MetaData(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public int getWait() {
            return wait;
        }
    }

    public static class LiveData {
        private BoxScore boxscore;
        private Decision decisions;
        private LineScore linescore;
        private Plays plays;
        private ShotPressure shotPressure;

        public BoxScore getBoxscore() {
            return boxscore;
        }

        public Decision getDecisions() {
            return decisions;
        }

        public LineScore getLinescore() {
            return linescore;
        }

        public Plays getPlays() {
            return plays;
        }

        public ShotPressure getShotPressure() {
            return shotPressure;
        }
    }

    public static class GameData {
        private Status status;
        private Teams teams;
        private Venue venue;
        /**
         * Keyed by String; getPlayers returns the map itself, not a copy.
         */
        private Map<String, Person> players;

        public Map<String, Person> getPlayers() {
            return players;
        }

        public Status getStatus() {
            return status;
        }

        public Teams getTeams() {
            return teams;
        }

        public Venue getVenue() {
            return venue;
        }
    }

    /**
     * Nested type built on the club Team, distinct from the package-level Teams whose fields
     * LineScore reads as TeamAndGoal.
     */
    public static class Teams {
        private Team home;
        private Team away;

        public Team getAway() {
            return away;
        }

        public Team getHome() {
            return home;
        }
    }

    public static class Plays {
        private ScoringPlay currentPlay;
        private List<Integer> scoringPlays;
        private List<Integer> penaltyPlays;
        private List<PlaysByPeriod> playsByPeriod;
        private List<ScoringPlay> allPlays;

        public List<ScoringPlay> getAllPlays() {
            return allPlays;
        }

        public ScoringPlay getCurrentPlay() {
            return currentPlay;
        }

        public List<Integer> getPenaltyPlays() {
            return penaltyPlays;
        }

        public List<PlaysByPeriod> getPlaysByPeriod() {
            return playsByPeriod;
        }

        public List<Integer> getScoringPlays() {
            return scoringPlays;
        }
    }

    /**
     * Pairs an int start and end index with an Integer list; nothing here checks that the indexes
     * fit that list.
     */
    public static class PlaysByPeriod {
        private int startIndex;
        private int endIndex;
        private List<Integer> plays;

        public int getEndIndex() {
            return endIndex;
        }

        public List<Integer> getPlays() {
            return plays;
        }

        public int getStartIndex() {
            return startIndex;
        }
    }
}
