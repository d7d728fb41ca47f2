/*
 * Shows a modal bottom sheet whose content comes from the state flow of a ClientAdapter view
 * model. ModalScreen starts one load when it enters composition, either by passing a given
 * PlayerAction to the interactor or by refreshing, and then picks a sheet for each emitted state.
 * ModalSheetContent lays out a title, a game list or a single game, and a PlayerScreen pinned over
 * the list's bottom. User actions flow back through an action callback that launches interactor
 * calls in the screen's coroutine scope. The opt-in is needed because ModalBottomSheet is an
 * experimental Material 3 API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.audio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.audio.state.ClientAdapter
import app.loading.ErrorWithRetry
import app.ixvenix.StringResource
import app.ixvenix.resolve
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.obdezo.gc1112.free.R
import games.ModalContent
import games.PlayerAction
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun DismissibleSheet(
    onDismissRequest: () -> Unit
) {
    // Skipping the partial state means the sheet opens fully expanded and, when swiped down, hides
    // instead of stopping half open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The content lambda is empty, so this sheet shows only its surface, and dismissing it calls
    // onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = LocalAppColors.current.surfaceSecondary,
    ) {}
}

@Composable
fun RetrySheet(
    onRetry: () -> Unit,
    onDismissRequest: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The 40dp top padding keeps the sheet's top edge below the top of the screen.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.padding(top = 40.dp),
        sheetState = sheetState,
        containerColor = LocalAppColors.current.surfaceSecondary,
    ) {
        // Retry does not close the sheet; it stays until the state changes or the caller handles
        // onDismissRequest.
        ErrorWithRetry(
            modifier = Modifier.fillMaxSize(),
            onTryAgain = onRetry,
        )
    }
}

@Composable
fun ModalScreen(
    modalScreenState: PlayerAction? = null,
    viewModel: ClientAdapter = koinViewModel(),
    onDismissRequest: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // With Unit as the key, this runs once per entry into composition, so a later change of
    // modalScreenState does not start it again.
    LaunchedEffect(Unit) {
        if (modalScreenState != null) {
            viewModel.interactor.handleAction(modalScreenState)
        } else {
            viewModel.refresh()
        }
    }
    // Each new state value recomposes this function and runs the when below again.
    val state by viewModel.state.collectAsState()
    when (val content = state) {
        is ModalContent.ModalUiState -> {
            // A null or empty games list leads to DismissibleSheet even when isGameSpecific is
            // true, so the single-game layout also needs a non-empty list.
            if (!content.games.isNullOrEmpty()) {
                // Actions run in the remembered scope, so calls still in progress are cancelled
                // when ModalScreen leaves composition.
                ModalSheetContent(
                    state = content,
                    action = { scope.launch { viewModel.interactor.handleAction(it) } },
                    onDismissRequest = onDismissRequest
                )
            } else {
                DismissibleSheet(onDismissRequest = onDismissRequest)
            }
        }
        // Retry launches refresh in the same remembered scope as the actions.
        ModalContent.Hidden -> RetrySheet(
            onRetry = { scope.launch { viewModel.refresh() } },
            onDismissRequest = onDismissRequest
        )
        // Shown and any other state draw no sheet at all.
        ModalContent.Shown -> {}
        else -> {}
    }
}

@Composable
fun ModalSheetContent(
    state: ModalContent.ModalUiState,
    action: (PlayerAction) -> Unit,
    onDismissRequest: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = LocalAppColors.current.surfaceSecondary,
    ) {
        // The Box takes at most 85% of the sheet's height, and the player box is aligned to its
        // bottom edge.
        Box(
            modifier = Modifier
                .fillMaxHeight(0.85f),
            contentAlignment = Alignment.TopStart
        ) {
            // The list's bottom padding keeps its last items clear of the navigation bar
            val navigationBars = WindowInsets.navigationBars
            // Density turns the navigation-bar inset from pixels into dp for the padding.
            val density = LocalDensity.current
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 12.dp,
                        bottom = with(density) { navigationBars.getBottom(density).toDp() }
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item { SheetTitle(state = state, action = action) }
                item { Spacer(modifier = Modifier.height(16.dp)) }
                val onAction: (PlayerAction) -> Unit = { action(it) }
                // In list mode each game gets its own row, and the row function is called with the
                // item scope and that game's index; in game-specific mode a single item shows the
                // whole state.
                if (state.isGameSpecific.not()) {
                    // A null list adds no rows.
                    state.games?.let { games ->
                        items(games.size) { TeamListItemContent(games, onAction)(this, it) }
                    }
                } else item { TeamItemContent(state, onAction)(this) }
                item {
                    // The extra 150dp at the end, added when a team is selected, lets the last
                    // rows scroll up past the player box that is drawn over the list's bottom.
                    if (state.selectedTeam != null) {
                        Spacer(modifier = Modifier.height(150.dp))
                    }
                }
            }
            // This Box comes after the LazyColumn, so it draws on top of it, and its
            // sheet-coloured background hides the rows behind it.
            Box(
                modifier = Modifier
                    .background(LocalAppColors.current.surfaceSecondary)
                    .align(Alignment.BottomCenter)
            ) {
                PlayerScreen(state, action)
            }
        }
    }
}

@Composable
fun SheetTitle(
    state: ModalContent.ModalUiState,
    action: (PlayerAction) -> Unit
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    // In list mode the title is a fixed string; in game-specific mode it names the game, and
    // nothing is drawn if game is null.
    if (state.isGameSpecific.not()) {
        Box(Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = StringResource(R.string.audio_bottom_sheet_title).resolve(),
                color = colors.textPrimary,
                style = typography.displayLarge(FontWeight.SemiBold)
            )
        }
    } else state.game?.let { game ->
        Box(Modifier.fillMaxWidth()) {
            // The close button appears only when isSingleGameEntry is false, and it sends
            // PlayerAction.Closed instead of calling onDismissRequest.
            if (state.isSingleGameEntry.not()) {
                IconButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    onClick = { action(PlayerAction.Closed) },
                    content = { Icon(ImageVector.vectorResource(R.drawable.ic_close), null) }
                )
            }
            // Screen readers hear this text, which uses the full team names, while the visible
            // text uses abbreviations; for example, abbrevs AAA and BBB show as "AAA @ BBB".
            val pluralContent = stringResource(
                R.string.audio_player_game_specific_title_content_description,
                game.awayTeam.name,
                game.homeTeam.name
            )
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .semantics { contentDescription = pluralContent },
                text = game.awayTeam.abbrev + " @ " + game.homeTeam.abbrev,
                color = colors.textPrimary,
                style = typography.displayLarge(FontWeight.SemiBold)
            )
        }
    }
}
