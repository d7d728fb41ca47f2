/*
 * Models one play from a game's event feed and answers questions about it: what kind of event it
 * was, who took part, and where and when it happened. The outer class holds five parts
 * (coordinates, result, participants, timing and team) that are read through getters, while the
 * nested types carry the raw values. Most event-type checks pass the result's eventTypeId through
 * PlayResult.eventTypeIdOf and compare it with a constant, ignoring case. Participant lookups scan
 * the players list by role, and isChanged compares two plays by the identity and order of their
 * participants.
 */
package com.obdezo.core.model.games;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.PersonId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScoringPlay {
    /**
     * Matched by isShootout against PlayAbout's ordinalNum exactly, with case counted, unlike the
     * event-type constants below.
     */
    private static final String ORDINAL_NUM_SO = "SO";
    /**
     * Only these three type ids are public, so other classes can compare against them; the private
     * ones are reached only through this class's checks.
     */
    public static final String TYPE_PERIOD_START = "PERIOD_START";
    public static final String TYPE_PERIOD_END = "PERIOD_END";
    public static final String TYPE_GOAL = "GOAL";
    private static final String TYPE_GAME_END = "GAME_END";
    private static final String TYPE_PENALTY = "PENALTY";
    private static final String TYPE_BLOCKED_SHOT = "BLOCKED_SHOT";
    private static final String TYPE_SHOT = "SHOT";
    private static final String TYPE_MISSED_SHOT = "MISSED_SHOT";
    private static final String TYPE_HIT = "HIT";
    private static final String TYPE_GIVE_AWAY = "GIVEAWAY";
    private static final String TYPE_TAKE_AWAY = "TAKEAWAY";
    private static final String TYPE_FAILED_SHOT_ATTEMPT = "FAILED_SHOT_ATTEMPT";
    private static final String TYPE_STOPPAGE = "STOP";
    /**
     * These two are not event type ids: isGoalPost searches for them as lowercase substrings of a
     * missed shot's lowercased description.
     */
    private static final String TYPE_GOAL_POST = "goalpost";
    private static final String TYPE_GOAL_POST_FR = "poteau";
    private static final String TYPE_FACE_OFF = "FACEOFF";

    private Coordinates coordinates;
    private PlayResult result;
    private List<Player> players;
    private PlayAbout about;
    private Team team;

    /**
     * Holds the score carried by a play. The winner and loser helpers do not say which side each
     * score belongs to, so pair them with isHomeWinning.
     */
    public static class PlayScore {
        private int away;
        private int home;

        public int getAway() {
            return away;
        }

        public int getHome() {
            return home;
        }

        /**
         * For away 2 and home 3 this gives 3, and getLosingScore gives 2. On a 2-2 tie both give 2
         * and isHomeWinning is false.
         */
        public int getWinningScore() {
            return Math.max(home, away);
        }

        public int getLosingScore() {
            return Math.min(home, away);
        }

        public boolean isHomeWinning() {
            return home > away;
        }

        @Override
        public String toString() {
            // The away score comes first: away 2 and home 3 print as "2-3".
            return "" + away + "-" + home;
        }
    }

    public static class Team {
        private int id;
        private String name;
        private String link;
        private String triCode;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        public String getTriCode() {
            return triCode;
        }
    }

    /**
     * Holds the timing of the play within the game, plus the score object in goals.
     */
    public static class PlayAbout {
        private int eventIdx;
        private int eventId;
        private int period;
        private String periodTime;
        private String periodTimeRemaining;
        private String ordinalNum;
        private String dateTime;
        private PlayScore goals;

        public String getDateTime() {
            return dateTime;
        }

        public int getEventId() {
            return eventId;
        }

        public int getEventIdx() {
            return eventIdx;
        }

        public PlayScore getGoals() {
            return goals;
        }

        public String getOrdinalNum() {
            return ordinalNum;
        }

        public int getPeriod() {
            return period;
        }

        /**
         * Joins the time and the ordinal with a space: periodTime "05:00" and ordinalNum "SO" give
         * "05:00 SO". A null field shows up as the text "null".
         */
        public String getPeriodString() {
            return periodTime + " " + ordinalNum;
        }

        public String getPeriodTime() {
            return periodTime;
        }

        public String getPeriodTimeRemaining() {
            return periodTimeRemaining;
        }
    }

    /**
     * Strength codes are compared exactly, with case counted; a null code makes both checks false.
     */
    public static class Strength {
        private static final String CODE_POWER_PLAY_GOAL = "PPG";
        private static final String CODE_SHORT_HANDED_GOAL = "SHG";

        String code;
        String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isPowerPlayGoal() {
            return CODE_POWER_PLAY_GOAL.equals(code);
        }

        public boolean isShortHandedGoal() {
            return CODE_SHORT_HANDED_GOAL.equals(code);
        }
    }

    /**
     * Holds the outcome of the play; eventTypeId is the field that the outer class's event checks
     * read.
     */
    public static class PlayResult {
        private String event;
        private String eventCode;
        private String description;
        private String secondaryType;
        private String eventTypeId;
        private boolean emptyNet;
        private Strength strength;

        public String getDescription() {
            return description;
        }

        public String getEvent() {
            return event;
        }

        public String getEventCode() {
            return eventCode;
        }

        public String getEventTypeId() {
            return eventTypeId;
        }

        public String getSecondaryType() {
            return secondaryType;
        }

        public Strength getStrength() {
            return strength;
        }

        public boolean isEmptyNet() {
            return emptyNet;
        }

        /**
         * This static accessor reads the field directly and dereferences its argument, so the
         * event checks that call it expect result to be set.
         */
        static String eventTypeIdOf(PlayResult result) {
            return result.eventTypeId;
        }
    }

    /**
     * Holds one participant and their role. The role text is matched ignoring case, so "scorer"
     * and "Scorer" both make isScorer true.
     */
    public static class Player {
        private static final String SCORER = "Scorer";
        private static final String ASSIST = "Assist";
        private static final String GOALIE = "Goalie";
        private static final String SHOOTER = "Shooter";

        private String playerType;
        private Person player;
        private int seasonTotal;

        public Person getPlayer() {
            return player;
        }

        /**
         * Needs player to be set, because it goes straight through to the Person's id; isChanged
         * depends on it.
         */
        public PersonId getPlayerId() {
            return player.getId();
        }

        public int getSeasonTotal() {
            return seasonTotal;
        }

        public boolean isAssist() {
            return ASSIST.equalsIgnoreCase(playerType);
        }

        public boolean isGoalie() {
            return GOALIE.equalsIgnoreCase(playerType);
        }

        public boolean isScorer() {
            return SCORER.equalsIgnoreCase(playerType);
        }

        public boolean isShooter() {
            return SHOOTER.equalsIgnoreCase(playerType);
        }

        /**
         * The only setter in this class family; it lets callers attach or replace the Person after
         * the play is built.
         */
        public void setPlayer(Person player) {
            this.player = player;
        }
    }

    public static class Coordinates {
        int x;
        int y;

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }

    public PlayAbout getAbout() {
        return about;
    }

    /**
     * Builds a fresh list on each call and keeps feed order. It returns an empty list, not null,
     * when players is missing or holds no assists.
     */
    public List<Player> getAssistPlayers() {
        List<Player> assists = new ArrayList<>();
        if (players != null) {
            for (Player p : players) {
                if (p.isAssist()) {
                    assists.add(p);
                }
            }
        }
        return assists;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    /**
     * Returns the first player whose role is Goalie, or null when the list is missing or has none.
     * getScorer and getShooter scan the same way for their roles.
     */
    public Player getGoalie() {
        if (players != null) {
            for (Player p : players) {
                if (p.isGoalie()) {
                    return p;
                }
            }
        }
        return null;
    }

    public List<Player> getPlayers() {
        // Replaces a missing list with the shared immutable empty list, so size checks and loops
        // see 0. Callers must not add to the list returned in that case.
        if (players == null) {
            players = Collections.emptyList();
        }
        return players;
    }

    public PlayResult getResult() {
        return result;
    }

    public Player getScorer() {
        if (players != null) {
            for (Player p : players) {
                if (p.isScorer()) {
                    return p;
                }
            }
        }
        return null;
    }

    public Player getShooter() {
        if (players != null) {
            for (Player p : players) {
                if (p.isShooter()) {
                    return p;
                }
            }
        }
        return null;
    }

    public Team getTeam() {
        return team;
    }

    /**
     * Like the other event checks built on eventTypeIdOf, this ignores case, so "blocked_shot"
     * also matches.
     */
    public boolean isBlockedShot() {
        return TYPE_BLOCKED_SHOT.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    // Compares whether the players of the other play differ from this one's
    public boolean isChanged(ScoringPlay otherPlay) {
        boolean changed = false;
        // check first to see if the total number of players has changed.
        if (this.getPlayers().size() != otherPlay.getPlayers().size()) {
            // A size difference alone settles the answer. Because getPlayers turns a missing list
            // into size 0, a play with no list compared to a play with one player counts as
            // changed.
            changed = true;
        } else {
            // if the number hasn't changed we have to iterate through to see if the same players exist
            for (int i = 0; i < this.getPlayers().size(); i++) {
                // Players are compared position by position, so the same people in a different
                // order count as a change: [A, B] against [B, A] returns true at index 0.
                if (this.getPlayers().get(i).getPlayerId().getValue()
                      != otherPlay.getPlayers().get(i).getPlayerId().getValue()) {
                    changed = true;
                    break;
                }
            }
        }
        return changed;
    }

    public boolean isFaceOff() {
        return TYPE_FACE_OFF.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    public boolean isFailedShotAttempt() {
        return TYPE_FAILED_SHOT_ATTEMPT.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    public boolean isGameEnd() {
        return TYPE_GAME_END.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    public boolean isGiveAway() {
        return TYPE_GIVE_AWAY.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    public boolean isGoal() {
        return TYPE_GOAL.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    public boolean isGoalPost() {
        // True only for a missed shot whose lowercased description contains either marker; a
        // description containing "GoalPost" matches after lowercasing.
        return isMissedShot() && (result.getDescription().toLowerCase().contains(TYPE_GOAL_POST)
              || result.getDescription().toLowerCase().contains(TYPE_GOAL_POST_FR));
    }

    public boolean isHit() {
        return TYPE_HIT.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    public boolean isMissedShot() {
        return TYPE_MISSED_SHOT.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    public boolean isPenalty() {
        return TYPE_PENALTY.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    public boolean isPeriodEnd() {
        return TYPE_PERIOD_END.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    public boolean isPeriodStart() {
        return TYPE_PERIOD_START.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    public boolean isShootout() {
        // Compares the ordinal label, not the event type, and does so with case counted.
        return ORDINAL_NUM_SO.equals(getAbout().getOrdinalNum());
    }

    public boolean isShot() {
        return TYPE_SHOT.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    public boolean isStoppage() {
        return TYPE_STOPPAGE.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    public boolean isTakeAway() {
        return TYPE_TAKE_AWAY.equalsIgnoreCase(PlayResult.eventTypeIdOf(result));
    }

    public boolean wasEmptyNet() {
        // Unlike the event-type checks, this tolerates a missing result and then reports false.
        return result != null && result.isEmptyNet();
    }
}
