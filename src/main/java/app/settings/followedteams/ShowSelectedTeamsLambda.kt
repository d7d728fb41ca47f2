/*
 * When invoked, sends OpenFavourites to the action handler it was constructed with.
 */
package app.settings.followedteams

class ShowSelectedTeamsLambda(
    private val onAction: (TeamFilterAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(TeamFilterAction.OpenFavourites)
    }
}
