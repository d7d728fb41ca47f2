/*
 * Shows a read-only text field that, when tapped, opens a modal dialog listing items, plus the row
 * composable used to draw each entry. The field shows the text of the selected item, and a
 * transparent surface over it sets the shared expanded state to true, which makes the dialog
 * appear. Picking a row passes its index and item to the caller and sets expanded back to false;
 * dismissing the dialog also closes it. The caller owns the selection: selectedIndex is only read
 * here, so the shown value changes only when the caller passes a new index.
 */
package app.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * The default expanded state is remembered at this call site, so a caller that wants to open or
 * close the menu from outside must pass its own state. The default fieldItem uses the same
 * modifier, expanded, enabled and colors that were passed here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun <T> ExposedDropdown(modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String,
    colors: TextFieldColors,
    notSetLabel: String? = null,
    items: List<T>,
    selectedIndex: Int = -1,
    onItemSelected: (Int, T) -> Unit,
    supportingText: @Composable (() -> Unit)? = {},
    selectedItemToString: (T) -> String = { it.toString() },
    isError: Boolean = false,
    drawItem: @Composable (T, Boolean, Boolean, () -> Unit) -> Unit = { item, selected, itemEnabled, onClick ->
        SelectableChip(item.toString(), selected, itemEnabled, onClick)
    },
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    fieldItem: @Composable () -> Unit = {
        Box(modifier = modifier.width(IntrinsicSize.Min)) {
            // getOrNull returns null for -1 or any out-of-range index, so the field then shows an
            // empty string; for example, selectedIndex -1 with three items gives "".
            val selectedText = items.getOrNull(selectedIndex)?.let { selectedItemToString(it) } ?: ""
            TextField(value = selectedText,
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .testTag("$label Dropdown"),
                label = { Text(text = label) },
                enabled = enabled,
                readOnly = true,
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
                },
                supportingText = supportingText,
                isError = isError,
                colors = colors
            )
            // Transparent overlay that opens the menu when the read-only field is tapped
            Surface(modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp)
                .clip(MaterialTheme.shapes.extraSmall)
                .clickable(enabled = enabled) { expanded.value = true },
                color = Color.Transparent
            ) {}
        }
    },
    ) {

    // The field is always drawn; the dialog is drawn in addition only while expanded is true.
    fieldItem()

    if (expanded.value) {
        Dialog(onDismissRequest = { expanded.value = false }) {
            Surface(shape = RoundedCornerShape(12.dp),
                color = LocalAppColors.current.surfaceTertiary
            ) {
                // The list state is remembered inside the dialog, so a new one is made each time
                // the dialog opens and scrolling starts again from the top.
                val listState: LazyListState = rememberLazyListState()
                if (selectedIndex > -1) {
                    // The key is constant, so this runs once each time the dialog opens and does
                    // not run again if selectedIndex changes while the dialog is open.
                    LaunchedEffect("ScrollToSelected") {
                        listState.scrollToItem(index = selectedIndex)
                    }
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    state = listState
                ) {
                    // The optional label row is drawn disabled with an empty click handler, so it
                    // can't be picked and is never highlighted.
                    if (notSetLabel!=null) {
                        item {
                            SelectableChip(notSetLabel, false, false) {}
                        }
                    }
                    itemsIndexed(items) { i, item ->
                        val isSelected = i == selectedIndex
                        // Every item is drawn enabled; the click handler reports the selection
                        // before closing the dialog.
                        drawItem(item, isSelected, true) {
                            onItemSelected(i, item)
                            expanded.value = false
                        }
                        // Dividers go only between rows: with three items, dividers follow index 0
                        // and 1 but not index 2, the last index.
                        if (i < items.lastIndex) {
                            Divider(
                                Modifier.padding(horizontal = 16.dp),
                                color = LocalAppColors.current.borderOpaque)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun SelectableChip(text: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    // Disabled is checked before selected, so a row that is both disabled and selected still gets
    // surfacePrimary at 0.4 alpha.
    val bg = if (!enabled) {
            LocalAppColors.current.surfacePrimary.copy(alpha = 0.4f)
        } else if (selected) {
            LocalAppColors.current.surfaceTertiary.copy(alpha = 1f)
        } else {
            LocalAppColors.current.surfacePrimary.copy(alpha = 1f)
        }
    // The Text below sets its own textPrimary color, so the provided content color doesn't change
    // the label's color.
    CompositionLocalProvider(LocalContentColor provides bg) {
        // Padding comes after clickable and background, so the whole padded area is tinted and
        // responds to clicks.
        Box(modifier = Modifier
            .background(bg)
            .clickable(enabled = enabled) { onClick() }
            .fillMaxWidth(1f)
            .padding(16.dp)) {
            Text(
                text = text,
                style = LocalAppTypography.current.bodyMedium(androidx.compose.ui.text.font.FontWeight.SemiBold),
                color = LocalAppColors.current.textPrimary
            )
        }
    }
}
