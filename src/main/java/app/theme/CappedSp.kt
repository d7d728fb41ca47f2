package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * For the club schedule's calendar cells: a text size in sp that does not
 * grow with a system font scale above 1x, so the day cells keep their text inside the cell.
 */
@Composable
fun Int.cappedSp(): TextUnit = sp.limitFontScale(1f)
