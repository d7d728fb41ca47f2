/*
 * Draws one article row: an optional rounded thumbnail, then the headline above the
 * time-since-publication text, with colours and text styles taken from AppTheme. The image is
 * loaded asynchronously through Coil from the given URL string.
 */
package news.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import androidx.compose.ui.text.font.FontWeight

@Composable
fun showArticleCard(thumbnail: String?, headline: String, timeSincePublication: String) {
    
    Row (Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // A null thumbnail reserves no image slot, so the text then starts after the spacer alone.
        if (thumbnail != null){
            // The request is built from the composition's Context, and allowHardware(false) asks
            // Coil for a software bitmap.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(thumbnail)
                .allowHardware(false)
                .build()
            
            // Crop fills the 80 dp square by trimming the overflowing side before the 8 dp rounded
            // clip is applied; a null contentDescription keeps screen readers from announcing the
            // image.
            Image(
                painter = rememberAsyncImagePainter(imageRequest),
                contentDescription = null,
                modifier = Modifier.size(80.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop)
        }
        // This spacer is emitted even when there is no thumbnail, so the text is always indented
        // by at least 20 dp.
        Spacer(Modifier.width(20.dp))
        Column() {
            Text(
                headline,
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.displayLarge(FontWeight.Medium),
            )
            // This uses the same style as the headline, so only the secondary colour sets it
            // apart.
            Text(
                timeSincePublication,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.displayLarge(FontWeight.Medium),
            )
        }
    }
    
}
