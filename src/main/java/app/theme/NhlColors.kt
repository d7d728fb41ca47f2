package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable set of theme colors (the Kotlin form of NhlColors.java, whose fields are the packed
 * longs of these colors and which Kotlin callers cannot read as colors).
 */
data class NhlColors(
    val surfacePrimary: Color,
    val surfaceSecondary: Color,
    val surfaceTertiary: Color,
    val surfaceInverted: Color,
    val surfaceAction: Color,
    val borderOpaque: Color,
    val borderSoft: Color,
    val borderTransparent: Color,
    val overlayCarouselBack: Color,
    val overlayTimerBack: Color,
    val tableZebraStripes: Color,
    val tableDivider: Color,
    val utilityPrimary: Color,
    val utilityAccent: Color,
    val utilitySuccess: Color,
    val utilityCritical: Color,
    val utilityConferenceEast: Color,
    val utilityConferenceWest: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textTertiary: Color,
    val textDisabled: Color,
    val textButton: Color,
    val textInverted: Color,
    val toggleBorder: Color,
) {
    /** The screens' background: the primary surface. */
    val background: Color get() = surfacePrimary
}
