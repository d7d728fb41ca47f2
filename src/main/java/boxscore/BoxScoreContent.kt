/*
 * Renders a two-row box score table: a header row of category labels, then an away-team row and a
 * home-team row. Each team row pairs a fixed-width team block with one cell per category. The
 * header reads the keys of `content`, and both team rows read its values in the same iteration
 * order, so each label sits over its figures. Each value is a pair whose first element goes to the
 * away row and second to the home row. Label and value cells share one width, and the last cell of
 * each team row is bold.
 */
package boxscore

import app.ixvenix.modifySp
import app.ixvenix.resolve
import app.theme.InterFonts
import app.theme.limitFontScale
import app.theme.scaled
import app.theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R

@Composable
fun drawBoxScoreTable(
    boxScoreTableModel: BoxScoreTableModel
) {
    // The surface colour fills the whole table area behind the padded column, with square corners.
    Box(
        modifier = Modifier.background(
            color = AppTheme.LocalAppColors.current.surfacePrimary,
            shape = RectangleShape
        )
    ) {
        Column(
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {

            // Column headers
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                // Leaves room for the team column
                Spacer(modifier = Modifier.width(120.dp))

                Row {
                    // Keys are walked in the map's iteration order, the same order the values are
                    // walked in below, which keeps each header column aligned with its data
                    // column.
                    boxScoreTableModel.content.keys.forEach { category ->
                        drawScoreLabel(category.resolve())
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
           ) {
                // The away team is drawn first, so it occupies the upper data row.
                drawTeamShotsSummary(
                    team = boxScoreTableModel.awayTeam.team,
                    sog = boxScoreTableModel.awayTeam.sog
                )

                Row {
                    // `last` is true only for the final index. For example, with four categories
                    // only i = 3 is bold. An empty `content` leaves just the team block in the
                    // row.
                    boxScoreTableModel.content.values.forEachIndexed { i, values ->
                        val last = i == boxScoreTableModel.content.values.size - 1
                        drawTableRowText(
                            text = values.first,
                            isLast = last
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                ) {
                drawTeamShotsSummary(
                    team = boxScoreTableModel.homeTeam.team,
                    sog = boxScoreTableModel.homeTeam.sog
                )

                Row {
                    // Same loop as the away row, but it takes `second` from each pair, the home
                    // team's figure for that category.
                    boxScoreTableModel.content.values.forEachIndexed { i, values ->
                        val last = i == boxScoreTableModel.content.values.size - 1
                        drawTableRowText(
                            text = values.second,
                            isLast = last
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun drawScoreLabel(label: String) {
    // The cell width and centering match `drawTableRowText`. If they differ, labels drift off
    // their columns.
    androidx.compose.material3.Text(
        text = label,
        modifier = Modifier
            .width(36.dp.scaled(maxScale = 8f)),
        color = AppTheme.LocalAppColors.current.textSecondary,
        fontSize = 14.modifySp(fontScale = 1.5f),
        fontFamily = InterFonts.interFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun drawTeamShotsSummary(
    team: String,
    sog: String
) {
    // The 120.dp width must stay equal to the spacer in the header row. Otherwise every category
    // column shifts relative to its label.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.width(120.dp)
        ) {
        Column {
            androidx.compose.material3.Text(
                text = team,
                style = AppTheme.LocalAppTypography.current
                    .bodyMedium(FontWeight.Bold)
                    .limitFontScale(1.4f),
                color = AppTheme.LocalAppColors.current.textPrimary,
            )

            // The shots value is not shown raw. It is inserted as a format argument into a string
            // resource, so the surrounding wording comes from resources.
            androidx.compose.material3.Text(
                text = stringResource(
                    R.string.game_center_boxscore_module_so_info,
                    sog
                ),
                style = AppTheme.LocalAppTypography.current
                    .labelSmall(FontWeight.Medium)
                    .limitFontScale(1.4f),
                color = AppTheme.LocalAppColors.current.textSecondary,
            )
        }
   }
}

@Composable
fun drawTableRowText(
    text: String,
    isLast: Boolean
) {
    // Values containing a slash use the secondary colour, and all others use the primary colour.
    // For example, "3/5" is drawn dimmer than "12". Visible overflow lets text wider than the cell
    // draw past its edge instead of being clipped. A null weight leaves non-last cells at the
    // default weight.
    androidx.compose.material3.Text(
        text = text,
        modifier = Modifier
            .width(36.dp.scaled(maxScale = 8f)),
        color =
            if (text.contains('/'))
                AppTheme.LocalAppColors.current.textSecondary
            else
                AppTheme.LocalAppColors.current.textPrimary,
        fontSize = 16.modifySp(fontScale = 2f),
        fontWeight = if (isLast) FontWeight.Bold else null,
        fontFamily = InterFonts.interFontFamily,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Visible
    )
}
