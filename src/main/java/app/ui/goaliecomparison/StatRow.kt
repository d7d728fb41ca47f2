/*
 * Draws one comparison row. A 12dp gap comes first, then the away value, the category label and
 * the home value share a single Box line. Below them, after a 4dp gap, ColorBar gets the value and
 * both team colors, followed by an 8dp gap. Text sizes pass through scaLargerText before use.
 */
package app.ui.goaliecomparison

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.ColorBar

@Composable
fun drawStatRow(
    category: String,
    value: Float,
    awayTeamTitle: String?,
    homeTeamTitle: String?,
    awayTeamBgColor: Long,
    homeTeamBgColor: Long
) {
    Spacer(Modifier.height(12.dp))
    // The Box's TopStart alignment is overridden per child, so the three texts overlap in one
    // layer. A long title could therefore run into the centered label.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {

        // Display numeric stat values to the left and right of the stat text
        Text(
            text = awayTeamTitle ?: "",
            modifier = Modifier.align(Alignment.CenterStart),
            color = app.theme.getColors().textPrimary,
            style = app.theme.getTypography().displaySmall(FontWeight.Bold).copy(fontSize = 24.sp.scaLargerText())
        )
        // Only the first character is uppercased, for example "saves" becomes "Saves". The two
        // team values fall back to an empty string when null.
        Text(
            text = category.replaceFirstChar { it.uppercase() },
            modifier = Modifier.align(Alignment.Center),
            color = app.theme.getColors().textSecondary,
            style = app.theme.getTypography().bodyMedium(FontWeight.Medium).copy(fontSize = 14.sp.scaLargerText())
        )
        Text(
            text = homeTeamTitle ?: "",
            modifier = Modifier.align(Alignment.CenterEnd),
            color = app.theme.getColors().textPrimary,
            style = app.theme.getTypography().displaySmall(FontWeight.Bold).copy(fontSize = 24.sp.scaLargerText())
        )
    }

    // Push the color bar below the stat text
    Spacer(Modifier.height(4.dp))
    // The bar fills the width at a fixed 8dp height, and value is passed through unchanged.
    ColorBar(value, awayTeamBgColor, homeTeamBgColor, Modifier.height(8.dp).fillMaxWidth())
    Spacer(Modifier.height(8.dp))
}
