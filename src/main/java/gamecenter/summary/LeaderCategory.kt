package gamecenter.summary

/**
 * A category of the team leaders list, as the game center service names it; [position] orders
 * the categories on the screen.
 */
enum class LeaderCategory(val value: String, val position: Int) {
    GOALS("goals", 1),
    ASSISTS("assists", 2),
    POINTS("points", 0);

    companion object {
        fun fromValue(value: String?): LeaderCategory? = entries.firstOrNull { it.value == value }
    }
}
