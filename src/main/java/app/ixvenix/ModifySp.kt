package app.ixvenix

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.limitFontScale

/**
 * This many sp, grown with the system's font scale only up to [fontScale] times: above that scale
 * the size is shrunk back so the text stays at most [fontScale] times its base size.
 */
@Composable
fun Int.modifySp(fontScale: Float): TextUnit = sp.limitFontScale(fontScale)
