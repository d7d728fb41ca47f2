/*
 * Holds one period's tallies: a Goal per side, the period number and its ordinal label.
 * getGoalForTeam picks the side from a flag, and toString nests each Goal's own text.
 */
package com.obdezo.gc1112.free.games.model;

public class Period {

    private Goal away;
    private Goal home;
    private int num;
    private String ordinalNum;

    @Override
    public String toString() {
        String newLine = System.getProperty("line.separator");
        StringBuffer sb = new StringBuffer();
        sb.append("***").append(Period.class.getSimpleName()).append("***").append(newLine);

        // StringBuffer prints a missing Goal as null, so toString does not throw when a side is
        // empty.
        sb.append("home: ").append(this.home).append(newLine);
        sb.append("away: ").append(this.away).append(newLine);

        sb.append("num: ").append(this.num).append(newLine);
        sb.append("ordinalNum: ").append(this.ordinalNum);

        return sb.toString();
    }

    public int getNum() {
        return num;
    }

    public String getOrdinalNum() {
        return ordinalNum;
    }

    public void setOrdinalNum(final String ordinalNum) {
        this.ordinalNum = ordinalNum;
    }

    public Goal getAwayGoal() {
        return away;
    }

    public Goal getHomeGoal() {
        return home;
    }

    /**
     * The result is null if that side was never filled.
     */
    public Goal getGoalForTeam(final boolean isHome) {
        return isHome ? getHomeGoal() : getAwayGoal();
    }
}
