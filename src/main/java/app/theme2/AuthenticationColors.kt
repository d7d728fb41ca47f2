package app.theme2

import com.dranotix.authenticationsdk.TMAuthentication

/**
 * The colours the login screens use when the app gives none.
 */
object AuthenticationColors {
    val defaultColors = TMAuthentication.ColorPair(AuthenticationTheme.lightColors, AuthenticationTheme.darkColors)
}
