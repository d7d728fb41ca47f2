package app.gamestate2

/**
 * Whether a game is played as scheduled, as the scores service names it.
 */
enum class GameScheduleState(val value: String) {
    OK("OK"),
    TBD("TBD"),
    POSTPONED("PPD"),
    SUSPENDED("SUSP"),
    CANCELLED("CNCL");

    companion object {
        fun fromValue(value: String?): GameScheduleState? = entries.firstOrNull { it.value == value }

        fun fromString(value: String?): GameScheduleState? = fromValue(value)
    }
}
