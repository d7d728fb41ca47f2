package app.roster

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/** A roster table row's background: plain surface and zebra stripe in turn. */
@Composable
internal fun themedSurfaceColor(index: Int): Color =
    if (index % 2 == 0) AppTheme.colors.surfacePrimary else AppTheme.colors.tableZebraStripes

/** A stat cell's text: the value as it prints, "-" when there is none. */
internal fun Any?.toStringOrDash(): String = this?.toString() ?: "-"
