/*
 * Draws content beside a thin rounded vertical bar whose height is kept equal to the content's
 * measured height. DividedContent measures its content box after layout and stores that height in
 * state, which the bar reads. So the bar starts at 0.dp and grows after the first layout pass.
 * Caption and CaptionWithContent put medium-weight text, optionally followed by more content,
 * inside that frame.
 */
package app.gameui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.widget.RoundedBox

@Composable
fun DividedContent(content: @Composable () -> Unit) {
  // This is written from the layout callback, and the change makes the bar recompose at the new
  // height.
  val dividerHeight = remember { mutableStateOf(0.dp) }
  val localDensity = LocalDensity.current
  var columnHeightPx by remember { mutableStateOf(0f) }
  var columnHeightDp by remember { mutableStateOf(0.dp) }
  Row {
    RoundedBox.drawBox(Modifier.padding(bottom = 22.dp), width = 4.dp, height = dividerHeight.value, cornerRadius = 2.dp)
    Box(
      modifier = Modifier
        .onGloballyPositioned { coordinates ->
          // The divider follows the measured height of the content.
          columnHeightPx = coordinates.size.height.toFloat()
          // Converts pixels to dp with the current density: 96 px at density 2.0 gives 48.dp.
          columnHeightDp = with(localDensity) { coordinates.size.height.toDp() }
          dividerHeight.value = columnHeightDp
        }
        .padding(end = 22.dp),
      contentAlignment = Alignment.TopStart
    ) {
      content()
    }
  }
}

@Composable
fun Caption(text: String) {
  DividedContent {
    // The 12.dp top and bottom padding is inside the measured box, so the bar spans it too.
    Box(modifier = Modifier.padding(vertical = 12.dp), contentAlignment = Alignment.TopStart) {
      Text(text, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.bodyMedium(FontWeight.Medium))
    }
  }
}

@Composable
fun CaptionWithContent(text: String, content: @Composable () -> Unit) {
  DividedContent {
    Column(modifier = Modifier.padding(vertical = 12.dp)) {
      Text(text, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.bodyMedium(FontWeight.Medium))
      content()
    }
  }
}
