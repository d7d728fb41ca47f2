/*
 * Draws a pull-to-refresh list of game rows, where pulling sends ScheduleEvent.Reload through
 * onAction and each row is a tappable gameCard followed by a divider. Each row keeps its own flags
 * for the action sheet, the audio modal and the spoiler dialog; click lambdas set these flags, and
 * the blocks below the row read them to show or hide the overlays. Opening the game centre is
 * reported upward as OpenGameCenter with the game's id, while the audio modal is shown in place.
 */
package app.games.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.audio.ui.ModalScreen
import app.domain.SystemWideInfo
import app.loading.ActionSheet
import app.loading.gameCard
import app.loading.GameScoreState
import app.loading.PullToRefresh
import app.spoiler.show as SpoilerDialog
import app.theme.AppTheme
import games.PlayerAction.LoadGameById
import schedule4.ScheduleEvent
import schedule4.ScheduleEvent.OpenGameCenter

@Composable
fun GameList(
    games: List<GameScoreState>,
    systemWideInfo: SystemWideInfo,
    onAction: (ScheduleEvent) -> Unit
) {
    // Remembered against onAction, so the refresh lambda keeps its identity across recompositions
    // and is rebuilt only when a different onAction is passed.
    val onRefresh = remember(onAction) { { onAction(ScheduleEvent.Reload) } }
    // The list inside has 120dp of bottom padding, so the last row can scroll that far above the
    // bottom edge.
    PullToRefresh(
        onRefresh = onRefresh,
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = AppTheme.LocalAppColors.current.surfacePrimary,
                        shape = RectangleShape
                    ),
                contentPadding = PaddingValues(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 120.dp,
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This zero-height first item means the game rows start at LazyColumn index 1
                // rather than 0, which matters for any scroll position computed from a game's
                // index.
                item {
                    Spacer(modifier = Modifier.height(0.dp))
                }

                // Rows are keyed by game id, so ids must be unique within games, since Compose
                // throws on duplicate keys; keying also lets remembered row state follow a game
                // when the list is reordered.
                items(
                    count = games.size,
                    key = { index -> games[index].id },
                    contentType = { null }
                ) { index ->

                    val game = games[index]
                    // Dialog states are reset when the item shows another game
                    val openBottomSheet = remember(game.id) { mutableStateOf(false) }
                    val openGameSpoilerDialog = remember(game.id) { mutableStateOf(false) }
                    val openAudio = remember { mutableStateOf(false) }

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Zero-width spacers on both sides take no room, so the Box spans the
                        // whole row through weight(1f).
                        Spacer(modifier = Modifier.width(0.dp))

                        val onAudioClick = remember(openAudio) { { openAudio.value = true } }

                        // The spoiler check wins over the game-centre check: a game with
                        // shouldShowGCSpoiler only raises the dialog flag, even if it has a game
                        // centre.
                        val onCardClick: () -> Unit = {
                            when {
                                game.shouldShowGCSpoiler -> {
                                    openGameSpoilerDialog.value = true
                                }

                                // For example, with no spoiler, hasGameCentre true and gameType
                                // 12, neither branch matches and the tap does nothing.
                                game.hasGameCentre && game.gameType != 12 -> onAction(
                                    OpenGameCenter(
                                        game.id
                                    )
                                )
                            }
                        }

                        // Taps on the area around the card follow the same spoiler and type
                        // checks as the card's own onClick.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .clickable(onClick = onCardClick),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // onOpenAudio only raises the openAudio flag; the modal itself is
                            // composed further down in this item.
                            gameCard(
                                gameScoreState = game,
                                systemWideInfo = systemWideInfo,
                                onCardClick = onCardClick,
                                onOpenAudio = onAudioClick
                            )
                        }

                        Spacer(modifier = Modifier.width(0.dp))
                    }

                    // The sheet is composed only while this flag is true and leaves composition
                    // once a callback clears it.
                    if (openBottomSheet.value) {
                        val closeBottomSheet = remember(openBottomSheet) { { openBottomSheet.value = false } }
                        // Clears the sheet flag before raising the audio flag, so the next
                        // recomposition swaps the sheet for the audio modal rather than showing
                        // both.
                        val openBottomSheetAction = remember(openBottomSheet, openAudio) { {
                            openBottomSheet.value = false
                            openAudio.value = true
                        } }
                        ActionSheet(
                            game.actions,
                            onGameCenterSpoilerWarning = {
                                when {
                                    // Unlike the card tap, this path has no hasGameCentre or
                                    // gameType check, so without a spoiler it always sends
                                    // OpenGameCenter.
                                    game.shouldShowGCSpoiler -> {
                                        openGameSpoilerDialog.value = true
                                    }
                                    else -> onAction(OpenGameCenter(game.id))
                                }
                            },
                            onListeningOption = openBottomSheetAction,
                            onDismissRequest = closeBottomSheet,
                        )
                    }

                    if (openAudio.value) {
                        val closeAudio = remember(openAudio) { { openAudio.value = false } }
                        ModalScreen(
                            LoadGameById(game.id.toInt()),
                            onDismissRequest = closeAudio,
                        )
                    }

                    // The spoiler warning is only shown while hidden scores are enabled
                    if (systemWideInfo.isHiddenScoresEnabled && openGameSpoilerDialog.value) {
                        // Not remembered, so a new lambda is built on each recomposition while the
                        // dialog shows.
                        val onDetails = { onAction(OpenGameCenter(game.id)) }
                        val closeSpoilerDialog = remember(openGameSpoilerDialog) { { openGameSpoilerDialog.value = false } }
                        SpoilerDialog(
                            onDetails,
                            onDismissRequest = closeSpoilerDialog
                        )
                    }

                    // Drawn after every row, including the last, as a 1dp full-width line in the
                    // theme's borderSoft colour.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp),
                        color = AppTheme.LocalAppColors.current.borderSoft
                    )

                }
            }
        }
    )
}
