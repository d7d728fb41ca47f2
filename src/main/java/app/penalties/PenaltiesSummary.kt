/*
 * Renders a game's penalty summary in Compose. penaltiesContent draws a title and then hands off
 * to penaltiesByPeriod. penaltiesByPeriod takes the period list from every play in the SeldeZa
 * and, for each period, draws a header row followed by either that period's penalty rows or a dash
 * placeholder row. Header and penalty rows use the same layout, two 64dp columns plus a
 * description that fills the remaining width, so the columns line up.
 */
package app.penalties

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics2.GameType
import game.model.Play
import game.model.SeldeZa
import game.model.PriorityComparator
import app.ellefen.toPenaltyDescription
import app.ixvenix.NumberFormatter
import app.theme.AppTheme
import com.obdezo.gc1112.free.R
import androidx.compose.ui.text.font.FontWeight

/**
 * Displays the penalty summary for each period within a given game.
 */
@Composable
fun penaltiesContent(gameSeldeZa: SeldeZa, penalties: List<Play>) {
	// The full-width surface background sits behind the title and all period sections.
	Column(
		modifier = Modifier
			.background(AppTheme.colors.surfacePrimary)
			.padding(start = 12.dp, top = 20.dp, bottom = 20.dp, end = 12.dp)
			.fillMaxWidth(1.00f)
	) {
		summaryTitle()

		Spacer(Modifier.height(20.dp))

		penaltiesByPeriod(gameSeldeZa, penalties)
	}
}

/**
 * Periods are gathered from every play, sorted by PriorityComparator (by period), with shootout periods dropped.
 * toSet keeps the first-seen order, so each period appears once, in play order.
 */
@Composable
private fun penaltiesByPeriod(gameSeldeZa: SeldeZa, penalties: List<Play>) {
	// Periods come from all plays, so periods without penalties are listed too
	val periods = gameSeldeZa.plays?.sortedWith (
		PriorityComparator<Play>()
	)?.mapNotNull { play ->
		play.period?.let { period ->
			period
		}
	}?.filter { period ->
		 !gameSeldeZa.isShootoutPeriod(period)
	}?.toSet()

	(periods ?: emptyList()).forEach { period ->
		val penaltiesInPeriod = penalties.filter { play ->
			play.period == period
		}.sortedWith (
			compareBy { play ->
				play.timeInPeriod
			}
		)

		// A null period passes through here but renders no header, though its rows and spacers
		// still appear.
		periodHeader(period, gameSeldeZa.gameType)

		Spacer(Modifier.height(8.dp))

		// A period with no penalties still gets a row: dashes in the time and team columns and the
		// no-penalties text as the description.
		if ( penaltiesInPeriod.isNotEmpty()) {
			penaltyRows(gameSeldeZa, penaltiesInPeriod)
		} else {
			penaltyRow(
				"-",
				"-",
				stringResource(R.string.gamecenter_penalties_summary_no_penalties_description))
		}
		
		Spacer(Modifier.height(20.dp))
	}
}

@Composable
private fun periodHeader(period: Int?, gameType: GameType?) {
	if (period != null) {
		Row(
			modifier = Modifier.fillMaxWidth(1.00f),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.Top
		) {
			// In a non-regular, non-pre-season game (a null gameType counts too), period 5 formats
			// the overtime label with 2 and period 6 with 3. In such games a period below 1 gets
			// an empty label.
			val periodLabel = when (period) {
				// Only periods 1 to 3 use the ordinal formatter.
				1, 2, 3 -> {
					NumberFormatter.formatOrdinal(period, true)
				}
				4 -> stringResource(R.string.gamecenter_penalties_summary_period_fourth_short_otw)
				// Past the fourth period: numbered overtime outside regular and pre-season, shootout otherwise
				else -> if (gameType != GameType.REGULAR_SEASON && gameType != GameType.PRE_SEASON) {
					stringResource(
						R.string.gamecenter_penalties_summary_period_otw_period,
						period - 3
					).let { otwPeriodLabel ->
						if(period > 4) { otwPeriodLabel } else { "" }
					}
				} else {
					stringResource(R.string.gamecenter_penalties_summary_period_so)
				}
			}

			// These three header texts use the same widths as the cells in penaltyRow, so each
			// heading sits above its column.
			sectionTitle(periodLabel)
			teamTitle()
			descriptionTitle()
		}
	}
}

@Composable
private fun summaryTitle() {
	Text(
		text = stringResource(R.string.gamecenter_penalties_summary_title),
		color = AppTheme.colors.textPrimary,
		style = AppTheme.typography.displayLarge(FontWeight.SemiBold)
	)
}

@Composable
private fun sectionTitle(title: String) {
	Text(
		text = title,
		modifier = Modifier.width(64.dp),
		color = AppTheme.colors.textSecondary,
		style = AppTheme.typography.bodyLarge(FontWeight.Medium)
	)
}

@Composable
private fun teamTitle() {
	Text(
		text = stringResource(R.string.gamecenter_penalties_summary_team_title),
		modifier = Modifier.width(64.dp),
		color = AppTheme.colors.textSecondary,
		style = AppTheme.typography.bodyLarge(FontWeight.Medium)
	)
}

@Composable
private fun descriptionTitle() {
	Text(
		text = stringResource(R.string.gamecenter_penalties_summary_description_title),
		modifier = Modifier.fillMaxWidth(1.00f),
		color = AppTheme.colors.textSecondary,
		style = AppTheme.typography.bodyLarge(FontWeight.Medium)
	)
}

/**
 * Draws one table row. penaltyRows uses it for real penalties and penaltiesByPeriod uses it for
 * the empty-period placeholder.
 */
@Composable
private fun penaltyRow(
	timeInPeriod: String,
	teamName: String,
	description: String
) {
	Row(
		modifier = Modifier
			.fillMaxWidth(1.00f),
		verticalAlignment = Alignment.Top
	) {
		// The explicit fontSize overrides the style's size, so each cell uses bodyLarge's other
		// attributes with bodyMedium's font size.
		Text(
			timeInPeriod,
			modifier = Modifier.width(64.dp),
			color = AppTheme.colors.textPrimary,
			fontSize = AppTheme.typography.bodyMedium(FontWeight.Medium).fontSize,
			style = AppTheme.typography.bodyLarge(FontWeight.Medium)
		)

		Text(
			teamName,
			modifier = Modifier.width(64.dp),
			color = AppTheme.colors.textPrimary,
			fontSize = AppTheme.typography.bodyMedium(FontWeight.Medium).fontSize,
			style = AppTheme.typography.bodyLarge(FontWeight.Medium)
		)

		Text(
			description,
			modifier = Modifier.fillMaxWidth(1.00f),
			color = AppTheme.colors.textPrimary,
			fontSize = AppTheme.typography.bodyMedium(FontWeight.Medium).fontSize,
			style = AppTheme.typography.bodyLarge(FontWeight.Medium)
		)

		// This spacer is inside the Row, so it adds no horizontal space and only sets a minimum
		// row height of 8dp.
		Spacer(Modifier.height(8.dp))
	}
}

@Composable
private fun penaltyRows(
	gameSeldeZa: SeldeZa,
	penaltiesInPeriod: List<Play>
) {
	// Rows keep the order given by the caller, which sorts them by timeInPeriod with null times
	// first.
	penaltiesInPeriod.forEach { play ->
		val teamName = when (play.details?.eventOwnerTeamId) {
			// The home team is checked before the away team, so it wins if both share the owner
			// id. When neither id matches, the team cell is an empty string.
			gameSeldeZa.homeTeam?.id -> gameSeldeZa.homeTeam?.abbrev.toString()
			gameSeldeZa.awayTeam?.id -> gameSeldeZa.awayTeam?.abbrev.toString()
			else -> ""
		}

		// The description comes from the SeldeZa extension toPenaltyDescription for this play,
		// turned into text by describe().
		penaltyRow(
			play.timeInPeriod.toString(),
			teamName,
			gameSeldeZa.toPenaltyDescription(play).describe()
		)
	}
}
