/*
 * Composable layout helpers for grouped content. ContentRow resolves a string resource and hands
 * it, with its content lambdas, to TitledSection, which draws spacing, an optional bold title and
 * a rounded card that stacks the lambdas with dividers between them. QuadGrid places exactly four
 * lambdas as two centred rows of two.
 */
package app.loading

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun ContentRow(
  @StringRes title: Int,
  vararg content: @Composable () -> Unit,
) {
  // The spread operator passes the received vararg array straight on to TitledSection.
  val stringRes = stringResource(title)
  TitledSection(stringRes, *content)
}

@Composable
fun TitledSection(
  title: String? = null,
  vararg content: @Composable () -> Unit,
) {
  // The 24dp top gap and the 8dp gap below are emitted even when title is null, so untitled
  // sections keep the same spacing.
  Spacer(modifier = Modifier.height(24.dp))
  title?.let {
    Text(
      text = it,
      color = AppTheme.colors.textSecondary,
      style = AppTheme.typography.bodyMedium(FontWeight.Bold),
      modifier = Modifier.fillMaxWidth(),
    )
  }
  Spacer(modifier = Modifier.height(8.dp))

  // Clip comes before background so the fill follows the 8dp rounded corners.
  Box(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(AppTheme.colors.surfaceSecondary)) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      content.forEachIndexed { index, element ->
        element()
        // Divider between entries, none after the last one
        if (index < content.size - 1) {
          // The divider is inset 16dp from the start edge. With three entries, dividers follow
          // indices 0 and 1 only.
          @Suppress("magicnumber")
          HorizontalDivider(
            modifier =
              Modifier.padding(start = 16.dp)
                .fillMaxWidth()
                .height(0.5.dp)
                .background(AppTheme.colors.borderOpaque),
            color = AppTheme.colors.borderOpaque,
          )
        }
      }
    }
  }
}

@Composable
fun QuadGrid(vararg content: @Composable () -> Unit) {
  Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
    // Indexes 0 to 3 directly: fewer than four lambdas throws ArrayIndexOutOfBoundsException, and
    // any beyond the fourth are never drawn.
    content[0]()
    Spacer(modifier = Modifier.width(20.dp))
    content[1]()
  }
  Spacer(modifier = Modifier.height(20.dp))
  Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
    content[2]()
    Spacer(modifier = Modifier.width(20.dp))
    content[3]()
  }
}
