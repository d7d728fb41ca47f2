/*
 * Holds a click callback; invoking this object simply forwards to that callback.
 */
package app.settings.followedteams

class ActionClickLambda(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()
}
