/*
 * Turns the given callback into a click handler that only invokes it.
 */
package schedule2

class OpenGcAction(private val onOpenGC: () -> Unit) : () -> Unit {

    override fun invoke() {
        onOpenGC()
    }
}
