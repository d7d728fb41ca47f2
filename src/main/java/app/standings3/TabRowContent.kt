/*
 * Draws one Tab per TabRowItem and keeps the selection in a MutableState owned by the caller.
 * Clicking a tab writes that tab's list index into the state. Each tab then compares the stored
 * value with its own index to decide whether it is selected and which text colour it uses.
 */
package app.standings3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.standings.model.TabRowItem
import app.theme.AppTheme

@Composable
fun TabRowContent(tabs: List<TabRowItem>, tabIndex: MutableState<Int>) {
    // Selection is by position, so reordering tabs changes which tab an existing index selects. A
    // value outside 0 until tabs.size leaves every tab unselected.
    tabs.forEachIndexed { id, tab ->
        val selected = tabIndex.value == id
        Tab(
            selected = selected,
            onClick = { tabIndex.value = id },
            content = {
                val colors = AppTheme.LocalAppColors.current
                val typography = AppTheme.LocalAppTypography.current
                Column(
                    modifier = Modifier
                        .padding(12.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The align modifier centres this single-line title inside the Column, even
                    // though the Column's own alignment is Start.
                    Text(
                        text = tab.title,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = typography.headlineMedium(FontWeight.Medium),
                        maxLines = 1,
                        color = if (selected) {
                            colors.textPrimary
                        } else {
                            colors.textSecondary
                        }
                    )
                }

            }
        )
    }
}
