package app.ui.goaliecomparison

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.theme.limitFontScale

/**
 * A stat row's text size, grown with the system font scale only up to 1.5 times: above that the
 * size is shrunk back, so large values still fit beside the category.
 */
@Composable
fun TextUnit.scaLargerText(): TextUnit = limitFontScale(1.5f)
