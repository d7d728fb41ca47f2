package app.ui.goaliecomparison

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.getColors
import app.theme.getTypography

/**
 * The line under a compared pair's names: each player's sweater number and position, the away
 * player's at the start, the home player's at the end (as [drawLeaderRow] places the names).
 */
@Composable
fun showLeaderComparison(awayNumber: String, awayPosition: String, homeNumber: String, homePosition: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = "#$awayNumber · $awayPosition", color = getColors().textSecondary, style = getTypography().bodyMedium(FontWeight.Medium))
        Text(text = "#$homeNumber · $homePosition", color = getColors().textSecondary, style = getTypography().bodyMedium(FontWeight.Medium))
    }
}
