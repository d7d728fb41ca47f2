/*
 * Pairs an Int default with a nullable remote value of type T.
 */
package app.domain

data class OverrideableBundledAsset<out T>(
    val default: Int,
    val remote: T?
)
