/*
 * Adapts a callback into a class implementing () -> Unit that forwards each call unchanged.
 */
package settings.about

internal class OnClickLambda(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
