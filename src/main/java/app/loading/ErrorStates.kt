/*
 * Composable error displays for the loading UI. ErrorMessage draws a full-width banner of centered
 * inverted text on the critical color. ErrorWithRetry stacks a title and a subtitle, and adds a
 * retry button only when a callback is passed. ContentFailedToLoad is a fixed-size card that calls
 * ErrorWithRetry with its own strings and no callback, so it never shows the button.
 */
package app.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

/**
 * The default text is read from resources during composition. The caller's modifier comes first in
 * the chain, so its settings sit outside the fill, background and padding added here.
 */
@Composable
fun ErrorMessage(
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.default_connection_error_label),
) {
  // Padding comes after background, so the critical color also fills the 16dp inset around the
  // text.
  val backgroundModifier = modifier
      .fillMaxWidth()
      .background(AppTheme.colors.utilityCritical)
      .padding(16.dp)

  Box(
      modifier = backgroundModifier,
      contentAlignment = Alignment.Center,
  ) {
    Text(
        text = text,
        color = AppTheme.colors.textInverted,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.bodyLarge(FontWeight.Medium),
    )
  }
}

/**
 * No retry action is passed, so the card only informs. Its height stays at 180dp whatever the text
 * length.
 */
@Composable
fun ContentFailedToLoad() {
  ErrorWithRetry(
      modifier = Modifier
          .padding(horizontal = 12.dp, vertical = 8.dp)
          .fillMaxWidth()
          .height(180.dp)
          .background(AppTheme.colors.surfaceSecondary, RoundedCornerShape(8.dp)),
      title = stringResource(id = R.string.content_failed_to_load_title),
      subtitle = stringResource(id = R.string.content_failed_to_load_subtitle),
  )
}

@Composable
fun ErrorWithRetry(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.default_error_title),
    subtitle: String = stringResource(id = R.string.default_error_subtitle),
    onTryAgain: (() -> Unit)? = null,
) {
  // Adds 12dp inside the caller's chain. For ContentFailedToLoad, the background lies between its
  // outer 12dp/8dp padding and this inner 12dp, so the text sits 12dp inside the rounded card.
  val rowModifier = modifier.padding(12.dp)

  Column(
      modifier = rowModifier,
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
        text = title,
        color = AppTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.displayLarge(FontWeight.SemiBold),
    )
    // Fixed 8dp gap between the title and the subtitle.
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = subtitle,
        color = AppTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.displayMedium(FontWeight.Medium),
    )
    // The retry button is only shown when a retry action is provided
    if (onTryAgain != null) {
      // This gap exists only with the button, so without a callback the column ends at the
      // subtitle.
      Spacer(Modifier.height(24.dp))
      TintedContentButton(
          onClick = onTryAgain,
          content = { Text(text = stringResource(id = R.string.try_again)) },
      )
    }
  }
}
