/*
 * Carries a URL through the navigation graph as one path argument: navigate percent-encodes it
 * into the route, and the spec reads it back from the back-stack entry. The spec declares no deep
 * links and no arguments, so the value is typed only by its place in ROUTE.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions
import android.net.Uri

class ExternalBrowserDestination(
    val url: String
) : NavigatorBase(emptyList()) {

    companion object {
        val SPEC: ExternalBrowserSpec = ExternalBrowserSpec()
        val ROUTE = "externalBrowser/{url}"
    }

    override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {
        navHostController.navigate("externalBrowser/" + Uri.encode(url)) {
            applyNavOptions(this, navigationOptions, navHostController)
        }
    }

    class ExternalBrowserSpec : NavigatorBase.DestinationDefinition<Any> {
        override val route: String get() = ROUTE
        override val deepLinks: List<NavDeepLink> = emptyList()
        override val arguments: List<NamedNavArgument> = emptyList()
        override fun createValue(navBackStackEntry: NavBackStackEntry): Any {
            // Throws NullPointerException when the entry has no arguments bundle or no url string.
            val encodedUrl = navBackStackEntry.arguments!!.getString("url")!!
            // Navigation has already reversed the percent-encoding done in navigate, so the caller
            // gets back the exact URL it passed.
            return encodedUrl
        }
    }
}
