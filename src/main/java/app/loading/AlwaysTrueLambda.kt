/*
 * Singleton no-argument function that returns true every time it is invoked.
 */
package app.loading

object AlwaysTrueLambda : () -> Boolean {
    override fun invoke(): Boolean = true
}
