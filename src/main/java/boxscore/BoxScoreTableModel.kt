package boxscore

import app.ixvenix.StringResource

/**
 * Groups box score rows, each a string pair keyed by a string resource, with both teams' info.
 */
data class BoxScoreTableModel(
        val content: Map<StringResource, Pair<String, String>>,
        val awayTeam: BoxScoreTableTeamInfo,
        val homeTeam: BoxScoreTableTeamInfo
)
