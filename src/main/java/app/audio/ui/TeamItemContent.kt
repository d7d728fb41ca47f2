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
) : @Composable (LazyItemScope.() -> Unit) {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The selected team is sent as home and the other as away, always with isDialogUpdate set
        // to true.
        TeamSelector(
            state = state,
            onTeamSelectionChanged = { isFrSelected, selectedTeam, otherTeam ->
                onAction.invoke(PlayerAction.ChooseTeam(
                    isFrSelected = isFrSelected,
                    chosenHome = selectedTeam,
                    chosenAway = otherTeam,
                    isDialogUpdate = true,
                ))
            },

            )
    }
}
