/*
 * Adapts an action callback into a no-argument function that emits Back.
 */
package actions

class BackAction(
        private val onAction: (NotificationsAction) -> Unit) : () -> Unit {

    override fun invoke() {
        onAction(NotificationsAction.Back)
    }
}
