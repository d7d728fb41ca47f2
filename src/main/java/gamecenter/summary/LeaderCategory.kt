package gamecenter.summary

/**
 * A category of the team leaders list, as the game center service names it.
 */
enum class LeaderCategory(val value: String) {
    GOALS("goals"),
    ASSISTS("assists"),
    POINTS("points");

    companion object {
        fun fromValue(value: String?): LeaderCategory? = entries.firstOrNull { it.value == value }
    }
}
