/*
 * Builds the shots-on-goal comparison from per-period shot counts, or returns null when the list
 * is empty. Each kept entry becomes a category with home shots on the left and away shots on the
 * right. Its bar value is the home share of that period's shots. A totals row follows when the
 * list holds more than one entry.
 */
package app.gamecenter.summary

import app.ixvenix.StringResource
import app.ixvenix.plainString
import app.gamesummary.TeamComparisonCategoryUiModel
import app.gamesummary.TeamComparisonUiModel
import app.domain.Team
import app.gamestate2.Period
import com.obdezo.gc1112.free.R
import gamecenter.summary.ShotByPeriod
import zv.toDomainPeriod

fun List<ShotByPeriod>.createShotSummary(
    awayTeam: Team,
    homeTeam: Team,
    periodCount: Int
): TeamComparisonUiModel? {
    fun Int.toFormattedString(): StringResource = toString().plainString()
    // Share of the first value in the total, an even split when the total is zero
    fun getPercentage(value: Int, total: Int): Float {
        // Example: 6 home shots of 10 in total gives 0.6.
        return if (total == 0) .5f else (value.toFloat() / total)
    }
    return takeIf { it.any() }?.let {
        TeamComparisonUiModel(
            awayTeam = awayTeam,
            homeTeam = homeTeam,
            title = StringResource(R.string.gamecenter_summary_shot_on_goal_title),
            null,
            categories = buildList {
                addAll(
                    it.mapNotNull {
                        val period = it.period.toDomainPeriod(periodCount)
                        // Because && binds tighter than ||, an entry is dropped if it maps to a
                        // shootout, or if periodCount is 4 and its raw period is 3.
                        if (period == Period.Shootout || periodCount == 4 && it.period == 3) {
                            null
                        } else TeamComparisonCategoryUiModel(
                            title = period.getPeriodTitle(),
                            leftDisplayValue = it.home.toFormattedString(),
                            rightDisplayValue = it.away.toFormattedString(),
                            value = getPercentage(it.home, it.home + it.away),
                            null,
                            null
                        )
                    }
                )
                // The totals sum every entry in the list, including any dropped as rows above. For
                // example, home counts 5 and 7 give 12.
                if (it.size > 1) {
                    val homeTotal = it.map { it.home }.sum()
                    val awayTotal = it.map { it.away }.sum()
                    add(
                        TeamComparisonCategoryUiModel(
                            title = StringResource(R.string.gamecenter_summary_total_shots),
                            leftDisplayValue = homeTotal.toFormattedString(),
                            rightDisplayValue = awayTotal.toFormattedString(),
                            value = getPercentage(homeTotal, homeTotal + awayTotal),
                            null,
                            null
                        )
                    )
                }
            }
        )
    }
}
