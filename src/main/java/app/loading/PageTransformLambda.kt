/*
 * Graphics-layer transform for a pager page that fades and shrinks the page as its offset grows,
 * with one clamped offset driving both effects.
 */
package app.loading

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.ranges.coerceIn

class PageTransformLambda(private val pageOffset: Float): (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        // The offset is clamped to 0..1, so alpha goes from 1 at offset 0 down to 0.5 at offset 1
        // or more; for example, offset 0.5 gives 0.75.
        layerScope.alpha =
            lerp(
                0.5f.toFloat(),
                1.0f.toFloat(),
                1.0f - pageOffset.coerceIn(0f, 1f)
            )

        // The same fraction scales the page from 0.8 to 1, so offset 0.5 gives 0.9.
        val scale = lerp(
            0.8.toFloat(),
            1.0.toFloat(),
            1.0f - pageOffset.coerceIn(0f, 1f)
        )
        // Using equal X and Y scale keeps the page's aspect ratio.
        layerScope.scaleX = scale
        layerScope.scaleY = scale
    }
}
