/*
 * Draws a full-width card comparing two teams: a header row with the away logo, a title with an
 * optional subtitle, and the home logo, followed by one DualValueRow per category in list order.
 * Every text in the model is a StringResource that is resolved only while drawing. Each row takes
 * its left color from the away team's accent and its right color from the home team's accent, so
 * the left side of every row matches the logo on the left of the header.
 */
package app.gamesummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loading.DualValueRow
import app.loading.teamLogo
import app.ixvenix.getColors
import app.ixvenix.resolve
import app.theme.getColors
import app.theme.getTypography

@Composable
fun TeamComparison(comparison: TeamComparisonUiModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = getColors().surfacePrimary,
                shape = RectangleShape,
            )
            .padding(horizontal = 12.dp, vertical = 20.dp),
    ) {
        // SpaceBetween pushes the logos to the edges, and the middle column sits centered only
        // while both logos are the same width, which is why both get the same 40dp size modifier.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            teamLogo(
                team = comparison.awayTeam,
                modifier = Modifier.size(40.dp),
            )
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = comparison.title.resolve(),
                    style = getTypography().displayLarge(FontWeight.SemiBold),
                    color = getColors().textPrimary,
                )
                // With a null subtitle, only the title sits between the logos.
                comparison.subTitle?.let {
                    Text(
                        text = it.resolve(),
                        style = getTypography().bodyMedium(FontWeight.Medium),
                        color = getColors().textSecondary,
                    )
                }
            }
            teamLogo(
                team = comparison.homeTeam,
                modifier = Modifier.size(40.dp),
            )
        }
        
        // The spacer comes before each row, so the first row also sits 10dp below the header and
        // nothing follows the last row; an empty list leaves only the header.
        comparison.categories.forEach { category ->
            Spacer(modifier = Modifier.height(10.dp))

            // DualValueRow takes its colors as Long, so each accent Color is turned into an ARGB
            // Int and widened with toLong, which keeps the Int's sign.
            DualValueRow(
                title = category.title.resolve(),
                leftDisplayValue = category.leftDisplayValue.resolve(),
                rightDisplayValue = category.rightDisplayValue.resolve(),
                leftDisplayColor = comparison.awayTeam.getColors().accent.toArgb().toLong(),
                rightDisplayColor = comparison.homeTeam.getColors().accent.toArgb().toLong(),
                value = category.value,
                leftSubtitle = category.leftSubtitle?.resolve(),
                rightSubtitle = category.rightSubtitle?.resolve(),
            )
        }
    }
}
