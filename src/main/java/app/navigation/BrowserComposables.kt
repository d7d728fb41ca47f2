package app.navigation

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.core.net.toUri
import androidx.navigation.NavBackStackEntry
import app.navigation4.LocalNavHostController
import app.theme.AppTheme

object BrowserComposables {

    /**
     * Opens the given URI externally and then pops it off the back stack, so this destination
     * never shows anything of its own.
     */
    val openUriContent: @Composable (NavBackStackEntry, String) -> Unit = { _, uri ->
        val navHostController = LocalNavHostController.current
        val uriHandler = LocalUriHandler.current

        LaunchedEffect(uri) {
            // Keyed on uri, so the effect reruns and opens again only when the URI changes.
            uriHandler.openUri(uri)
            navHostController.popBackStack()
        }
    }

    /**
     * The effect is keyed on Unit, so a later change of url or theme colors while this entry stays
     * composed does not relaunch the tab.
     */
    val openCustomTabContent: @Composable (NavBackStackEntry, String) -> Unit = { _, url ->
        val navHostController = LocalNavHostController.current
        val toolbarColor = AppTheme.LocalAppColors.current.surfacePrimary
        val bottomColor = AppTheme.LocalAppColors.current.surfaceSecondary
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            val customTabsIntent = CustomTabsIntent.Builder()
                .apply {
                    // Colors are forced fully opaque
                    val params = CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(toolbarColor.toArgb() or 0xFF000000.toInt())
                        .setNavigationBarColor(bottomColor.toArgb() or 0xFF000000.toInt())
                        .build()

                    setShowTitle(true)
                    setUrlBarHidingEnabled(true)
                    setDefaultColorSchemeParams(params)
                }
                .build()
            // launchUrl runs before the pop, so the tab is started while this entry is still on the
            // stack.
            customTabsIntent.launchUrl(context, url.toUri())
            navHostController.popBackStack()
        }
    }
}
