package com.obdezo.gc1112.free.gameCenter.model;

import java.util.Objects;

/**
 * Immutable row model for one away-versus-home stat; the equals and hashCode methods below cover
 * display values only, not the content descriptions.
 */
public class GameStat {

    private final String statTitle;
    private final String awayMainStat;
    private final String awaySecondaryStat;
    private final String homeMainStat;
    private final String homeSecondaryStat;
    private final int statBarDifference;
    private final boolean homeHasAdvantage;
    private final int awayTeamColor;
    private final int homeTeamColor;
    private final String rowContentDescription;
    private final String homeContentDescription;
    private final String awayContentDescription;

    /**
     * 
     * @param statTitle           The title of the stat
     * @param awayMainStat        The main value with association to the away team
     * @param awaySecondaryStat   The secondary stat value with association to the away team
     * @param homeMainStat        The main value with association to the home team
     * @param homeSecondaryStat   The secondary stat value with association to the home team
     * @param statBarDifference   The difference between both values represented by the length of the player
     *                            prominence representation
     * @param homeHasAdvantage    States if there is an advantage for the home team
     * @param awayTeamColor       Color to represent the away team
     * @param homeTeamColor       Color to represent the home team
     * @param rowContentDescription String containing a content description of the complete row which describes the vs
     *                              stat
     * @param homeContentDescription String containing a content description of the home side of the row which
     *                               describes the home side of the vs stat
     * @param awayContentDescription String containing a content description of the away side of the row which
     *                               describes the away side of the vs stat
     */
    public GameStat(String statTitle, String awayMainStat, String awaySecondaryStat,
                    String homeMainStat, String homeSecondaryStat, int statBarDifference,
                    boolean homeHasAdvantage, int awayTeamColor, int homeTeamColor,
                    String rowContentDescription, String homeContentDescription, String awayContentDescription) {
        this.statTitle = statTitle;
        this.awayMainStat = awayMainStat;
        this.awaySecondaryStat = awaySecondaryStat;
        this.homeMainStat = homeMainStat;
        this.homeSecondaryStat = homeSecondaryStat;
        this.statBarDifference = statBarDifference;
        this.homeHasAdvantage = homeHasAdvantage;
        this.awayTeamColor = awayTeamColor;
        this.homeTeamColor = homeTeamColor;
        this.rowContentDescription = rowContentDescription;
        this.homeContentDescription = homeContentDescription;
        this.awayContentDescription = awayContentDescription;
    }

    /**
     * Constructor to allow object creation when there is no secondary stat information available
     *
     * @param statTitle           The title of the stat
     * @param awayMainStat        The main value with association to the away team
     * @param homeMainStat        The main value with association to the home team
     * @param statBarDifference   The difference between both values represented by the length of the player
     *                            prominence representation
     * @param homeHasAdvantage    States if there is an advantage for the home team
     * @param awayTeamColor       Color to represent the away team
     * @param homeTeamColor       Color to represent the home team
     * @param rowContentDescription String containing a content description of the complete row which describes the vs
     *                              stat
     * @param homeContentDescription String containing a content description of the home side of the row which
     *                               describes the home side of the vs stat
     * @param awayContentDescription String containing a content description of the away side of the row which
     *                               describes the away side of the vs stat
     */
    public GameStat(String statTitle, String awayMainStat,
                    String homeMainStat, int statBarDifference,
                    boolean homeHasAdvantage, int awayTeamColor, int homeTeamColor,
                    String rowContentDescription, String homeContentDescription, String awayContentDescription) {
        // Secondary stats become empty strings rather than null, so a row built this way equals
        // one built with explicit empty secondary values.
        this(statTitle, awayMainStat, "",
             homeMainStat, "", statBarDifference,
             homeHasAdvantage, awayTeamColor, homeTeamColor,
             rowContentDescription, homeContentDescription, awayContentDescription);
    }

    public String getStatTitle() {
        return statTitle;
    }

    public String getAwayMainStat() {
        return awayMainStat;
    }

    public String getAwaySecondaryStat() {
        return awaySecondaryStat;
    }

    public String getHomeMainStat() {
        return homeMainStat;
    }

    public String getHomeSecondaryStat() {
        return homeSecondaryStat;
    }

    public int getStatBarDifference() {
        return statBarDifference;
    }

    public boolean getHomeHasAdvantage() {
        return homeHasAdvantage;
    }

    public int getAwayTeamColor() {
        return awayTeamColor;
    }

    public int getHomeTeamColor() {
        return homeTeamColor;
    }

    public String getRowContentDescription() {
        return rowContentDescription;
    }

    public String getHomeContentDescription() {
        return homeContentDescription;
    }

    public String getAwayContentDescription() {
        return awayContentDescription;
    }

    /**
     * Compares the nine display fields only; two rows that differ just in their three content
     * description strings are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class match rather than instanceof, so a subclass instance is never equal to a
        // plain GameStat.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GameStat stat = (GameStat) o;

        // Reads as "no field differs"; string fields go through Objects.equals, so two null values
        // count as equal.
        return !(!Objects.equals(stat.awayMainStat, awayMainStat) ||
                !Objects.equals(stat.homeMainStat, homeMainStat) ||
                statBarDifference != stat.statBarDifference ||
                homeHasAdvantage != stat.homeHasAdvantage ||
                awayTeamColor != stat.awayTeamColor ||
                homeTeamColor != stat.homeTeamColor ||
                !Objects.equals(statTitle, stat.statTitle) ||
                !Objects.equals(awaySecondaryStat, stat.awaySecondaryStat) ||
                !Objects.equals(homeSecondaryStat, stat.homeSecondaryStat));

    }

    /**
     * Hashes the same nine fields equals compares, keeping equal rows at equal hash codes; adding
     * a field to one method without the other breaks hashed collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(statTitle, awayMainStat, awaySecondaryStat, homeMainStat, homeSecondaryStat,
                            statBarDifference, homeHasAdvantage, awayTeamColor, homeTeamColor);
    }
}
