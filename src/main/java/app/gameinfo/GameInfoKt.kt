/*
 * Builds a table of game details from a Landing and draws it with Compose. It picks the game info
 * from the summary when the game is over or in progress, and from the match-up otherwise. It fills
 * two parallel lists, labels and values, in the same order. The layout then pairs them by index,
 * one row each. A remembered maximum width, raised as each label is laid out, gives all labels the
 * same minimum width so the values line up.
 */
package app.gameinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.domain.LeagueTeam
import app.theme.AppTheme
import com.obdezo.gc1112.free.R
import gamecenter.summary.Landing
import java.util.Locale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text

@Composable
fun GameInfo(gameLanding: Landing) {
    val gameState = gameLanding.gameState
    // This is true for games in progress too, so those read the summary. If the chosen source is
    // null, gameInfo is null and the officials and coach rows are skipped.
    val finished = gameState.isGameOver() || gameState.isOnGoingGame()
    // This is the triCode of the entry whose nhlId matches. If no entry matches, it is an empty
    // string, which then fills the coach label.
    val shortAwayName = LeagueTeam.entries.find { it.nhlId == gameLanding.awayTeam.id }?.triCode ?: ""
    val shortHomeName = LeagueTeam.entries.find { it.nhlId == gameLanding.homeTeam.id }?.triCode ?: ""
    val gameInfo = if (finished) {
        gameLanding.summary?.gameInfoResponse
    } else {
        gameLanding.matchUp?.gameInfo
    }
    // Every add to labels is paired with an add to values, so row i shows labels[i] beside
    // values[i]; adding to only one list would shift every later row.
    val labels = arrayListOf<String>()
    val values = arrayListOf<String>()

    // With no broadcasts this is an empty string, but the network row is still added. Two
    // broadcasts give "A, B".
    val networks = gameLanding.tvBroadcasts.map { broadcast -> broadcast.network.type }
        .joinToString(", ")
    labels.add(stringResource(R.string.gamecenter_game_info_network))
    values.add(networks)

    labels.add(stringResource(R.string.gamecenter_game_info_location))
    values.add(gameLanding.venue)

    val referees = gameInfo?.referees
    val linesmen = gameInfo?.linesmen
    // The row appears only when both lists are non-empty. For example, referees [X] and linesmen
    // [Y, Z] give "X - R\nY - L\nZ - L".
    if (referees?.isNotEmpty() == true && linesmen?.isNotEmpty() == true) {
        val allReflines =
            referees.map { "$it - R" }
                .plus(linesmen.map { "$it - L" }).joinToString("\n")
        labels.add(stringResource(R.string.gamecenter_game_info_officials))
        values.add(allReflines)
    }


    val awayCoach = gameInfo?.awayTeam?.headCoach
    // A null or empty coach name adds no row, so the list pairing is kept.
    if (awayCoach?.isNotEmpty() == true) {
        labels.add(stringResource(R.string.gamecenter_game_info_coach, shortAwayName))
        values.add(awayCoach)
    }

    val homeCoach = gameInfo?.homeTeam?.headCoach
    if (homeCoach?.isNotEmpty() == true) {
        labels.add(stringResource(R.string.gamecenter_game_info_coach, shortHomeName))
        values.add(homeCoach)
    }

    val colors = AppTheme.LocalAppColors.current
    val typography = AppTheme.LocalAppTypography.current
    val density = LocalDensity.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.surfacePrimary)
            .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (labels.isNotEmpty()) {
            // Widest label measured so far; every label uses it as its minimum width
            val maxLabelWidth = remember {
                mutableStateOf(0.dp)
            }
            Text(
                text = stringResource(R.string.gamecenter_game_info),
                color = colors.textPrimary,
                style = typography.displayLarge(FontWeight.SemiBold)
            )
            Spacer(Modifier.height(20.dp))
            labels.forEachIndexed { index, it ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = it.uppercase(Locale.ROOT),
                        modifier = Modifier
                            .onGloballyPositioned {
                                // The layout width in pixels is converted to dp, and the shared
                                // maximum only ever grows. Writing the state recomposes the rows,
                                // so labels measured earlier take the larger minimum width.
                                val widthDp = with(density) { it.size.width.toDp() }
                                if (maxLabelWidth.value < widthDp) {
                                    maxLabelWidth.value = widthDp
                                }
                            }
                            .defaultMinSize(minWidth = maxLabelWidth.value),
                        color = colors.textTertiary,
                        style = typography.bodyLarge(FontWeight.Medium)
                    )
                    Spacer(Modifier.width(20.dp))
                    // weight(1f) gives the value column the width left after the label and spacer,
                    // so long or multi-line values wrap there.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = values[index],
                            modifier = Modifier.align(Alignment.Start),
                            color = colors.textPrimary,
                            style = typography.bodyLarge(FontWeight.Medium)
                        )
                    }
                }
                // This spacer follows every row, including the last.
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}
