package browser

import androidx.navigation.NavGraphBuilder
import app.navigation.BrowserComposables
import app.navigation3.BrowserRoute
import app.navigation3.ExternalBrowserDestination
import app.navigation4.addComposable

/**
 * The NavHost destinations of this part; MainScreen registers them: `browser/{url}` opens the URL
 * in a custom tab, `externalBrowser/{url}` hands it to the device's browser.
 */
fun NavGraphBuilder.browserDestinations() {
    addComposable(BrowserRoute.BrowserRouteCompanion) { entry, url ->
        BrowserComposables.openCustomTabContent(entry, url as String)
    }
    addComposable(ExternalBrowserDestination.SPEC) { entry, url ->
        BrowserComposables.openUriContent(entry, url as String)
    }
}
