/*
 * Draws a clickable tile with a resource icon at the top left and a one-line label at the bottom
 * left. The tile is half the available width and 96dp tall. The caller supplies resource ids, and
 * the string and painter are resolved during composition.
 */
package app.loading

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme.colors
import app.theme.AppTheme.typography

@Composable
fun IconButton(
    modifier: Modifier,
    @StringRes text: Int,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
  val shape = RoundedCornerShape(8.dp)
  // fillMaxWidth(0.5f) takes half the incoming maximum width, for example 180dp in a 360dp parent.
  // The clip comes before background and clickable, so the fill and the press feedback follow the
  // rounded 8dp shape that the border also uses.
  val backgroundModifier = modifier
      .fillMaxWidth(fraction = 0.5f)
      .border(1.dp, colors.borderOpaque, shape)
      .height(96.dp)
      .clip(shape).background(colors.surfaceSecondary)
      .clickable { onClick() }

  Box(
      modifier = backgroundModifier,
      contentAlignment = Alignment.TopStart,
  ) {
    // Icon in the top corner, label at the bottom of the tile
    Box(
        modifier = Modifier.padding(12.dp).fillMaxSize(),
    ) {
      // A null content description means accessibility services skip the icon, and the label
      // carries the meaning.
      Icon(
          painter = painterResource(id = icon),
          contentDescription = null,
          modifier = Modifier.size(24.dp).align(Alignment.TopStart),
          tint = colors.textPrimary,
      )
      // Long labels are cut to a single line with an ellipsis, so they stay in the bottom row.
      Text(
          text = stringResource(id = text),
          modifier = Modifier.align(Alignment.BottomStart),
          color = colors.textPrimary,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = typography.displayLarge(FontWeight.SemiBold),
      )
    }
  }
}
