/*
 * Draws a Material tab row for the given titles and reports each click to the caller with the
 * index of the tapped tab. The selected index is kept in saveable state, so it survives
 * recreation. The selected tab gets the primary text colour and indicator, and the others get the
 * tertiary colour. Each label starts at 14sp and is divided by a factor taken from the system font
 * scale.
 */
package app.ui.tabs

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import schedule2.mapRange

@Composable
fun TabRow(tabs: List<String>, onTabSelected: (Int) -> Unit) {
    // The index starts at 0 and is not tied to the tabs list, so it keeps its value when the
    // titles change.
    val selectedTabIndex = rememberSaveable { mutableIntStateOf(0) }

    // On click, the selection updates before onTabSelected runs, so the row highlights the tapped
    // tab even if the caller ignores the callback.
    TabRow(
        selectedTabIndex = selectedTabIndex.intValue,
        backgroundColor = AppTheme.LocalAppColors.current.surfacePrimary,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex.intValue]),
                color = AppTheme.LocalAppColors.current.textPrimary,
            )
        },
        tabs = {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTabIndex.intValue == index,
                    onClick = {
                        selectedTabIndex.intValue = index
                        onTabSelected(index)
                    },
                    text = {
                        val color = when (selectedTabIndex.intValue == index) {
                            // The selected label uses textPrimary, the same colour as the
                            // indicator.
                            true -> AppTheme.LocalAppColors.current.textPrimary
                            false -> AppTheme.LocalAppColors.current.textTertiary
                        }

                        // The font size is divided by a factor derived from a system font scale above 1.
                        val fontScale = LocalDensity.current.fontScale
                        val scaler = if (fontScale <= 1.0f) 1.0f else mapRange(fontScale, 1f, 1.5f, 1f, 1.0f)

                        Text(
                            text = title,
                            color = color,
                            fontSize = (14f / scaler).sp
                        )
                    },
                )
            }
        },
    )
}
