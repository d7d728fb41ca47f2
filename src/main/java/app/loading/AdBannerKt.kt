/*
 * Shows a labelled advertisement block: a caption from a string resource in the secondary text
 * colour, above a medium-rectangle ad. Both are centred in a padded panel on the primary surface
 * colour.
 */
package app.loading

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.google.android.gms.ads.AdSize

@SuppressLint("MissingPermission")
@Composable
fun AdBanner(
    @StringRes textResource: Int,
    adUnitId: String,
    adPos: Int,
) {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.surfacePrimary)
            .padding(horizontal = 24.dp, vertical = 18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = textResource),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.bodyLarge(FontWeight.W500)
        )
        Spacer(Modifier.height(12.dp))
        // MEDIUM_RECTANGLE is the standard 300x250 dp ad size. The unit id and adPos are passed
        // unchanged to AdBanner.AdBannerContent.
        AdBanner.AdBannerContent(AdSize.MEDIUM_RECTANGLE, adUnitId, adPos = adPos)
    }
}
