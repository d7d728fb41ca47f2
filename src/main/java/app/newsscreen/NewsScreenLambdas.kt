/*
 * Holds the fixed composable lambdas that NewsScreen passes to its title bar and list: the title
 * text, the loading item and the empty item. Because they are object fields, each is created once
 * and NewsScreen receives the same lambda instance on every recomposition.
 */
package app.newsscreen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdezo.gc1112.free.R
import app.loading.ErrorWithRetry
import app.loading.ProgressIndicator
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import androidx.compose.ui.text.font.FontWeight

object NewsScreenLambdas {
  /**
   * Reads the title, typography and colours from the current composition, so the title follows
   * theme and locale changes.
   */
  internal val titleBarContent:
      @Composable
      BoxScope.() -> Unit =
    {
      val title = stringResource(R.string.offseason_news_title)
      val typography = AppTheme.LocalAppTypography.current
      val colors = AppTheme.LocalAppColors.current
      Text(
        text = title,
        color = colors.textPrimary,
        style = typography.headlineLarge(FontWeight.Bold),
      )
    }

  /**
   * The single list item shown while loading: a progress indicator that fills the item.
   */
  internal val loadingContent: @Composable LazyItemScope.() -> Unit = {
    ProgressIndicator(modifier = Modifier.fillMaxSize())
  }

  /**
   * Used as the single list item for StoriesState.Empty, so an empty feed shows the ErrorWithRetry
   * component filling its item.
   */
  internal val emptyContent: @Composable LazyItemScope.() -> Unit = {
    ErrorWithRetry(
      modifier = Modifier.fillMaxSize(),
    )
  }
}
