/*
 * Holds ColorBar's arguments so the bar can be stored and drawn later by invoking this object as a
 * composable.
 */
package app.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class SplitDividerContent(
  private val value: Float,
  private val leftColor: Color,
  private val rightColor: Color,
  private val modifier: Modifier,
) {
  @Composable
  operator fun invoke() {
    ColorBar(value, leftColor, rightColor, modifier)
  }
}
