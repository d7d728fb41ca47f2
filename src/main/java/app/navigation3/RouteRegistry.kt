/*
 * Holds composable destination content that hands off to an external streaming app. Given a game
 * id and a StreamingByCountry entry, it runs one effect that removes itself from the back stack
 * and checks whether the entry's app package is installed. It then opens a URI in that app, or
 * falls back to the store listing or to an in-app browser route.
 */
package app.navigation3

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import streaming.StreamingByCountry

object RouteRegistry {

    val launchStreamingApp: @Composable (
        NavBackStackEntry,
        Pair<String, StreamingByCountry>,
    ) -> Unit = { _, arguments ->
        val context = LocalContext.current
        val navController = LocalNavHostController.current
        val (gameId, streamingByCountry) = arguments
        LaunchedEffect(Unit) {
            // Popped first, so this screen leaves the back stack whichever branch runs; a later
            // BrowserRoute navigation then takes its place.
            navController.popBackStack()
            val uri = try {
                // Check if app installed
                context.packageManager.getPackageInfo(streamingByCountry.appPackage, PackageManager.GET_ACTIVITIES)
                when {
                    streamingByCountry == StreamingByCountry.US_MAX_TNT_EXCEPTION -> {
                        Uri.parse(streamingByCountry.fallback)
                    }
                    gameId.isNotEmpty() && streamingByCountry.deeplinkScheme.isNotEmpty() && streamingByCountry.deeplinkScheme.contains("%s") -> {
                        Uri.parse(streamingByCountry.deeplinkScheme.replace("%s", gameId))
                    }
                    streamingByCountry.deeplinkScheme.isNotEmpty() -> {
                        Uri.parse(streamingByCountry.deeplinkScheme)
                    }
                    else -> {
                        Uri.parse(streamingByCountry.fallback)
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Not installed: open the store listing, otherwise navigate to the fallback
                when {
                    streamingByCountry.playStoreURL.isNotEmpty() -> {
                        try {
                            // Any exception from starting the store intent, such as no app able to
                            // open it, sends the user to the fallback page instead.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(streamingByCountry.playStoreURL)), null)
                        } catch (e: Exception) {
                            navController.navigateTo(BrowserRoute(streamingByCountry.fallback))
                        }
                    }
                    else -> navController.navigateTo(BrowserRoute(streamingByCountry.fallback))
                }
                // Leaving here keeps uri typed as Uri and skips the launch below, so that launch
                // runs only for installed apps.
                return@LaunchedEffect
            }

            context.startActivity(Intent(Intent.ACTION_VIEW, uri), null)
        }
    }
}
