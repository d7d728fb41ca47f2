/*
 * Checks the web page route twice, through showRoutes in a Robolectric activity: once reached by a
 * club news deep link, and once by navigateTo with a WebviewRoute. Each test starts its own Koin
 * with an AnalyticsViewModel whose reporter is disabled, builds the activity and idles the main
 * looper. It then reads the URL the page's WebView last loaded. tearDown stops Koin after every
 * test so the next startKoin does not fail.
 */
package routes

import android.app.Application
import testing.showRoutes
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.analytics2.AnalyticsLogger
import app.navigation3.WebviewRoute
import app.navigation4.NavHost as ProvideNavController
import app.navigation4.navigateTo
import app.theme.ThemeContent
import app.toggle.StatePresenter
import app.util.AnalyticsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import providers.SettingsConfigurationProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebviewDestinationTest {

    /**
     * Each test calls startKoin itself, so stopping it here keeps a second startKoin in the same
     * process from throwing.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aClubNewsDeepLinkOpensTheArticleInTheWebPage() {
        // Koin must be running before the activity is built, since the web page's analytics view
        // model is resolved from it when the route composes.
        startKoin {
            androidContext(org.robolectric.RuntimeEnvironment.getApplication())
            modules(module {
                viewModel {
                    // StatePresenter holds the snackbar state and the settings provider is always
                    // off, so no analytics setting is read.
                    AnalyticsViewModel(AnalyticsLogger(StatePresenter(), object : SettingsConfigurationProvider {
                        override fun isEnabled() = false
                    }))
                }
            })
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = activity.showRoutes { routeDestinations() }
        shadowOf(Looper.getMainLooper()).idle()

        // The deep link names club TOR and story 123, and the route builds the article's page URL
        // from those two parts.
        navController.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("sportsapp://news?club=TOR&id=123")))
        shadowOf(Looper.getMainLooper()).idle()

        // !! fails the test when no WebView was composed, that is, when the deep link matched no
        // destination.
        val webView = findWebView(activity.window.decorView)!!
        assertEquals("https://www.sports-site.example/mapleleafs/news/123", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aStoryWithAPercentSignInItsTitleOpensItsPageAsLinked() {
        startKoin {
            androidContext(org.robolectric.RuntimeEnvironment.getApplication())
            modules(module {
                viewModel {
                    AnalyticsViewModel(AnalyticsLogger(StatePresenter(), object : SettingsConfigurationProvider {
                        override fun isEnabled() = false
                    }))
                }
            })
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = activity.showRoutes { routeDestinations() }
        shadowOf(Looper.getMainLooper()).idle()

        // The URL already holds an escaped slash (%2F) and the title holds a bare %. The assertion
        // needs the URL to load exactly as given, neither decoded nor escaped twice, and needs the
        // % in the title not to break the route.
        navController.navigateTo(WebviewRoute("https://www.sports-site.example/news/cap?from=a%2Fb", "Cap up 5% next season", null))
        shadowOf(Looper.getMainLooper()).idle()

        val webView = findWebView(activity.window.decorView)!!
        assertEquals("https://www.sports-site.example/news/cap?from=a%2Fb", shadowOf(webView).lastLoadedUrl)
    }

    /**
     * WebView is a ViewGroup subclass, so it is matched before recursing; the search is depth
     * first and returns the first WebView found, or null.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
