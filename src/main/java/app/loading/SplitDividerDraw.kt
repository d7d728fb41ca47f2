/*
 * Draw lambda that splits the canvas at the clamped fraction value of its width. Left of the split
 * is filled with leftColor and right of it with rightColor, with a slanted gap between them.
 */
package app.loading

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.tan

class SplitDividerDraw(
  private val value: Float,
  private val leftColor: Color,
  private val rightColor: Color,
  private val separatorSize: Float,
) : (DrawScope) -> Unit {
  override fun invoke(canvasScope: DrawScope) {
    // Values outside 0..1 would otherwise push the split past the canvas edges.
    val clampedValue = value.coerceIn(0f, 1f)
    val dimension = canvasScope.size
    val splitX = dimension.width * clampedValue
    val tangent = tan(Math.toRadians(37.0).toFloat())
    // Horizontal run of a 37 degree edge over the full height. For height 20, tan is about 0.754,
    // giving a slant of about 26.5.
    val slant = dimension.height / tangent
    val halfSlant = slant / 2f

    val leftPath =
      Path().apply {
        moveTo(0f, 0f)
        // The edge sits halfSlant right of the offset split at the top and halfSlant left at the
        // bottom, so the slant is centred on the split. The right shape mirrors this, leaving a
        // horizontal gap of twice separatorSize.
        lineTo(splitX - separatorSize + halfSlant, 0f)
        lineTo(splitX - separatorSize + halfSlant - slant, dimension.height)
        lineTo(0f, dimension.height)
        close()
      }

    val rightPath =
      Path().apply {
        moveTo(dimension.width, 0f)
        lineTo(splitX + separatorSize - halfSlant + slant, 0f)
        lineTo(splitX + separatorSize - halfSlant, dimension.height)
        lineTo(dimension.width, dimension.height)
        close()
      }

    // At 0 no left shape is drawn and at 1 no right shape, so no sliver pokes in at the edges.
    if (clampedValue > 0f) {
      canvasScope.drawPath(path = leftPath, color = leftColor)
    }
    if (clampedValue < 1f) {
      canvasScope.drawPath(path = rightPath, color = rightColor)
    }
  }
}
