/*
 * Shows a block of related articles under a localized heading, on a padded, surface-coloured
 * background, and hands the items to the article list. An empty collection renders nothing at all,
 * not even the heading.
 */
package news.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import app.d3.model.D3Collection
import app.theme.AppTheme
import com.obdezo.gc1112.free.R
import androidx.compose.ui.text.font.FontWeight

@Composable
fun showRelatedSection(dtContent : D3Collection){
    if (dtContent.items.isNotEmpty()) {
        // Background comes before padding, so the surface colour also covers the 12 dp side and 20
        // dp vertical margins.
        Column (Modifier.background(AppTheme.colors.surfacePrimary)
            .padding(start = 12.dp, end = 12.dp, top = 20.dp, bottom = 20.dp)){
            Row() {
                val titleString = stringResource(id = R.string.gamecenter_related_article_title)
                Text(
                    titleString,
                    fontSize = 16.sp,
                    color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.Medium
                )
                // Takes whatever width is left after the title.
                Spacer(modifier = Modifier.weight(1f))
            }
            showArticleList(content = dtContent.items)
        }
    }
}
