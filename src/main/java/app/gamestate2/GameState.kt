/*
 * Maps the scores service's game-state codes to entries and sorts them into upcoming, ongoing and
 * finished groups.
 */
package app.gamestate2

/**
 * A game's state as the scores service names it.
 */
enum class GameState(val value: String) {
    FUTURE("FUT"),
    PREGAME("PRE"),
    LIVE("LIVE"),
    CRITICAL("CRIT"),
    OVER("OVER"),
    FINAL("FINAL"),
    OFFICIAL("OFF");

    fun isUpcomingGame(): Boolean = this == FUTURE || this == PREGAME

    fun isOnGoingGame(): Boolean = this == LIVE || this == CRITICAL

    fun isGameOver(): Boolean = this == OVER || this == FINAL || this == OFFICIAL

    companion object {
        /**
         * Matching is exact and case-sensitive: "fut", null or any unknown code gives null.
         */
        fun fromValue(value: String?): GameState? = entries.firstOrNull { it.value == value }

        fun fromString(value: String?): GameState? = fromValue(value)
    }
}
