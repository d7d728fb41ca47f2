/*
 * Holds two views of a game's flow. One is a series of pressure samples, each with a time offset
 * and one value per team; the other is per-team lists of intervals, each with a skater difference.
 * Everything is plain get and set, and nothing is computed or checked here, so units and ranges
 * depend on whoever fills these objects.
 */
package com.obdezo.core.model.games;

import java.util.List;

public class ShotPressure {
    private List<GamePressure> gamePressures;

    private SkaterAdvantage skaterAdvantages;

    public List<GamePressure> getGamePressures() {
        return gamePressures;
    }

    public SkaterAdvantage getSkaterAdvantage() {
        return skaterAdvantages;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getGamePressures.
     */
    public void setGamePressures(List<GamePressure> gamePressures) {
        this.gamePressures = gamePressures;
    }

    public void setSkaterAdvantage(SkaterAdvantage skaterAdvantages) {
        this.skaterAdvantages = skaterAdvantages;
    }

    /**
     * One sample: timeOffset places it in the game, and homeTeam and awayTeam hold each side's
     * value.
     */
    public static class GamePressure {
        private int timeOffset;
        private TeamPressure homeTeam;
        private TeamPressure awayTeam;


        public TeamPressure getAwayTeam() {
            return awayTeam;
        }

        public TeamPressure getHomeTeam() {
            return homeTeam;
        }

        public int getTimeOffset() {
            return timeOffset;
        }

        public void setAwayTeam(TeamPressure awayTeam) {
            this.awayTeam = awayTeam;
        }

        public void setHomeTeam(TeamPressure homeTeam) {
            this.homeTeam = homeTeam;
        }

        public void setTimeOffset(int timeOffset) {
            this.timeOffset = timeOffset;
        }

        public static class TeamPressure {
            private int pressure;

            /**
             * Exposes the field pressure under the name shotPressure; the getter and setter touch
             * the same int.
             */
            public int getShotPressure() {
                return pressure;
            }

            public void setShotPressure(int pressure) {
                this.pressure = pressure;
            }

        }
    }

    public static class SkaterAdvantage {

        private List<TeamAdvantage> awayTeam;
        private List<TeamAdvantage> homeTeam;

        public SkaterAdvantage() {
        }
        
        public List<TeamAdvantage> getAwayTeam() {
            return awayTeam;
        }

        public List<TeamAdvantage> getHomeTeam() {
            return homeTeam;
        }

        /**
         * Keeps both lists as given, with away first in the parameter order, so swapped arguments
         * swap the teams without any error.
         */
        public SkaterAdvantage(List<TeamAdvantage> awayTeam, List<TeamAdvantage> homeTeam) {
            this.awayTeam = awayTeam;
            this.homeTeam = homeTeam;
        }

        /**
         * One interval from start to end with a skaterDifference. Nothing here enforces start <=
         * end or any sign for the difference.
         */
        public static class TeamAdvantage {
            private int start;
            private int end;
            private int skaterDifference;

            /**
             * Leaves start, end and skaterDifference at 0.
             */
            public TeamAdvantage() {
            }
            
            public int getEnd() {
                return end;
            }

            public int getSkaterDifference() {
                return skaterDifference;
            }

            public int getStart() {
                return start;
            }

            public TeamAdvantage(int start, int end, int skaterDifference) {
                this.start = start;
                this.end = end;
                this.skaterDifference = skaterDifference;
            }
        }
    }
}
