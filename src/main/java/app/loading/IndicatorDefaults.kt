package app.loading

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

/**
 * Default constants and factory for the collapsing indicator.
 */
object IndicatorDefaults {
    val DefaultSize: Dp = 64.dp

    val DefaultLargeSize: Dp = 120.dp

    /**
     * Interpolates a size between 36 x 36 and 28 x 28 by the fraction.
     */
    fun interpolateSize(fraction: Float): DpSize {
        // The width and height of each end are the same, so only the two components are
        // interpolated separately; at 0.5 both come out as 32 x 32.
        val start = DpSize(36.dp, 36.dp)
        val end = DpSize(28.dp, 28.dp)
        return DpSize(lerp(start.width, end.width, fraction), lerp(start.height, end.height, fraction))
    }
}
