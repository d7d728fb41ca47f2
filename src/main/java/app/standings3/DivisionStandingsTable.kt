package app.standings3

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.getColors
import app.theme.getTypography
import app.theme.scaled
import com.obdezo.gc1112.free.R

object DivisionStandingsTable {
    // Header row of a division table: the division name, then the horizontally
    // scrolling column labels. Widths grow with the font scale when it is above 1.
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun showTable(
        division: String,
        scrollState: ScrollState,
    ) {
        // overscroll is provided as null for everything inside, so the header row and its
        // scrolling label row run under that local.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title width starts at 138 and grows with the font scale up to three times,
                // the same as the team block of each row, so the labels start where the stats do.
                Text(
                    text = division,
                    modifier = Modifier.width(138.dp.scaled(3f)),
                    color = getColors().textPrimary,
                    style = getTypography().displayLarge(FontWeight.Bold),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.width(14.dp.scaled()))
                // The labels share the rows' scroll state, and each has the width and spacer of its
                // column in TeamDetails, so a label stays over its data.
                Row(
                    modifier = Modifier.horizontalScroll(scrollState),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    HeaderLabel(R.string.standings_table_gp, 31.dp.scaled())
                    Spacer(modifier = Modifier.width(18.dp.scaled()))
                    HeaderLabel(R.string.standings_table_wins, 31.dp.scaled())
                    Spacer(modifier = Modifier.width(18.dp.scaled()))
                    HeaderLabel(R.string.standings_table_losses, 31.dp.scaled())
                    Spacer(modifier = Modifier.width(18.dp.scaled()))
                    HeaderLabel(R.string.standings_table_ot_losses, 31.dp.scaled())
                    Spacer(modifier = Modifier.width(16.dp.scaled()))
                    HeaderLabel(R.string.standings_table_pts, 40.dp.scaled())
                    Spacer(modifier = Modifier.width(22.dp.scaled()))
                    HeaderLabel(R.string.standings_table_p_percent, 48.dp.scaled())
                    Spacer(modifier = Modifier.width(18.dp.scaled()))
                    HeaderLabel(R.string.standings_table_regulation_wins, 31.dp.scaled())
                    Spacer(modifier = Modifier.width(18.dp.scaled()))
                    HeaderLabel(R.string.standings_table_regulation_plus_ot_wins, 48.dp.scaled())
                    Spacer(modifier = Modifier.width(18.dp.scaled()))
                    HeaderLabel(R.string.standings_table_goal_for, 31.dp.scaled())
                    Spacer(modifier = Modifier.width(18.dp.scaled()))
                    HeaderLabel(R.string.standings_table_goal_against, 31.dp.scaled())
                    Spacer(modifier = Modifier.width(24.dp.scaled()))
                    HeaderLabel(R.string.standings_table_p_diff, 40.dp.scaled())
                    Spacer(modifier = Modifier.width(16.dp.scaled()))
                    HeaderLabel(R.string.standings_table_home, 60.dp.scaled())
                    Spacer(modifier = Modifier.width(16.dp.scaled()))
                    HeaderLabel(R.string.standings_table_road, 60.dp.scaled())
                    Spacer(modifier = Modifier.width(16.dp.scaled()))
                    HeaderLabel(R.string.standings_table_shootout, 40.dp.scaled())
                    Spacer(modifier = Modifier.width(16.dp.scaled()))
                    HeaderLabel(R.string.standings_table_l10, 60.dp.scaled())
                    Spacer(modifier = Modifier.width(16.dp.scaled()))
                    HeaderLabel(R.string.standings_table_streak, 46.dp.scaled())
                }
            }
        }
    }

    @Composable
    private fun HeaderLabel(@StringRes label: Int, width: Dp) = Text(
        text = stringResource(label),
        modifier = Modifier.width(width),
        color = getColors().textSecondary,
        style = getTypography().displayLarge(FontWeight.Bold),
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}
