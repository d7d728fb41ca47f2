/*
 * Shows the shared TeamList inside a Material 3 modal bottom sheet, passing the list option and
 * the click callback straight through. The default sheet state is remembered with
 * skipPartiallyExpanded set to true, so the sheet opens fully expanded rather than stopping
 * halfway. The caller decides when the sheet goes away.
 */
package app.teams2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.LeagueTeam
import app.store.OptionalParameters
import teamlist.TeamList
import app.theme.LocalAppColors
import androidx.compose.ui.platform.LocalDensity

/**
 * The opt-in is required because ModalBottomSheet and SheetState are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TeamListBottomSheet(
    teamListOption: TeamListOption = TeamListOption.LATEST,
    onTeamClicked: (LeagueTeam?, OptionalParameters?) -> Unit,
    onDismissRequest: () -> Unit,
    bottomSheetState: SheetState = rememberModalBottomSheetState(true),
) {
    // ModalBottomSheet calls this on a swipe-down or a scrim tap. The caller must then stop
    // composing this sheet to actually remove it.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = bottomSheetState,
        containerColor = LocalAppColors.current.surfaceSecondary,
    ) {
        // The bottom padding follows the window inset so the list end stays visible.
        val windowInsets = WindowInsets.navigationBars
        // Density turns the inset's pixel value into dp, for example 48 px at density 2.0 gives
        // 24.dp.
        val density = LocalDensity.current
        // Width fills the sheet and height is capped at 90% of it, with 16.dp side gutters
        // matching TeamListScreen.
        TeamList(
            modifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight(0.9f).padding(
                start = 16.dp,
                end = 16.dp,
                bottom = with(density) { windowInsets.getBottom(density).toDp() },
            ),
            teamListOption = teamListOption,
            onTeamClicked = onTeamClicked,
        )
    }
}
