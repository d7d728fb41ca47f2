package app.teams2

import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.j
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.Team2
import app.store.OptionalParameters
import app.teamlist.TeamList
import app.theme.LocalAppColors
import i0.z1_2
import j2.m1_2
import app.ui.interaction.s1_2
import app.ui.interaction.y2_2

/**
 * Shows the team list in a modal sheet, defaulting to the latest teams; the sheet state is created
 * here unless the caller supplies one.
 */
@Composable
fun TeamListBottomSheet(
    teamListOption: TeamListOption = TeamListOption.LATEST,
    onTeamClicked: (Team2, OptionalParameters) -> Unit,
    onDismissRequest: () -> Unit,
    bottomSheetState: y2_2 = s1_2.d(true),
) {
    // Dismissal is forwarded through a lambda, so the caller alone decides whether the sheet
    // closes.
    s1_2.a(
        onDismissRequest = { onDismissRequest() },
        sheetState = bottomSheetState,
        containerColor = LocalAppColors.current.surfaceSecondary,
    ) {
        // The bottom padding follows the window inset so the list end stays visible.
        val windowInsets = z1_2.a_2.c()
        val density = m1_2.e_4.current
        // The list fills the full width and at most 0.9 of the sheet height, keeping part of the
        // screen visible above it.
        TeamList(
            modifier = g_2.c(
                g_2.d(Modifier, 1.0f),
                0.9f
            ).j(
                start = 16.dp,
                end = 16.dp,
                bottom = density.t(windowInsets.l.d(density)),
            ),
            teamListOption = teamListOption,
            onTeamClicked = onTeamClicked,
        )
    }
}
