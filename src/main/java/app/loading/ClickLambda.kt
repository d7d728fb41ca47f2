/*
 * Wraps a no-argument callback in a Function0 whose invoke simply forwards to it.
 */
package app.loading

internal class ClickLambda(private val onClick: () -> Unit) : Function0<Unit> {
    override fun invoke() = onClick()
}
