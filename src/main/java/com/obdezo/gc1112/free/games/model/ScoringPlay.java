/*
 * Describes one scoring event: its timing, its outcome, the players involved and the scoring team.
 * The nested types split the data into timing with a goal tally (PlayAbout and PlayScore), outcome
 * with strength (PlayResult and Strength) and each player's role (Player). No setters or
 * constructors are declared. The nested classes are inner, not static, so each instance needs an
 * enclosing ScoringPlay.
 */
package com.obdezo.gc1112.free.games.model;

import com.obdezo.core.model.club.Person;
import com.obdezo.gc1112.free.club.model.PersonId;
import com.obdezo.core.model.club.Team;

import java.util.List;

public class ScoringPlay {
    private PlayAbout about;
    private PlayResult result;
    private List<Player> players;
    private Team team;

    public List<Player> getPlayers() {
        return players;
    }

    public PlayResult getResult() {
        return result;
    }

    public PlayAbout getAbout() {
        return about;
    }

    public Team getTeam() {
        return team;
    }

    /**
     * A missing result counts as not empty-net rather than throwing.
     */
    public boolean wasEmptyNet() {
        return result != null && result.isEmptyNet;
    }

    /**
     * Timing of the play: event index and id, period number, ordinal label, clock text and raw
     * date-time string, plus the goal tally in a PlayScore.
     */
    public class PlayAbout {
        private int eventIdx;
        private int eventId;
        private PlayScore goals;
        private String ordinalNum;
        private String periodTime;
        private int period;
        private String dateTime;

        public int getEventIdx() {
            return eventIdx;
        }

        public int getEventId() {
            return eventId;
        }

        public int getPeriod() {
            return period;
        }

        public String getPeriodTime() {
            return periodTime;
        }

        public String getDateTime() {
            return dateTime;
        }

        /**
         * Joins clock and ordinal with a spaced slash, so 12:34 and 2nd give 12:34 / 2nd.
         */
        public String getPeriodString() {
            return periodTime + " / " + ordinalNum;
        }

        public PlayScore getGoals() {
            return goals;
        }

        public String getOrdinalNum() {
            return ordinalNum;
        }
    }

    public class PlayResult {
        private String event;
        private String eventCode;
        private String description;
        private boolean isEmptyNet;
        private Strength strength;

        public String getEvent() {
            return event;
        }

        public String getEventCode() {
            return eventCode;
        }

        public String getDescription() {
            return description;
        }

        public boolean isEmptyNet() {
            return isEmptyNet;
        }

        public Strength getStrength() {
            return strength;
        }
    }

    /**
     * Holds a code and a name, but only the code has a getter.
     */
    public class Strength {
        String code;
        String name;

        public String getCode() {
            return code;
        }
    }

    public class PlayScore {
        private int away;
        private int home;

        /**
         * Away 3, home 2 gives winning 3 and losing 2; a tie returns the same number from both
         * methods.
         */
        public int getWinningScore() {
            return Math.max(home, away);
        }

        public int getLosingScore() {
            return Math.min(home, away);
        }

        @Override
        public String toString() {
            // Away comes first, so away 1 and home 4 print 1-4.
            return away + "-" + home;
        }

        public int getAway() {
            return away;
        }

        public int getHome() {
            return home;
        }
    }

    public class Player {
        private Person player;
        private String playerType;
        private int seasonTotal;

        /**
         * Dereferences player, so a null player throws NullPointerException.
         */
        public PersonId getPlayerId() {
            return player.getId();
        }

        public Person getPlayer() {
            return player;
        }

        public int getSeasonTotal() {
            return seasonTotal;
        }

        public String getPlayerType() {
            return playerType;
        }
    }

    /**
     * Player roles whose toString gives the capitalized word, so SCORER prints Scorer rather than
     * the constant name.
     */
    public enum PlayerType {
        SCORER("Scorer"),
        ASSIST("Assist"),
        GOALIE("Goalie");

        private String type;

        PlayerType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }
}
