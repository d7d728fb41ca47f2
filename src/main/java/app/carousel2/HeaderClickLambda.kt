/*
 * A no-argument callable that forwards each invocation to the wrapped header click callback.
 */
package app.carousel2

class HeaderClickLambda(private val onClickHeader: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickHeader.invoke()
    }
}
