/*
 * Wraps onAction as a no-argument callback that always sends TeamFilterAction.OpenFavourites.
 */
package app.settings.followedteams

private class ActionCallbackLambda(private val onAction: (TeamFilterAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(TeamFilterAction.OpenFavourites)
    }
}
