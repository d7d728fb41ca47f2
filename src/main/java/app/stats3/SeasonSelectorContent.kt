/*
 * Renders the stats season picker: a one-line title that takes the free width, then a fixed-width
 * dropdown of season years. The caller passes the loaded filter state, which supplies the current
 * selection. A pick writes a copy with the new season back into the view model's state flow, then
 * asks the view model to reload season data.
 */
package app.stats3

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R
import app.loading.ExposedDropdown
import app.ixvenix.NumberFormatter
import app.leaders.TeamFilterState.TeamFilterLoaded
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.SelectorBackgroundDark
import app.theme.SelectorBackgroundLight
import app.theme.getColors as appColors
import app.elvivex.ElviVexViewModel

/**
 * Row with the years title and a dropdown for picking the season.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeasonSelectorContent(
    seasons: List<Int>,
    state: TeamFilterLoaded,
    viewModel: ElviVexViewModel,
) {
    // The title and the dropdown share this row, centred vertically; the dropdown has a fixed
    // width, so the title's weight gives it the rest of the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Kept to one line with an ellipsis, so a long translated title is cut short rather than
        // pushing the dropdown out of the row.
        Text(
            text = stringResource(R.string.stats_years),
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, bottom = 16.dp)
                .height(24.dp)
                .width(42.dp)
                .weight(1f, fill = true),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Overrides only the text, cursor and border colours; every other field colour keeps its
        // ExposedDropdownMenuDefaults value.
        val colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
            focusedTextColor = appColors().textPrimary,
            unfocusedTextColor = appColors().textPrimary,
            disabledTextColor = appColors().textPrimary,
            cursorColor = appColors().utilityAccent,
            focusedBorderColor = appColors().borderSoft,
            unfocusedBorderColor = appColors().borderSoft,
        )
        // Open/closed flag remembered across recompositions and handed to ExposedDropdown; in this
        // function only the field button sets it, and only to true.
        val expanded = remember { mutableStateOf(false) }
        // indexOf gives -1 when the selected season is not in the list, for example seasons [2022,
        // 2023] with 2024 selected.
        val selectedIndex = seasons.indexOf(state.selectedSeason)
        // Items are the raw Int years; both selectedItemToString and the field label format them
        // with NumberFormatter.formatSplitNumber.
        ExposedDropdown(
            modifier = Modifier
                .padding(top = 8.dp, end = 24.dp, bottom = 8.dp)
                .width(140.dp)
                .height(56.dp),
            label = stringResource(R.string.stats_season),
            colors = colors,
            items = seasons,
            selectedIndex = selectedIndex,
            onItemSelected = { index, season ->
                val currentState = viewModel.stateFlow.value
                if (currentState is TeamFilterLoaded) {
                    // The flow value is read at pick time instead of using the captured state
                    // parameter, so newer filter fields are kept and only the season changes; if
                    // the flow no longer holds TeamFilterLoaded, the pick is dropped.
                    val newState = currentState.copy(
                        selectedSeason = season
                    )
                    viewModel.stateFlow.value = newState
                    // Called after the new state is stored, so the reload starts only once the
                    // flow already holds the chosen season.
                    viewModel.reloadSeasonData()
                }
            },
            selectedItemToString = { year -> NumberFormatter.formatSplitNumber(year) },
            expanded = expanded,
            fieldItem = {
                TextButton(
                    onClick = { expanded.value = true },
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .background(
                            if (isSystemInDarkTheme()) SelectorBackgroundDark else SelectorBackgroundLight,
                            RoundedCornerShape(4.dp),
                        )
                        .alignByBaseline()
                        .height(40.dp)
                        .wrapContentWidth(),
                ) {
                    // Looks the season up again instead of using selectedIndex; getOrNull turns -1
                    // into null, so in the 2024-not-listed case above the label is blank.
                    val label = seasons.getOrNull(seasons.indexOf(state.selectedSeason))?.let { NumberFormatter.formatSplitNumber(it) } ?: ""
                    Text(
                        text = label,
                        color = LocalAppColors.current.utilityPrimary,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.labelLarge(FontWeight.Medium),
                    )
                }
            }
        )
    }
}
