/*
 * Composable no-argument lambda that renders FollowedTeamsContent with the captured loaded state
 * and the action callback.
 */
package app.settings.followedteams

import androidx.compose.runtime.Composable

private class ContentLambda(private val state: TeamSelectionState.Loaded, private val onAction: (TeamFilterAction) -> Unit) :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        FollowedTeamsContent(state, onAction)
    }
}
