/*
 * Adds the tnum font feature to a text style, e.g. "liga" becomes "liga, tnum" and null becomes
 * "tnum".
 */
package app.ixvenix

import androidx.compose.ui.text.TextStyle

fun TextStyle.withTabularNums(): TextStyle {
  val mixin = "tnum"
  return copy(
    fontFeatureSettings =
      fontFeatureSettings
        ?.plus(", ")
        .orEmpty()
        .plus(mixin),
  )
}
