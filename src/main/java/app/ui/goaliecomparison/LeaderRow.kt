/*
 * Shows two leader names on one full-width row, in bold large display text using the theme's
 * primary text color, with the away name at the start edge and the home name at the end edge.
 */
package app.ui.goaliecomparison

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

@Composable
fun drawLeaderRow(awayLeader: String, homeLeader: String) {
    // SpaceBetween pushes the two texts to opposite edges, and any leftover width goes between
    // them.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(text = awayLeader, color = app.theme.getColors().textPrimary, style = app.theme.getTypography().displayLarge(FontWeight.Bold))
        Text(text = homeLeader, color = app.theme.getColors().textPrimary, style = app.theme.getTypography().displayLarge(FontWeight.Bold))
    }
}
