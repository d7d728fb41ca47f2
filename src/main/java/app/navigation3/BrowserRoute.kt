/*
 * Opens an in-app browser on a given URL. navigate first passes the URL through addWebViewParam,
 * then percent-encodes it so the whole address fits the single {url} segment of the companion's
 * route. The companion's createValue later reads that argument back out of the back stack entry.
 */
package app.navigation3

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

internal class BrowserRoute(
    private val url: String
) : NavigatorBase(emptyList()) {
    override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {
        // Encoding turns slashes, question marks and ampersands into escapes; without it the
        // router would split the URL across path segments and fail to match "browser/{url}".
        val encodedUrl = Uri.encode(addWebViewParam(url))

        navHostController.navigate("browser/$encodedUrl") {
            applyNavOptions(options = navigationOptions, navHostController = navHostController)
        }
    }

    companion object BrowserRouteCompanion : NavigatorBase.DestinationDefinition<String> {
        override val route: String = "browser/{url}"

        // First-party links get the web-view flag unless they already carry it.
        fun addWebViewParam(url: String): String {
            // Any other URL is returned unchanged. In this branch, a matching URL ending in ?id=1
            // gets wv appended and ends in ?id=1&wv=true, while a URL that already has wv,
            // whatever its value, keeps it.
            return if (url.startsWith("https://exampleapp.example") || url.startsWith("https://www.exampleapp.example")) {
                val defaultQueryParams = mapOf("wv" to "true")
                val uri = Uri.parse(url)
                val uriBuilder = uri.buildUpon()
                for ((key, value) in defaultQueryParams) {
                    if (!uri.queryParameterNames.contains(key)) {
                        uriBuilder.appendQueryParameter(key, value)
                    }
                }
                uriBuilder.build().toString()
            } else {
                url
            }
        }

        override fun createValue(navBackStackEntry: NavBackStackEntry): String {
            // The router has already reversed the encoding done in navigate, so the value handed
            // out matches the URL after addWebViewParam.
            val url = navBackStackEntry.arguments?.getString("url")?.let {
                return@let it
            }

            // Throws if the entry lacks the url argument.
            return url!!
        }

        override val arguments: List<NamedNavArgument> get() = emptyList()

        override val deepLinks: List<NavDeepLink> get() = emptyList()
    }
}
