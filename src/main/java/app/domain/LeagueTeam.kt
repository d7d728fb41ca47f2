/*
 * Enumerates the league's clubs as the fixed implementation of Team, each entry carrying its
 * tri-code, nhlId, location and name, and finds a club from a tri-code string. Each entry also
 * holds a mutable teamConfig that starts null. Because enum entries are singletons, that field is
 * state shared by every holder of the same LeagueTeam.
 */
package app.domain

import app.config3.TeamConfig

/**
 * The league's clubs, each with its tri-code, league id, location and name.
 */
enum class LeagueTeam(
    override val triCode: String,
    override val nhlId: Int,
    val locationName: String,
    override val teamName: String,
) : Team {
    /**
     * nhlId values neither follow the declaration order nor run without gaps (24, 53, 6 for the
     * first three entries), so an id cannot be derived from an ordinal; look clubs up by tri-code
     * or id.
     */
    ANAHEIM_DUCKS("ANA", 24, "Anaheim", "Ducks"),
    ARIZONA_COYOTES("ARI", 53, "Arizona", "Coyotes"),
    BOSTON_BRUINS("BOS", 6, "Boston", "Bruins"),
    BUFFALO_SABRES("BUF", 7, "Buffalo", "Sabres"),
    CALGARY_FLAMES("CGY", 20, "Calgary", "Flames"),
    CAROLINA_HURRICANES("CAR", 12, "Carolina", "Hurricanes"),
    CHICAGO_BLACKHAWKS("CHI", 16, "Chicago", "Blackhawks"),
    COLORADO_AVALANCHE("COL", 21, "Colorado", "Avalanche"),
    COLUMBUS_BLUE_JACKETS("CBJ", 29, "Columbus", "Blue Jackets"),
    DALLAS_STARS("DAL", 25, "Dallas", "Stars"),
    DETROIT_RED_WINGS("DET", 17, "Detroit", "Red Wings"),
    EDMONTON_OILERS("EDM", 22, "Edmonton", "Oilers"),
    FLORIDA_PANTHERS("FLA", 13, "Florida", "Panthers"),
    LOS_ANGELES_KINGS("LAK", 26, "Los Angeles", "Kings"),
    MINNESOTA_WILD("MIN", 30, "Minnesota", "Wild"),
    MONTREAL_CANADIENS("MTL", 8, "Montréal", "Canadiens"),
    NASHVILLE_PREDATORS("NSH", 18, "Nashville", "Predators"),
    NEW_JERSEY_DEVILS("NJD", 1, "New Jersey", "Devils"),
    NEW_YORK_ISLANDERS("NYI", 2, "New York", "Islanders"),
    /**
     * Two entries share the locationName "New York", so the location alone does not identify a
     * club; triCode does.
     */
    NEW_YORK_RANGERS("NYR", 3, "New York", "Rangers"),
    OTTAWA_SENATORS("OTT", 9, "Ottawa", "Senators"),
    PHILADELPHIA_FLYERS("PHI", 4, "Philadelphia", "Flyers"),
    PITTSBURGH_PENGUINS("PIT", 5, "Pittsburgh", "Penguins"),
    SAN_JOSE_SHARKS("SJS", 28, "San Jose", "Sharks"),
    SEATTLE_KRAKEN("SEA", 55, "Seattle", "Kraken"),
    ST_LOUIS_BLUES("STL", 19, "St. Louis", "Blues"),
    TAMPA_BAY_LIGHTNING("TBL", 14, "Tampa Bay", "Lightning"),
    TORONTO_MAPLE_LEAFS("TOR", 10, "Toronto", "Maple Leafs"),
    UTAH_HC("UTA", 59, "Utah", "Hockey Club"),
    VANCOUVER_CANUCKS("VAN", 23, "Vancouver", "Canucks"),
    GOLDEN_KNIGHTS("VGK", 54, "Vegas", "Golden Knights"),
    WASHINGTON_CAPITALS("WSH", 15, "Washington", "Capitals"),
    WINNIPEG_JETS("WPG", 52, "Winnipeg", "Jets");

    /**
     * The club's remote configuration, set by the teams repository once it has been loaded.
     */
    internal var teamConfig: TeamConfig? = null

    companion object {
        /**
         * Returns the entries in declaration order, which is alphabetical by entry name rather
         * than by nhlId.
         */
        val allTeams: List<LeagueTeam> get() = entries

        /** The club with this tri-code (any case), or null. */
        fun from(triCode: String): LeagueTeam? = entries.firstOrNull { it.triCode.equals(triCode, ignoreCase = true) }

        /**
         * A null tri-code gives null without any lookup. Otherwise it behaves like from: "tor" and
         * "TOR" find the same entry, and an unknown code gives null.
         */
        fun fromTriCode(triCode: String?): LeagueTeam? = triCode?.let { from(it) }
    }
}
