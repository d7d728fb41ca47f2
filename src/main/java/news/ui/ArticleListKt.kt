/*
 * Stacks one article card per entity in list order, each with a 16 dp spacer above and below and a
 * 1 dp divider after it, including the last one.
 */
package news.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import app.d3.model.D3Entity
import app.ixvenix.timeAgo
import app.theme.AppTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun showArticleList(content: List<D3Entity>) {
    Column(modifier = Modifier) {
        // A plain Column composes every item at once, so none of the items are composed lazily.
        for (dt in content) {
            Column(modifier = Modifier.clickable(onClick = {})) {
                Spacer(Modifier.height(16.dp))
                // A missing headline becomes empty text, and a null thumbnail object or URL passes
                // null, which drops the image.
                showArticleCard(
                    dt.thumbnail?.thumbnailUrl,
                    dt.headline ?: "",
                    timeSincePublication = timeAgo(dt.lastUpdatedDate)
                )
                Spacer(Modifier.height(16.dp))
                HorizontalDivider(thickness = 1.dp, color = AppTheme.colors.borderTransparent)
            }
        }
    }
}
