package app.theme

import androidx.compose.runtime.Composable

/**
 * The colors and text styles that ThemeContent provides (the Kotlin form of NhlThemeKt.java).
 */
@Composable
fun getColors(): NhlColors = LocalAppColors.current

@Composable
fun getTypography(): TextStyles = LocalAppTypography.current
