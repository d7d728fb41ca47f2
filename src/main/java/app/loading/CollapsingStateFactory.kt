/*
 * Holds three starting values and, as a no-argument function, builds a new ProgressState from them
 * on each invoke.
 */
package app.loading

class CollapsingStateFactory(
    private val initialHeightOffsetLimit: Float,
    private val initialHeightOffset: Float,
    private val initialContentOffset: Float,
) : () -> ProgressState {
    override fun invoke(): ProgressState = ProgressState(
        heightOffsetLimit = initialHeightOffsetLimit,
        initialHeightOffset = initialHeightOffset,
        initialContentOffset = initialContentOffset,
    )
}
