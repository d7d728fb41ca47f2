package app.audio.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import games.ModalContent
import games.PlayerAction

/**
 * Item content for a lazy list that turns every team choice into a single ChooseTeam action for
 * the owner.
 */
class TeamItemContent(
    private val state: ModalContent.ModalUiState,
    private val onAction: (PlayerAction) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The chosen team is sent as the selected one and the other as the other team, always with
        // isLoading set to true.
        TeamSelector(
            state = state,
            onTeamClicked = { isFrSelected, selectedTeam, otherTeam ->
                onAction.invoke(PlayerAction.ChooseTeam(
                    isFrSelected = isFrSelected,
                    selectedTeam = selectedTeam,
                    otherTeam = otherTeam,
                    isLoading = true,
                ))
            },

            )
    }
}
