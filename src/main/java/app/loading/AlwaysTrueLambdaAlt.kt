/*
 * A second singleton no-argument function that also returns true on every call.
 */
package app.loading

object AlwaysTrueLambdaAlt : () -> Boolean {
    override fun invoke(): Boolean = true
}
