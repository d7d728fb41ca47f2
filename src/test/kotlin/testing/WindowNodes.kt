package testing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import app.settings.SettingsStore
import app.settings.setFinishedFlag
import com.obdezo.mobile.android.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.robolectric.android.controller.ActivityController

/** Marks onboarding finished in the app's settings (of the manifest's NhlApplication), as for a returning user. */
fun finishOnboarding() {
    val store = GlobalContext.get().get<SettingsStore>()
    runBlocking { with(store) { context.settingsPreferences.edit { it.setFinishedFlag(true) } } }
}

/**
 * Starts MainActivity from the manifest (whose NhlApplication has started Koin) as a returning
 * user, who has finished onboarding and so opens on the start tab with the bottom bar; with a VIEW
 * intent for [uri] when it is given.
 */
fun startAsReturningUser(uri: String? = null): MainActivity = startControllerAsReturningUser(uri).get()

/** As [startAsReturningUser], giving the activity's controller, for tests that [closeAndIdle] it. */
fun startControllerAsReturningUser(uri: String? = null): ActivityController<MainActivity> {
    finishOnboarding()
    val intent = uri?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

/**
 * Closes the activity and runs what it left pending (a frame of a player or web page; Compose's
 * main dispatcher outlives the test), or the next start in this JVM never composes its window.
 */
fun ActivityController<MainActivity>.closeAndIdle() {
    pause().stop().destroy()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Reads and drives the Compose nodes of a started activity and its dialogs without a Compose test
 * rule (see MainActivityTest for why the app's start is not run under one).
 */
class WindowNodes(private val activity: Activity) {
    private fun windows(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /**
     * Every node, laid out first: after a navigation the new page is composed but, with the looper
     * driven by hand, not yet measured, so lazy lists and subcomposed headers would still be empty.
     */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        return windows().flatMap(::roots).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    fun SemanticsNode.tag() = config.getOrNull(SemanticsProperties.TestTag)

    private fun step() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun awaitNode(timeout: Long = 10_000, match: (SemanticsNode) -> Boolean): SemanticsNode {
        val end = System.currentTimeMillis() + timeout
        while (true) {
            step()
            nodes().firstOrNull(match)?.let { return it }
            assertTrue("not shown: ${nodes().flatMap { it.texts() }}", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < end)
            step()
            Thread.sleep(20)
        }
    }

    fun awaitText(text: String, timeout: Long = 10_000) = awaitNode(timeout) { text in it.texts() }

    /** Clicks the node that [match]es, or the clickable node holding it. */
    fun tap(match: (SemanticsNode) -> Boolean) {
        val node = generateSequence(awaitNode(match = match)) { it.parent }.first { SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    fun tapText(text: String) = tap { text in it.texts() }

    fun type(tag: String, text: String) {
        awaitNode { it.tag() == tag }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        step()
    }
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

/** The Compose roots in [view]'s tree. */
fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}
