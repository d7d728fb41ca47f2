/*
 * Immutable holder for four int colors, a fill and a text color for each of the away and home
 * clubs, all fixed in the constructor.
 */
package com.obdezo.core.model.games;

public class ClubColors {

    private final int awayColor;
    private final int homeColor;
    private final int awayTextColor;
    private final int homeTextColor;

    /**
     * Arguments run away fill, home fill, away text, home text; all four are ints, so a swapped
     * pair still compiles.
     */
    public ClubColors(int awayColor, int homeColor, int awayTextColor, int homeTextColor) {
        this.awayColor = awayColor;
        this.homeColor = homeColor;
        this.awayTextColor = awayTextColor;
        this.homeTextColor = homeTextColor;
    }

    public int getAwayColor() {
        return awayColor;
    }

    public int getAwayTextColor() {
        return awayTextColor;
    }

    public int getHomeColor() {
        return homeColor;
    }

    public int getHomeTextColor() {
        return homeTextColor;
    }
}
