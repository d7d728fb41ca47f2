/*
 * Adapts an action callback into a no-argument function that emits OpenGame.
 */
package actions

class OpenGameAction(
        private val onAction: (NotificationsAction) -> Unit) : () -> Unit {

    override fun invoke() {
        onAction(NotificationsAction.OpenGame)
    }
}
