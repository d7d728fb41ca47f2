/*
 * A no-argument function object that forwards each call to onClickHeader.
 */
package app.obrera

private class ClickHeaderLambda(private val onClickHeader: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onClickHeader()
    }
}
