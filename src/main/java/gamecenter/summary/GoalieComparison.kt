package gamecenter.summary

/**
 * Each side holds a list of goalies, which may be empty.
 */
internal data class GoalieComparison(
        val awayTeam: List<H2HGoalie>,
        val homeTeam: List<H2HGoalie>
)
