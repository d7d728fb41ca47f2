package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Some slots borrow colors from another slot or the other theme: surfaceFlyerShotActive uses the
 * dark primary surface, and surfaceNeutralSuccess reuses the toggle-shot-active color, so changing
 * one of those sources changes both slots.
 */
val LightColors: NhlColors = NhlColors(
    surfacePrimary = CastApi.lightSurfacePrimary,
    surfaceSecondary = CastApi.lightSurfaceSecondary,
    surfaceInverted = CastApi.lightSurfaceInverted,
    surfaceFlyerShotActive = CastApi.darkSurfacePrimary,
    surfaceFlyerShotInactive = CastApi.lightSurfaceFlyerShotInactive,
    surfaceToggleShotActive = CastApi.lightSurfaceToggleShotActive,
    surfaceToggleShotInactive = CastApi.lightSurfaceToggleShotInactive,
    surfaceToggleMetricActive = CastApi.lightSurfaceToggleMetricActive,
    surfaceBackground = CastApi.surfaceBackground,
    surfaceAccent = CastApi.surfaceAccent,
    surfaceCritical = CastApi.lightSurfaceCritical,
    surfaceNeutralSuccess = CastApi.lightSurfaceToggleShotActive,
    textPrimary = CastApi.lightTextPrimary,
    textSecondary = CastApi.lightTextSecondary,
    textTertiary = CastApi.textTertiary,
    textQuaternary = CastApi.textQuaternary,
    textTertiaryInverted = CastApi.textTertiaryInverted,
    textQuaternaryInverted = CastApi.textQuaternaryInverted,
    textTertiaryHeat = CastApi.lightTextTertiaryHeat,
    textPositiveOutcome = CastApi.lightTextPositiveOutcome,
    textNegativeOutcome = CastApi.lightTextNegativeOutcome,
    textNeutralOutcome = CastApi.lightTextNeutralOutcome,
    textInverted = CastApi.lightSurfaceSecondary,
    shotHitLayout = CastApi.lightSurfaceSecondary,
    shotMissedLayout = CastApi.lightSurfaceSecondary,
)

/**
 * Dark mode uses the same darkSurfaceToggleShot for both the active and inactive toggle states,
 * and takes several colors, including textTertiaryHeat and textInverted, from the light palette.
 */
val DarkColors: NhlColors = NhlColors(
    surfacePrimary = CastApi.darkSurfacePrimary,
    surfaceSecondary = CastApi.darkSurfaceSecondary,
    surfaceInverted = CastApi.darkSurfaceInverted,
    surfaceFlyerShotActive = CastApi.lightSurfacePrimary,
    surfaceFlyerShotInactive = CastApi.darkSurfaceFlyerShotInactive,
    surfaceToggleShotActive = CastApi.darkSurfaceToggleShot,
    surfaceToggleShotInactive = CastApi.darkSurfaceToggleShot,
    surfaceToggleMetricActive = CastApi.darkSurfaceToggleMetricActive,
    surfaceBackground = CastApi.surfaceBackground,
    surfaceAccent = CastApi.surfaceAccent,
    surfaceCritical = CastApi.darkSurfaceCritical,
    surfaceNeutralSuccess = CastApi.lightSurfacePrimary,
    textPrimary = CastApi.darkTextPrimary,
    textSecondary = CastApi.darkTextSecondary,
    textTertiary = CastApi.textTertiary,
    textQuaternary = CastApi.textQuaternary,
    textTertiaryInverted = CastApi.textTertiaryInverted,
    textQuaternaryInverted = CastApi.textQuaternaryInverted,
    textTertiaryHeat = CastApi.lightSurfaceSecondary,
    textPositiveOutcome = CastApi.darkTextPositiveOutcome,
    textNegativeOutcome = CastApi.darkTextNegativeOutcome,
    textNeutralOutcome = CastApi.darkTextNeutralOutcome,
    textInverted = CastApi.lightSurfaceSecondary,
    shotHitLayout = CastApi.lightTextTertiaryHeat,
    shotMissedLayout = CastApi.darkShotMissedLayout,
)

/**
 * No default value; reading it outside ThemeContent fails at once with this error instead of
 * drawing with wrong colors.
 */
val LocalAppColors: ProvidableCompositionLocal<NhlColors> = compositionLocalOf {
    error("No colors provided")
}

/**
 * Same rule as the colors: a style can only be read inside ThemeContent.
 */
val LocalAppTypography: ProvidableCompositionLocal<TextStyles> =
    compositionLocalOf {
        error("No typography provided")
    }

@Composable
fun ThemeContent(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // The palette is chosen once per composition; a change to the system dark setting recomposes
    // with the other set.
    val appColors = if (darkTheme) DarkColors else LightColors
    val appTypography = DefaultAppTypography()

    // The app locals must be provided before MaterialTheme so composables inside content can read
    // both these and the Material values.
    CompositionLocalProvider(
        LocalAppColors provides appColors,
        LocalAppTypography provides appTypography,
    ) {
        // Material colors are built from the app palette, so Material components match the custom
        // surfaces; the error color reuses textQuaternary and onError reuses shotHitLayout.
        val colorScheme = if (darkTheme) {
            darkColors(
                primary = appColors.surfacePrimary,
                primaryVariant = appColors.surfacePrimary,
                secondary = appColors.surfaceSecondary,
                background = appColors.surfaceSecondary,
                surface = appColors.surfacePrimary,
                error = appColors.textQuaternary,
                onPrimary = appColors.textTertiaryHeat,
                onSecondary = appColors.textTertiaryHeat,
                onBackground = appColors.textTertiaryHeat,
                onSurface = appColors.textTertiaryHeat,
                onError = appColors.shotHitLayout,
            )
        } else {
            // Unlike the dark branch, secondaryVariant is set here; in dark mode it keeps the
            // darkColors default.
            lightColors(
                primary = appColors.surfacePrimary,
                primaryVariant = appColors.surfacePrimary,
                secondary = appColors.surfaceSecondary,
                secondaryVariant = appColors.surfaceSecondary,
                background = appColors.surfaceSecondary,
                surface = appColors.surfacePrimary,
                error = appColors.textQuaternary,
                onPrimary = appColors.textTertiaryHeat,
                onSecondary = appColors.textTertiaryHeat,
                onBackground = appColors.textTertiaryHeat,
                onSurface = appColors.textTertiaryHeat,
                onError = appColors.shotHitLayout,
            )
        }
        // Material typography only sets the Inter family; sizes come from LocalAppTypography, not
        // from MaterialTheme.
        MaterialTheme(
            colors = colorScheme,
            typography = Typography(
                defaultFontFamily = InterFonts.interFontFamily,
            ),
            shapes = DescKeyType.shapes,
            content = content,
        )
    }
}
