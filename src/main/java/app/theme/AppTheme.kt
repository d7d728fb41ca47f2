/*
 * Defines the light and dark palettes and the composition locals that carry a palette and the text
 * styles. ThemeContent picks a palette from the dark flag and provides it, with a
 * DefaultAppTypography, through those locals. It then builds a Material color set from the same
 * palette and wraps content in MaterialTheme. AppTheme re-exposes the locals and reads their
 * current values. Those reads must run inside ThemeContent, because the locals have no usable
 * default.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The palette of the light theme.
 */
val LightColors: NhlColors = NhlColors(
    surfacePrimary = Color(0xFFFFFFFF),
    surfaceSecondary = Color(0xFFF3F4F6),
    surfaceTertiary = Color(0xFFE5E7EB),
    surfaceInverted = Color(0xFF111111),
    surfaceAction = Color(0xFF0B1F3A),
    borderOpaque = Color(0xFFD1D5DB),
    borderSoft = Color(0xFFE5E7EB),
    borderTransparent = Color(0x1F000000),
    overlayCarouselBack = Color(0x99000000),
    overlayTimerBack = Color(0xCC000000),
    tableZebraStripes = Color(0xFFF9FAFB),
    tableDivider = Color(0xFFE5E7EB),
    utilityPrimary = Color(0xFF0B1F3A),
    utilityAccent = Color(0xFFC8102E),
    utilitySuccess = Color(0xFF15803D),
    utilityCritical = Color(0xFFC8102E),
    utilityConferenceEast = Color(0xFF1D4ED8),
    utilityConferenceWest = Color(0xFFB91C1C),
    textPrimary = Color(0xFF111111),
    textSecondary = Color(0xFF4B5563),
    textTertiary = Color(0xFF6B7280),
    textDisabled = Color(0xFF9CA3AF),
    textButton = Color(0xFFFFFFFF),
    textInverted = Color(0xFFFFFFFF),
    toggleBorder = Color(0xFFD1D5DB),
)

/**
 * The palette of the dark theme.
 */
val DarkColors: NhlColors = NhlColors(
    surfacePrimary = Color(0xFF111111),
    surfaceSecondary = Color(0xFF1F2937),
    surfaceTertiary = Color(0xFF374151),
    surfaceInverted = Color(0xFFFFFFFF),
    surfaceAction = Color(0xFFFFFFFF),
    borderOpaque = Color(0xFF4B5563),
    borderSoft = Color(0xFF374151),
    borderTransparent = Color(0x1FFFFFFF),
    overlayCarouselBack = Color(0x99000000),
    overlayTimerBack = Color(0xCC000000),
    tableZebraStripes = Color(0xFF1A1A1A),
    tableDivider = Color(0xFF374151),
    utilityPrimary = Color(0xFFFFFFFF),
    utilityAccent = Color(0xFFEF4444),
    utilitySuccess = Color(0xFF22C55E),
    utilityCritical = Color(0xFFEF4444),
    utilityConferenceEast = Color(0xFF60A5FA),
    utilityConferenceWest = Color(0xFFF87171),
    textPrimary = Color(0xFFFFFFFF),
    textSecondary = Color(0xFFD1D5DB),
    textTertiary = Color(0xFF9CA3AF),
    textDisabled = Color(0xFF6B7280),
    textButton = Color(0xFF111111),
    textInverted = Color(0xFF111111),
    toggleBorder = Color(0xFF4B5563),
)

/**
 * The default factory throws, so reading .current in a composition with no ThemeContent above
 * fails with "No colors provided" instead of falling back to a palette.
 */
val LocalAppColors: ProvidableCompositionLocal<NhlColors> = compositionLocalOf {
    error("No colors provided")
}

/**
 * Text styles follow the same rule: without a provider, .current throws "No typography provided".
 */
val LocalAppTypography: ProvidableCompositionLocal<TextStyles> =
    compositionLocalOf {
        error("No typography provided")
    }

/**
 * darkTheme defaults to the system setting read during composition, and passing true or false
 * overrides it. The one flag selects both the app palette and the Material color builder.
 */
@Composable
fun ThemeContent(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val appColors = if (darkTheme) DarkColors else LightColors
    // A new DefaultAppTypography is created on each composition of ThemeContent. It has no fields,
    // and each style is built when its method is called.
    val appTypography = DefaultAppTypography()

    CompositionLocalProvider(
        LocalAppColors provides appColors,
        LocalAppTypography provides appTypography,
    ) {
        // Material colors are built from the app palette, so Material components match the custom
        // surfaces; the error color is utilityCritical and onError is textInverted.
        val colorScheme = if (darkTheme) {
            // secondaryVariant is not passed here, unlike in the light branch, so it keeps the
            // darkColors default.
            darkColors(
                primary = appColors.surfacePrimary,
                primaryVariant = appColors.surfacePrimary,
                secondary = appColors.surfaceSecondary,
                background = appColors.surfaceSecondary,
                surface = appColors.surfacePrimary,
                error = appColors.utilityCritical,
                onPrimary = appColors.textPrimary,
                onSecondary = appColors.textPrimary,
                onBackground = appColors.textPrimary,
                onSurface = appColors.textPrimary,
                onError = appColors.textInverted,
            )
        } else {
            lightColors(
                primary = appColors.surfacePrimary,
                primaryVariant = appColors.surfacePrimary,
                secondary = appColors.surfaceSecondary,
                secondaryVariant = appColors.surfaceSecondary,
                background = appColors.surfaceSecondary,
                surface = appColors.surfacePrimary,
                error = appColors.utilityCritical,
                onPrimary = appColors.textPrimary,
                onSecondary = appColors.textPrimary,
                onBackground = appColors.textPrimary,
                onSurface = appColors.textPrimary,
                onError = appColors.textInverted,
            )
        }
        // Material typography only gets the font family, so Material text keeps its default sizes,
        // while the app's own sizes come from LocalAppTypography. content runs inside both
        // providers, so it can read AppTheme.colors and MaterialTheme.colors alike.
        MaterialTheme(
            colors = colorScheme,
            typography = Typography(
                defaultFontFamily = InterFonts.interFontFamily,
            ),
            shapes = Shapes(),
            content = content,
        )
    }
}

/**
 * The theme's locals and, inside ThemeContent, its current colors and text styles.
 */
object AppTheme {
    /**
     * The getters qualify with app.theme because the member has the same name. Without the
     * qualifier, LocalAppColors here would resolve to this property and call itself.
     */
    val LocalAppColors: ProvidableCompositionLocal<NhlColors> get() = app.theme.LocalAppColors
    val LocalAppTypography: ProvidableCompositionLocal<TextStyles> get() = app.theme.LocalAppTypography

    /**
     * Both reads go through .current, so they work only under ThemeContent and throw the local's
     * error anywhere else.
     */
    val colors: NhlColors
        @Composable get() = LocalAppColors.current

    val typography: TextStyles
        @Composable get() = LocalAppTypography.current
}
