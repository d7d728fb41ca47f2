package app.loading

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.max

/**
 * Applies [alpha] to the layer and a rotation that shrinks from 30 to 0 as alpha rises.
 */
class GraphicsLayerAlpha(private val alpha: Float): Function1<GraphicsLayerScope, Unit> {
    override fun invoke(gl: GraphicsLayerScope) {
        gl.alpha = alpha
        // The rotation is (1 - alpha) * 30 clamped at 0: alpha 0 gives 30 degrees, alpha 0.5 gives
        // 15, alpha 1 gives 0.
        gl.rotationX = max(0f, alpha * 0f + (1 - alpha) * 30f)
    }
}
