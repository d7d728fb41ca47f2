/*
 * Wraps caller content in a clickable rounded card whose background shows whether the given option
 * is selected. The modifier chain pads, fixes the aspect ratio, clips, fills and then adds the
 * click, so the click ripple is drawn inside the rounded shape.
 */
package app.onboarding.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import app.options.TeamOption
import app.theme.AppTheme

@Composable
fun TeamOptionCard(
    modifier: Modifier = Modifier,
    teamOption: TeamOption,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .padding(4.dp)
            .aspectRatio(0.85f)
            .clip(RoundedCornerShape(8.dp))
            .background(
                if (teamOption.selected) {
                    AppTheme.LocalAppColors.current.borderTransparent
                } else {
                    AppTheme.LocalAppColors.current.surfacePrimary
                },
            )
            .clickable { onClick() },
    ) { content() }
}
