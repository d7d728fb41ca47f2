/*
 * Wraps a callback as a function object; invoking it runs the callback.
 */
package app.onboarding.ui2

class ButtonClickHandler(
    private val onButtonClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onButtonClick()
    }
}
