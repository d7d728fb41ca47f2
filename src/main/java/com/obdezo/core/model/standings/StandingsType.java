/*
 * Lists five standings groupings (WC, DIVISION, PLAYOFF, LEAGUE, CONFERENCE) with no data
 * attached.
 */
package com.obdezo.core.model.standings;

public enum StandingsType {
    WC,
    DIVISION,
    PLAYOFF,
    LEAGUE,
    CONFERENCE
}
