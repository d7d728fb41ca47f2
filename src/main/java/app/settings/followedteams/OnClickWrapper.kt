/*
 * A function object whose every call forwards to the wrapped onClick lambda.
 */
package app.settings.followedteams

class OnClickWrapper(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
