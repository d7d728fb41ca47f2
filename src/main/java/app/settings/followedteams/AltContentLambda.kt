/*
 * Composable no-argument lambda that renders FollowedTeamsBody with the captured loaded state and
 * the action callback.
 */
package app.settings.followedteams

import androidx.compose.runtime.Composable

private class AltContentLambda(private val state: TeamSelectionState.Loaded, private val onAction: (TeamFilterAction) -> Unit) :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        FollowedTeamsBody(state, onAction)
    }
}
