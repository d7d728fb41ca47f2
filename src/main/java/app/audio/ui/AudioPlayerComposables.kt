/*
 * Draws the bottom audio player from a ModalUiState. PlayerScreen builds the title from the game,
 * the selected team and the radio language. It then shows an optional error banner above the bar
 * and hands off to PlayPauseBar. PlayPauseBar turns isPlaying into a stop or play drawable
 * provider for TitleBar, which draws a divider, the centred title and a row of three controls.
 * Every user action leaves only through onUiEvent, and nothing is drawn while no team is selected.
 */
package app.audio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ixvenix.plainString
import app.theme.AppTheme.colors
import app.theme.AppTheme.typography
import com.obdezo.gc1112.free.R
import games.ModalContent.ModalUiState
import games.PlayerAction
import androidx.compose.ui.text.font.FontWeight

@Composable
fun PlayerScreen(
    uiState: ModalUiState,
    onUiEvent: (PlayerAction) -> Unit
) {
    val game = uiState.game
    val selectedTeam = uiState.selectedTeam
    // Example: an all-star game gives the all-star string filled with the away and home
    // abbreviations; otherwise the chosen template gets away abbrev, home abbrev and team name.
    val title: String = when {
        // All-Star games get their own title format
        game != null && game.gameType == 4 -> {
            stringResource(
                R.string.audio_nhl_all_star_bottom_player,
                game.awayTeam.abbrev,
                game.homeTeam.abbrev
            )
        }
        else -> {
            // A missing game or team becomes an empty string, so the template always gets its
            // three arguments.
            val awayAbbrev = game?.awayTeam?.abbrev ?: ""
            val homeAbbrev = game?.homeTeam?.abbrev ?: ""
            val teamName = selectedTeam?.name ?: ""

            // The French flag only switches the template resource; the arguments are identical in
            // both branches.
            val stringResource = if (uiState.isFrenchRadioSelected) {
                stringResource(
                    R.string.audio_player_title_fr,
                    awayAbbrev,
                    homeAbbrev,
                    teamName
                )
            } else {
                stringResource(
                    R.string.audio_player_title,
                    awayAbbrev,
                    homeAbbrev,
                    teamName
                )
            }

            stringResource
        }
    }
    // The title is computed even with no team, but then nothing is emitted, so the error banner is
    // hidden too.
    if (selectedTeam != null) {
        Column(
            modifier = Modifier
        ) {
            val audioPlayerError = uiState.audioPlayerError
            // audioPlayerError holds a string resource id, resolved with stringResource; the
            // banner sits above the bar in the column.
            if (audioPlayerError != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .background(color = colors.utilityConferenceEast, shape = RectangleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The text is not full width, so the centre alignment only affects its own
                    // lines while the box keeps it at the top start.
                    Text(
                        text = stringResource(audioPlayerError),
                        modifier = Modifier.padding(16.dp),
                        textAlign = TextAlign.Center,
                        style = typography.bodyMedium(FontWeight.SemiBold)
                    )
                }
            }

            PlayPauseBar(
                title = title,
                isPlaying = uiState.isPlaying,
                onUiEvent = onUiEvent
            )
        }
    }
}

@Composable
fun TitleBar(
    title: String,
    playerResourcesProvider: () -> Int,
    onUiEvent: (PlayerAction) -> Unit
) {
    HorizontalDivider(
        modifier = Modifier.height(1.dp),
        color = colors.borderOpaque
    )
    // A fixed 148dp height minus 24dp padding per side leaves 100dp for the title row, the 18dp
    // spacer and the control row.
    Column(
        modifier = Modifier
            .height(148.dp)
            .padding(24.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = title,
                color = colors.textPrimary,
                style = typography.bodyMedium(FontWeight.SemiBold)
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This left button has an empty click handler and only shows
            // BarPreviews.barPreviewContent.
            IconButton(
                onClick = {},
                content = BarPreviews.barPreviewContent
            )
            // The action always carries gameId 0, whatever game the state holds.
            IconButton(
                onClick = { onUiEvent(PlayerAction.PlayOrPause(gameId = 0)) },
                content = {
                    Icon(
                        painter = painterResource(playerResourcesProvider()),
                        contentDescription = null,
                        tint = colors.surfaceInverted
                    )
                }
            )
            // The badge text "Live" is passed through plainString, with the border colour, text
            // colour and 100f as further arguments.
            TextBadge.showBadge(
                "Live".plainString(),
                colors.borderOpaque,
                colors.textPrimary,
                100f
            )
        }
    }
}


@Composable
fun PlayPauseBar(
    title: String,
    isPlaying: Boolean,
    onUiEvent: (PlayerAction) -> Unit
) {
    // Example: isPlaying true gives the stop drawable and false gives the play drawable.
    TitleBar(
        title = title,
        playerResourcesProvider = { if (isPlaying) R.drawable.audio_stream_stop_ic else R.drawable.audio_stream_play_ic },
        onUiEvent = onUiEvent
    )
}
