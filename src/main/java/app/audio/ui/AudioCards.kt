/*
 * Draws the list of audio sources in a modal, built from the modal's UI state. TeamSelector reads
 * the game, the selected team, the French-radio flag and the playing flag from ModalUiState. When
 * gameType is 4 it shows one AudioCard for the away team. Otherwise it stacks RadioCards in a
 * fixed order: away, away French when available, home, then home French when available. A click
 * reports three values: whether the card is French, the clicked team and the opposing team. A card
 * shows animated bars only when it matches the current selection and audio is playing.
 */
package app.audio.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.gamestate2.TeamGeneric
import app.theme.AppTheme.LocalAppColors
import app.theme.AppTheme.LocalAppTypography
import app.util2.toDomainTeam
import app.loading.teamLogo
import com.obdezo.gc1112.free.R
import games.ModalContent.ModalUiState

/**
 * AudioCard is a 64dp clickable card with an icon, a title and an optional playback indicator, and
 * it sends its team back through onCardClick. The isPlaying flag says whether this card is the
 * selected source, and isAudioPlaying says whether playback is running.
 */
@Composable
fun AudioCard(
  isAudioPlaying: Boolean,
  isPlaying: Boolean,
  team: TeamGeneric,
  onCardClick: (team: TeamGeneric) -> Unit,
) {
  // The string is resolved here because stringResource is composable and cannot be called inside
  // the non-composable semantics lambda below.
  val audioCardContentDescription = stringResource(id = R.string.audio_nhl_all_star)
  // The clip comes before background and clickable, so both the fill and the click ripple stay
  // inside the 8dp rounded corners.
  Box(
    modifier =
      Modifier
        .clearAndSetSemantics {
          contentDescription = audioCardContentDescription
        }.height(64.dp)
        .clip(shape = RoundedCornerShape(8.dp))
        .background(
          shape = RectangleShape,
          color = LocalAppColors.current.surfaceTertiary,
        ).clickable(onClick = { onCardClick(team) })
        .fillMaxWidth(),
    contentAlignment = Alignment.Center,
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Spacer(modifier = Modifier.width(16.dp))
      Box(modifier = Modifier.size(32.dp)) {
        Image(
          painter =
            painterResource(
              id =
                if (isSystemInDarkTheme()) {
                  R.drawable.all_star_dark
                } else {
                  R.drawable.all_star_light
                },
            ),
          contentDescription = stringResource(id = R.string.audio_nhl_all_star),
        )
      }
      Spacer(modifier = Modifier.width(20.dp))
      Text(
        text = stringResource(id = R.string.audio_nhl_all_star),
        color = LocalAppColors.current.textSecondary,
        style = LocalAppTypography.current.bodyMedium(FontWeight.SemiBold),
      )
      // This is the only weighted child in the Row, so it takes all the leftover width and pushes
      // the indicator to the trailing edge.
      Spacer(modifier = Modifier.weight(0.9f))
      // Both flags are needed: a selected card whose audio is paused shows no bars, and neither
      // does an unselected card while audio plays.
      if (isPlaying && isAudioPlaying) {
        BarIndicators.AnimatedBars(LocalAppColors.current.utilityAccent)
        Spacer(modifier = Modifier.width(24.dp))
      }
    }
  }
}

@Composable
fun TeamSelector(
  state: ModalUiState,
  onTeamClicked: (isFrenchRadio: Boolean, selectedTeam: TeamGeneric, otherTeam: TeamGeneric) -> Unit,
) {
  // When game is null, neither branch draws a card and only the padded empty Column remains.
  val game = state.game
  val isFrenchRadioSelected = state.isFrenchRadioSelected
  val selectedTeam = state.selectedTeam
  Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
    // This branch shows a single card for the away team, and its click reports English (false)
    // with the home team as the other team.
    if (game?.gameType == 4) { // All-star game
      // A card is highlighted only when both the team and the language match. Selecting the away
      // team's French radio therefore leaves this English card unhighlighted.
      val isAwaySelected = game.awayTeam == selectedTeam && !isFrenchRadioSelected
      AudioCard(
        isAudioPlaying = state.isPlaying,
        isPlaying = isAwaySelected,
        team = game.awayTeam,
        onCardClick = { onTeamClicked(false, it, state.game!!.homeTeam) },
      )
    } else {
      if (game != null) {
        // A French card is added only when the game's actions carry a non-null French radio entry
        // for that side.
        val isHomeTeamFrench = game.actions.homeRadioFr != null
        val isAwayTeamFrench = game.actions.awayRadioFr != null

        // Each card is preceded by an 8dp spacer, and the optional French cards bring their own
        // trailing spacer, so the gaps stay even whether or not they appear.
        Spacer(modifier = Modifier.height(8.dp))
        val isAwaySelected = game.awayTeam == selectedTeam && !isFrenchRadioSelected
        RadioCard(
          isAudioPlaying = state.isPlaying,
          isPlaying = isAwaySelected,
          team = game.awayTeam,
          onCardClick = {
            onTeamClicked(
              false,
              it,
              state.game!!.homeTeam,
            )
          },
        )

        Spacer(modifier = Modifier.height(8.dp))
        if (isAwayTeamFrench) {
          // Example: with selectedTeam equal to the away team and isFrenchRadioSelected true, only
          // this card gets isPlaying true, and isAwaySelected above is false.
          val isAwayFrenchSelected = game.awayTeam == selectedTeam && isFrenchRadioSelected
          RadioCard(
            isAudioPlaying = state.isPlaying,
            isPlaying = isAwayFrenchSelected,
            isFrenchRadio = true,
            team = game.awayTeam,
            onCardClick = {
              onTeamClicked(
                true,
                it,
                state.game!!.homeTeam,
              )
            },
          )

          Spacer(modifier = Modifier.height(8.dp))
        }
        val isHomeSelected = game.homeTeam == selectedTeam && !isFrenchRadioSelected
        // The home cards report the away team as the other team, mirroring the away cards, so the
        // third callback argument is always the clicked card's opponent.
        RadioCard(
          isAudioPlaying = state.isPlaying,
          isPlaying = isHomeSelected,
          team = game.homeTeam,
          onCardClick = {
            onTeamClicked(
              false,
              it,
              state.game!!.awayTeam,
            )
          },
        )

        Spacer(modifier = Modifier.height(8.dp))
        if (isHomeTeamFrench) {
          val isHomeFrenchSelected = game.homeTeam == selectedTeam && isFrenchRadioSelected
          RadioCard(
            isAudioPlaying = state.isPlaying,
            isPlaying = isHomeFrenchSelected,
            isFrenchRadio = true,
            team = game.homeTeam,
            onCardClick = {
              onTeamClicked(
                true,
                it,
                state.game!!.awayTeam,
              )
            },
          )
        }
      }
    }
  }
}

/**
 * RadioCard uses the same card layout as AudioCard, but shows the team's logo and a title built
 * from team.name. The title's string resource is switched when isFrenchRadio is true.
 */
@Composable
fun RadioCard(
  isAudioPlaying: Boolean,
  isPlaying: Boolean,
  isFrenchRadio: Boolean = false,
  team: TeamGeneric,
  onCardClick: (team: TeamGeneric) -> Unit,
) {
  // The same formatted title serves both the card's accessibility description and the visible
  // Text.
  val teamCardContentDescription =
    stringResource(
      id = if (isFrenchRadio) R.string.audio_player_radio_title_french else R.string.audio_player_radio_title,
      team.name,
    )
  Box(
    modifier =
      Modifier
        .clearAndSetSemantics {
          contentDescription = teamCardContentDescription
        }.height(64.dp)
        .clip(shape = RoundedCornerShape(8.dp))
        .background(
          shape = RectangleShape,
          color = LocalAppColors.current.surfaceTertiary,
        ).clickable(onClick = { onCardClick(team) })
        .fillMaxWidth(),
    contentAlignment = Alignment.Center,
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Spacer(modifier = Modifier.width(16.dp))
      val modifier = Modifier.size(32.dp)
      teamLogo(
        modifier = modifier,
        team = team.toDomainTeam(),
      )
      Spacer(modifier = Modifier.width(8.dp))

      Text(
        text =
          stringResource(
            id = if (isFrenchRadio) R.string.audio_player_radio_title_french else R.string.audio_player_radio_title,
            team.name,
          ),
        color = LocalAppColors.current.textSecondary,
        style = LocalAppTypography.current.bodyMedium(FontWeight.SemiBold),
      )
      Spacer(modifier = Modifier.weight(0.9f))
      // The indicator uses the same two-flag gate as AudioCard, so at most one card in
      // TeamSelector shows bars at a time.
      if (isPlaying && isAudioPlaying) {
        BarIndicators.AnimatedBars(LocalAppColors.current.utilityAccent)
        Spacer(modifier = Modifier.width(24.dp))
      }
    }
  }
}
