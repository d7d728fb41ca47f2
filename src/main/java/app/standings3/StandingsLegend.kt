/*
 * Builds a scrollable legend that explains the standings table, using Jetpack Compose.
 * LegendContent lists its parts in a fixed order: a header, abbreviation rows, indicator badge
 * rows and a favorite row, then two headed text sections. Every legend row goes through
 * LegendColumns. It puts the left slot in a box whose width grows with the font scale and places
 * the right slot after it, so all the descriptions line up in one column. LegendRow and
 * LegendIndicatorRow differ only in what they draw on the left: plain semibold text or a small
 * colored badge. All text comes from string resources, resolved during composition.
 */
package app.standings3

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.BadgeBackgroundDark
import app.theme.BadgeBackgroundLight
import app.theme.AppTheme
import com.obdezo.gc1112.free.R
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Marks the start of each section, with secondary-colored semibold display text and a 4dp gap
 * below.
 */
@Composable
fun SectionHeader(
    @StringRes titleId: Int,
) = Text(
    text = stringResource(titleId),
    modifier = Modifier.padding(bottom = 4.dp),
    color = AppTheme.colors.textSecondary,
    style = AppTheme.typography.displayMedium(FontWeight.SemiBold),
)

/**
 * The legend is taller than most screens, so the column scrolls vertically. The caller's bounds
 * decide how much of it shows at once.
 */
@Composable
fun LegendContent() = Column(
    modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    SectionHeader(R.string.standings_legend_title_table_categories)

    // In each abbreviation row, the first id is the short label drawn on the left and the second
    // id is its description drawn on the right.
    LegendRow(
        R.string.standings_legend_games_played,
        R.string.standings_legend_games_played_desc,
    )
    LegendRow(
        R.string.standings_legend_wins,
        R.string.standings_legend_wins_desc,
    )
    LegendRow(
        R.string.standings_legend_losses,
        R.string.standings_legend_losses_desc,
    )
    LegendRow(
        R.string.standings_legend_overtime_shootout_loss,
        R.string.standings_legend_overtime_shootout_loss_desc,
    )
    LegendRow(
        R.string.standings_legend_pts,
        R.string.standings_legend_pts_desc,
    )
    LegendRow(
        R.string.standings_legend_point_percentage,
        R.string.standings_legend_point_percentage_desc,
    )
    LegendRow(
        R.string.standings_legend_regulation_wins,
        R.string.standings_legend_regulation_wins_desc,
    )
    LegendRow(
        R.string.standings_legend_regulation_plus_overtime_wins,
        R.string.standings_legend_regulation_plus_overtime_wins_desc,
    )
    LegendRow(
        R.string.standings_legend_goals_for,
        R.string.standings_legend_goals_for_desc,
    )
    LegendRow(
        R.string.standings_legend_goals_against,
        R.string.standings_legend_goals_against_desc,
    )
    LegendRow(
        R.string.standings_legend_goal_differential,
        R.string.standings_legend_goal_differential_desc,
    )
    LegendRow(
        R.string.standings_legend_home_record,
        R.string.standings_legend_home_record_desc,
    )
    LegendRow(
        R.string.standings_legend_away_record,
        R.string.standings_legend_away_record_desc,
    )
    LegendRow(
        R.string.standings_legend_shootout_record,
        R.string.standings_legend_shootout_record_desc,
    )
    LegendRow(
        R.string.standings_legend_last_10,
        R.string.standings_legend_last_10_desc,
    )
    LegendRow(
        R.string.standings_legend_streak,
        R.string.standings_legend_streak_desc,
    )
    // Indicator rows keep the same argument order, but the left id is drawn as a badge instead of
    // as plain text.
    LegendIndicatorRow(
        R.string.standings_legend_trophy_winner_indicator,
        R.string.standings_legend_trophy_winner,
    )
    LegendIndicatorRow(
        R.string.standings_legend_clinched_playoff_indicator,
        R.string.standings_legend_clinched_playoff_spot,
    )
    LegendIndicatorRow(
        R.string.standings_legend_division_winner_indicator,
        R.string.standings_legend_clinched_division,
    )
    LegendIndicatorRow(
        R.string.standings_legend_conference_winner_indicator,
        R.string.standings_legend_clinched_conference,
    )
    // This row calls LegendColumns directly with two composable slots instead of string ids. It
    // still gets the same left-column width as the other rows.
    LegendColumns(
        legendItemLeft = FavoriteLegendLambdas.favoriteIcon,
        legendItemRight = FavoriteLegendLambdas.favoriteLegend,
    )

    // Each prose section gets 16dp above its header to separate it from the rows above.
    Spacer(Modifier.height(16.dp))
    SectionHeader(R.string.standings_play_off_title)
    Text(
        text = stringResource(R.string.standings_play_off_content),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.bodyMedium(FontWeight.Normal),
    )

    Spacer(Modifier.height(16.dp))
    SectionHeader(R.string.standings_tie_breaking_procedure_title)
    Text(
        text = stringResource(R.string.standings_tie_breaking_procedure_content),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.bodyMedium(FontWeight.Normal),
    )

    // The final 32dp leaves empty space below the last text when the legend is scrolled to the
    // bottom.
    Spacer(Modifier.height(32.dp))
}

/**
 * Resolves both resource ids inside the slots. The left id is drawn as LegendBodyText and the
 * right id as LegendRightText.
 */
@Composable
fun LegendRow(
    @StringRes legendItemLeftId: Int,
    @StringRes legendItemRightId: Int,
) = LegendColumns(
    legendItemLeft = {
        val string = stringResource(legendItemLeftId)
        LegendBodyText(string)
    },
    legendItemRight = {
        val string = stringResource(legendItemRightId)
        LegendRightText(string)
    },
)

/**
 * Shared layout for every legend row. The Row fills the width and adds 8dp above each row. Top
 * alignment keeps the label level with the first line of a description that wraps.
 */
@Composable
fun LegendColumns(
    legendItemLeft: @Composable () -> Unit,
    legendItemRight: @Composable () -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
) {
    // The left column grows with the font scale, but never shrinks below 60dp
    val scale = LocalDensity.current.fontScale
    // For example, a fontScale of 1.3 gives 78dp and a fontScale of 0.85 gives 60dp. Keeping one
    // width per scale aligns the right slots of all rows.
    Box(
        modifier = Modifier.width(
            (60f * if (scale > 1f) scale else 1f).dp
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        legendItemLeft()
    }

    // The right slot has no width of its own, so it is measured with the space the row has left
    // and a long description wraps there.
    legendItemRight()
}

@Composable
fun LegendIndicatorRow(
    @StringRes legendItemLeftId: Int,
    @StringRes legendItemRightId: Int,
) = LegendColumns(
    legendItemLeft = {
        val string = stringResource(legendItemLeftId)
        LegendLeftText(string)
    },
    legendItemRight = {
        val string = stringResource(legendItemRightId)
        LegendRightText(string)
    },
)

/**
 * Draws a 17dp square badge with 4dp rounded corners. It is clipped before the background is
 * drawn, so the rectangle fill takes the rounded shape.
 */
@Composable
fun LegendLeftText(text: String) {
    Box(
        modifier = Modifier
            .width(17.dp)
            .height(17.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(when {
                // The background follows the system dark-mode setting, while the badge text stays
                // black in both modes.
                isSystemInDarkTheme() -> BadgeBackgroundDark
                else -> BadgeBackgroundLight
            }, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // The text fills the badge's full height and is centered both ways inside it.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxHeight(1f),
            color = Color.Black,
            style = AppTheme.typography.titleLarge(FontWeight.Bold),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Description text in secondary color and normal weight, shared by both row types.
 */
@Composable
fun LegendRightText(text: String) = Text(
    text = text,
    color = AppTheme.colors.textSecondary,
    style = AppTheme.typography.bodyMedium(FontWeight.Normal),
)

/**
 * Label text in primary color and semibold weight, used on the left side of LegendRow.
 */
@Composable
fun LegendBodyText(text: String) = Text(
    text = text,
    color = AppTheme.colors.textPrimary,
    style = AppTheme.typography.bodyMedium(FontWeight.SemiBold),
)
