package app.teams2

import androidx.compose.foundation.b
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.j
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.Team2
import app.store.OptionalParameters
import app.teamlist.TeamList
import app.theme.LocalAppColors
import i0.d_2
import n1.b_2
import t1.w1_2

/**
 * Full-screen variant listing followed teams by default, with an optional content slot passed
 * through to the list.
 */
@Composable
fun TeamListScreen(
    teamListOption: TeamListOption = TeamListOption.SETTINGS_FOLLOWED,
    content: @Composable () -> Unit =
        TeamListDefaults.EmptyContent,
    onTeamClicked: (Team2, OptionalParameters) -> Unit,
) {
    Column(
        modifier = Modifier
            .b(LocalAppColors.current.surfacePrimary, w1_2.a),
        verticalArrangement = d_2.c,
        horizontalAlignment = b_2.a_2.l,
    ) {
        // Unlike the sheet, the list takes the whole height and adds no bottom inset padding.
        TeamList(
            modifier = g_2.c(
                g_2.d(Modifier, 1.0f),
                1.0f
            ).j(
                start = 16.dp,
                end = 16.dp,
            ),
            teamListOption = teamListOption,
            content = content,
            onTeamClicked = onTeamClicked,
        )
    }
}
