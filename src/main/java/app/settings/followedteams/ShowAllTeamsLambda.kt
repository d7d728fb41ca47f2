/*
 * When invoked, sends ResetSearch to the action handler it was constructed with.
 */
package app.settings.followedteams

class ShowAllTeamsLambda(
    private val onAction: (TeamFilterAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(TeamFilterAction.ResetSearch)
    }
}
