package app.gamecenter

import app.ixvenix.StringResource
import boxscore.BoxScoreTableModel
import boxscore.BoxScoreTableTeamInfo
import com.obdezo.gc1112.free.R
import gamecenter.summary.Landing

/**
 * The summary's box score table from the landing's line score (null without one): the period
 * columns, an overtime or shootout column when the game ended in one, then the final total, laid
 * out as GameCenterModulesBuilder lays out the box score page's table.
 */
fun ScoreFormatter.buildBoxScoreSummary(landing: Landing): BoxScoreTableModel? {
    val lineScore = landing.summary?.lineScore ?: return null
    val byPeriod = lineScore.byPeriod
    val columns = linkedMapOf<StringResource, Pair<String, String>>()
    fun periodColumn(title: Int, index: Int) {
        columns[StringResource(title)] = Pair(
            ScoreFormatter.formatNullableDimension(byPeriod.getOrNull(index)?.away),
            ScoreFormatter.formatNullableDimension(byPeriod.getOrNull(index)?.home)
        )
    }
    periodColumn(R.string.game_center_boxscore_module_first_header, 0)
    periodColumn(R.string.game_center_boxscore_module_second_header, 1)
    // Game type 4 has no third period column.
    if (landing.gameType.type != 4) periodColumn(R.string.game_center_boxscore_module_third_header, 2)
    when (landing.gameOutcome?.lastPeriodType) {
        "OT" -> {
            // A single overtime period is shown without a number.
            val otPeriods = landing.gameOutcome?.overtimePeriods.toString()
            columns[StringResource(R.string.game_center_boxscore_module_ot_header, if (otPeriods == "1") "" else otPeriods)] =
                Pair(
                    ScoreFormatter.formatNullableDimension(byPeriod.lastOrNull()?.away),
                    ScoreFormatter.formatNullableDimension(byPeriod.lastOrNull()?.home)
                )
        }
        "SO" -> with(lineScore.shootout) {
            columns[StringResource(R.string.game_center_boxscore_module_so_header)] = Pair(
                ScoreFormatter.formatDimensionPair(Pair(awayConversions, awayAttempts)),
                ScoreFormatter.formatDimensionPair(Pair(homeConversions, homeAttempts))
            )
        }
    }
    val totals = ScoreFormatter.createDimensionPair(lineScore)
    columns[StringResource(R.string.game_center_boxscore_module_f_header)] =
        Pair(totals.first.toString(), totals.second.toString())
    return BoxScoreTableModel(
        columns,
        BoxScoreTableTeamInfo(landing.awayTeam.displayName, landing.awayTeam.sog.toString()),
        BoxScoreTableTeamInfo(landing.homeTeam.displayName, landing.homeTeam.sog.toString())
    )
}
