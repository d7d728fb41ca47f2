/*
 * Singleton no-argument click handler that does nothing when it is invoked.
 */
package app.loading

object DefaultClickAction : () -> Unit {
    override fun invoke() {}
}
