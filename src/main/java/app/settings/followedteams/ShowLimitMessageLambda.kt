/*
 * When invoked, sends ClearSelection to the action handler it was constructed with.
 */
package app.settings.followedteams

class ShowLimitMessageLambda(
    private val onAction: (TeamFilterAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(TeamFilterAction.ClearSelection)
    }
}
