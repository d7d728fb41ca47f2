/*
 * Draws one row of a standings table: a fixed block with rank, logo, abbreviation and clinch
 * badge, followed by a horizontally scrolling run of stat columns. TeamDetails places TeamRow
 * first and then the scrolling stats row. That row is driven by a ScrollState the caller passes in
 * rather than one remembered here, so rows given the same instance scroll in step. Each stat
 * column has a fixed width passed through scaled(), which keeps values under one another from row
 * to row. formatDecimal and withSign turn raw values into display text for two of those columns.
 */
package app.standings3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.loading.teamLogo
import app.standings.model.StandingsTeam
import app.theme.BadgeBackgroundDark
import app.theme.BadgeBackgroundLight
import app.theme.NegativeColor
import app.theme.PositiveColor
import app.theme.getColors
import app.theme.getTypography
import app.theme.scaled

/**
 * index is the zero-based position of the team in the list and is passed on to TeamRow, which
 * shows it as a rank. state is only read by the inner scrolling Row, so scroll position lives with
 * the caller and survives recomposition of this row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TeamDetails(team: StandingsTeam, index: Int, state: ScrollState) {
    // No overscroll effect on the horizontally scrolling stats row
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // The 48dp height matches the height TeamRow sets on itself, so the fixed block and the
        // stats share one vertical center.
        Row(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // TeamRow sits outside horizontalScroll, so rank, logo and abbreviation stay in place
            // while the stats slide beneath the scroll.
            TeamRow(team, index)
            Spacer(modifier = Modifier.width(14.dp.scaled()))
            // Only this inner Row scrolls. Every column below has a fixed width and maxLines = 1,
            // so a long value is cut to one line instead of pushing later columns sideways and
            // breaking alignment with other rows.
            Row(
                modifier = Modifier.horizontalScroll(state),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // gamesPlayed is used directly as text, while the counts that follow are converted
                // with toString.
                Text(
                    text = team.gamesPlayed,
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    color = getColors().textPrimary,
                    modifier = Modifier.width(31.dp.scaled()),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(18.dp.scaled()))
                Text(
                    text = team.wins.toString(),
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    color = getColors().textPrimary,
                    modifier = Modifier.width(31.dp.scaled()),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(18.dp.scaled()))
                Text(
                    text = team.losses.toString(),
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    color = getColors().textPrimary,
                    modifier = Modifier.width(31.dp.scaled()),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(18.dp.scaled()))
                Text(
                    text = team.otLosses.toString(),
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    color = getColors().textPrimary,
                    modifier = Modifier.width(31.dp.scaled()),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(16.dp.scaled()))
                // Points is the one bold column and gets a wider 40dp slot than the plain 31dp
                // counts.
                Text(
                    text = team.points.toString(),
                    style = getTypography().bodyMedium(FontWeight.Normal).copy(fontWeight = FontWeight.Bold),
                    modifier = Modifier.width(40.dp.scaled()),
                    color = getColors().textPrimary,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(22.dp.scaled()))
                // pointPercentage goes through formatDecimal, so 0.625 is shown as ".625" and 0.5
                // as ".500".
                Text(
                    text = formatDecimal(team.pointPercentage),
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    color = getColors().textPrimary,
                    modifier = Modifier.width(48.dp.scaled()),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(18.dp.scaled()))
                Text(
                    text = team.regulationWins.toString(),
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    color = getColors().textPrimary,
                    modifier = Modifier.width(31.dp.scaled()),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(18.dp.scaled()))
                Text(
                    text = team.regulationPlusOtWins.toString(),
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    color = getColors().textPrimary,
                    modifier = Modifier.width(48.dp.scaled()),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(18.dp.scaled()))
                Text(
                    text = team.goalFor.toString(),
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    color = getColors().textPrimary,
                    modifier = Modifier.width(31.dp.scaled()),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(18.dp.scaled()))
                Text(
                    text = team.goalAgainst.toString(),
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    color = getColors().textPrimary,
                    modifier = Modifier.width(31.dp.scaled()),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(24.dp.scaled()))
                // goalDifferential is a String here; withSign parses it with Integer.parseInt, so
                // a value that is not a plain integer throws NumberFormatException while
                // composing.
                val goalDiff = team.goalDifferential
                val diffText = goalDiff.withSign()
                // Color is chosen from the raw string: "-3" contains '-' and gets NegativeColor,
                // while "0" and "5" get PositiveColor. The text for "5" becomes "+5", while "0"
                // stays "0".
                Text(
                    text = diffText,
                    modifier = Modifier.width(40.dp.scaled()),
                    color = if ('-' in goalDiff) NegativeColor else PositiveColor,
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(16.dp.scaled()))
                // Home, road, shootout and last-ten records are shown as given, each in a fixed
                // slot of 40 to 60dp.
                Text(
                    text = team.homeRecord,
                    modifier = Modifier.width(60.dp.scaled()),
                    color = getColors().textPrimary,
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(16.dp.scaled()))
                Text(
                    text = team.roadRecord,
                    modifier = Modifier.width(60.dp.scaled()),
                    color = getColors().textPrimary,
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(16.dp.scaled()))
                Text(
                    text = team.shootoutRecord,
                    modifier = Modifier.width(40.dp.scaled()),
                    color = getColors().textPrimary,
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(16.dp.scaled()))
                Text(
                    text = team.l10Record,
                    modifier = Modifier.width(60.dp.scaled()),
                    color = getColors().textPrimary,
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(16.dp.scaled()))
                Text(
                    text = team.streakComposite,
                    modifier = Modifier.width(46.dp.scaled()),
                    color = getColors().textPrimary,
                    style = getTypography().bodyMedium(FontWeight.Normal),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * team.team is nullable. When it is null, a Spacer carrying the caller's modifier takes the place
 * of the logo, so the row still gets a child with the requested size instead of the call failing.
 */
@Composable
fun TeamLogo(team: StandingsTeam, modifier: Modifier) {
    val logo = team.team
    if (logo != null) {
        teamLogo(modifier, logo)
    } else {
        Spacer(modifier = modifier)
    }
}

/**
 * Builds the left part of a standings row from the team and its zero-based index.
 */
@Composable
fun TeamRow(team: StandingsTeam, index: Int) {
    // Fixed total width via scaled(3f) means the stats in TeamDetails start at the same x in every
    // row, whatever the abbreviation or badge take up.
    Row(
        modifier = Modifier.height(48.dp).width(138.dp.scaled(3f)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Rank is index + 1, so the first team (index 0) shows "1".
        Text(
            text = (index + 1).toString(),
            style = getTypography().titleLarge(FontWeight.Bold),
            color = getColors().textSecondary,
            textAlign = TextAlign.Left,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Only the height is fixed here; the logo's width comes from teamLogo, or is none for the
        // Spacer fallback.
        TeamLogo(team, Modifier.height(24.dp))
        Spacer(modifier = Modifier.width(12.dp))
        // The abbreviation slot is 35dp scaled. Its semantics set the content description to the
        // abbreviation itself, so accessibility services read that text for this node.
        Text(
            text = team.teamAbbrev,
            style = getTypography().titleLarge(FontWeight.Bold),
            modifier = Modifier
                .width(35.dp.scaled())
                .semantics { contentDescription = team.teamAbbrev },
            color = getColors().textPrimary,
            textAlign = TextAlign.Left,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Small badge for the indicator, or an empty slot of the same width
        team.clinchIndicator?.let { indicator ->
            val badgeColor = if (isSystemInDarkTheme()) BadgeBackgroundDark else BadgeBackgroundLight
            // The badge is a 16dp scaled square with 4dp rounded corners. Its background comes
            // from the system dark-theme flag at composition time, not from the app color set used
            // elsewhere.
            Box(
                modifier = Modifier
                    .width(16.dp.scaled())
                    .height(16.dp.scaled())
                    .clip(RoundedCornerShape(4.dp))
                    .background(badgeColor),
                contentAlignment = Alignment.Center
            ) {
                // The indicator is upper-cased, so "x" is shown as "X". The text is centered both
                // by the Box and by its own align modifier.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = indicator.uppercase(),
                    style = getTypography().labelSmall(FontWeight.Medium),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        } ?: Spacer(modifier = Modifier.width(16.dp))
    }
}

// Three decimals without the leading zero, e.g. ".500"
fun formatDecimal(value: Double): String {
    // String.format without a Locale uses the default locale, so the decimal separator follows the
    // device setting; 0.5 yields "0.500" in many locales. Rounding is to three places, so 0.6666
    // becomes "0.667".
    val formatted = String.format("%.3f", value)
    // removePrefix strips a single leading "0" only when present. "0.500" becomes ".500", "1.000"
    // stays "1.000", and "-0.250" is unchanged because it starts with '-'.
    val stripped = formatted.removePrefix("0")
    return if (stripped.isNotEmpty()) stripped else "0"
}

// Prefixes positive numbers with "+"
fun String.withSign(): String {
    // The receiver must be a base-10 integer string, otherwise parseInt throws
    // NumberFormatException. Values above zero gain "+", as "7" becomes "+7". "0" and negatives
    // such as "-2" come back unchanged, the latter already carrying its sign.
    return if (Integer.parseInt(this) > 0) "+$this" else this
}
