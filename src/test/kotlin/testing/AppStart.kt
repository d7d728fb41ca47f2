package testing

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import app.settings.SettingsStore
import app.settings.setFinishedFlag
import com.obdezo.mobile.android.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts MainActivity from the manifest (whose NhlApplication has started Koin) as a returning
 * user, who has finished onboarding and so opens on the start tab with the bottom bar; with a VIEW
 * intent for [uri] when it is given.
 */
fun startAsReturningUser(uri: String? = null): MainActivity {
    val store = GlobalContext.get().get<SettingsStore>()
    runBlocking { with(store) { context.settingsPreferences.edit { it.setFinishedFlag(true) } } }
    val intent = uri?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/**
 * Lays the window's Compose content out. Robolectric draws no frames, and Compose lays out a change
 * that keeps the window's size only when it draws, so a screen opened from the bottom bar would
 * otherwise stay unmeasured.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun layOut(activity: MainActivity) = composeRoots(activity.window.decorView).forEach(ViewRootForTest::measureAndLayoutForTest)

/** As [shownTextsOnceLoaded], laying the content out between reads. */
fun shownTextsOnceLaidOut(activity: MainActivity, loaded: (List<String>) -> Boolean): List<String> =
    shownTextsOnceLoaded(activity) { texts -> loaded(texts).also { if (!it) layOut(activity) } }

/** Taps the clickable node (merged, as a bottom bar item is) that shows [text]. */
fun tapText(activity: MainActivity, text: String) = tap(activity) { config -> config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

/** Taps the first clickable node (merged) whose semantics [match]. */
fun tap(activity: MainActivity, match: (SemanticsConfiguration) -> Boolean) {
    val node = composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && match(n.config) }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}
