package hockey.roster

/** Goals of one period: away and home. */
data class PeriodScore(val period: Int, val away: Int, val home: Int)

/** The shootout of a game: deciding goal, goals and attempts of each side. */
data class ShootoutScore(
    val awayDecidingGoal: Int,
    val awayConversions: Int,
    val awayAttempts: Int,
    val homeDecidingGoal: Int,
    val homeConversions: Int,
    val homeAttempts: Int,
)

/** The game's total goals: away first, home second. */
data class LineScoreTotals(@JvmField val first: Int, @JvmField val second: Int)
