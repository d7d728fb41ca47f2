package testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.theme.ThemeContent
import app.navigation4.NavHost as ProvideNavController
import org.robolectric.Shadows.shadowOf

/**
 * Shows a NavHost that starts on an empty `home` and holds [routes], in the app's theme and with the
 * nav controller provided as MainScreen provides it; returns that controller.
 */
fun ComponentActivity.showRoutes(routes: NavGraphBuilder.() -> Unit): NavHostController {
    lateinit var navController: NavHostController
    setContent {
        navController = rememberNavController()
        ThemeContent {
            ProvideNavController(navController) {
                NavHost(navController, startDestination = "home") {
                    routes()
                    // Registered after the routes, so it stands in for a `home` they register.
                    composable("home") {}
                }
            }
        }
    }
    shadowOf(Looper.getMainLooper()).idle()
    return navController
}

/** The texts the window shows, once [loaded] holds for them (the data comes over loopback). */
fun shownTextsOnceLoaded(activity: ComponentActivity, loaded: (List<String>) -> Boolean): List<String> {
    var texts = emptyList<String>()
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        texts = shownTexts(activity.window.decorView)
        if (loaded(texts)) break
        Thread.sleep(50)
    }
    return texts
}

private fun shownTexts(view: View): List<String> = when {
    view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
