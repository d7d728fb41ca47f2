/*
 * Supplies three ready-made composable lambdas that screens can pass straight into slot
 * parameters: a sheet body showing a centred "no live games" message, a fixed gap for lazy list
 * items, and a tinted icon. Each one reads theme colours or typography from composition locals
 * when it runs, so it picks up whatever theme is current at that point in the composition.
 */
package app.audio.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.obdezo.gc1112.free.R

/**
 * Each property is initialised once with the object, so every caller gets the same lambda
 * instance.
 */
internal object ComposableLambdas {
    /**
     * The box takes 90% of the column's maximum height, so the message sits in the middle of that
     * area rather than at the top of the sheet.
     */
    val noLiveGamesSheetContent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxHeight(0.9f).fillMaxWidth()) {
            val textStyle = LocalAppTypography.current.onBodyMedium(FontWeight.Medium)
            val textColor = LocalAppColors.current.textSecondary
            // The 16dp padding on all sides keeps wrapped text away from the sheet's edges.
            Text(
                text = stringResource(R.string.audio_player_no_live_games),
                modifier = Modifier.padding(all = 16.dp).align(Alignment.Center),
                color = textColor,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
    }

    /**
     * The LazyItemScope receiver lets this be passed directly as an item in a lazy list, giving a
     * 16dp vertical gap.
     */
    val itemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * A null content description marks the icon as decorative, so accessibility services do not
     * announce it.
     */
    val icon: @Composable () -> Unit = {
        Icon(
            imageVector = v0.b_2.a(),
            contentDescription = null,
            tint = LocalAppColors.current.iconTint
        )
    }
}
