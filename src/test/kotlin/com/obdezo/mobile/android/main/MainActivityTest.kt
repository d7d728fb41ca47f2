package com.obdezo.mobile.android.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import app.settings.SettingsStore
import app.settings.setFinishedFlag
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.DataServer
import testing.shownTextsOnceLoaded
import java.io.File

/**
 * Starts the app as Android does: the manifest's NhlApplication starts Koin with its 15 modules,
 * then MainActivity, the splash and MainScreenContent, on the stand-in server's data folder.
 *
 * The window is read by idling the main looper (shownTextsOnceLoaded), not through a Compose test
 * rule: the `start` destination navigates to the start tab from its composition
 * (NavigationConfigContent), and under the rule's test frame clock the leaving `start` entry
 * recomposes on every frame and navigates again, so Compose never gets idle.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = DataServer(File("src/test/resources/data")).start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    private fun onboardingFinished() {
        val store = GlobalContext.get().get<SettingsStore>()
        runBlocking { with(store) { context.settingsPreferences.edit { it.setFinishedFlag(true) } } }
    }

    @Test
    fun aReturningUserStartsOnHomeWithTheBottomBar() {
        onboardingFinished()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The home feed's modules come from modulesConfig.json, their stories from en-us/stories.json.
        val texts = shownTextsOnceLoaded(activity) { "Trade deadline" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Top Stories", "Late goal wins it", "Trade deadline")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Scores", "Video", "Standings", "More")))
    }

    @Test
    fun aBottomBarTabOpensItsRoute() {
        onboardingFinished()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shownTextsOnceLoaded(activity) { "More" in it }

        tap(activity.window.decorView, "More")
        val texts = shownTextsOnceLoaded(activity) { "Hide scores" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Hide scores", "Home", "Scores", "More")))
    }

    @Test
    fun theVideoTabOpensItsRoute() {
        onboardingFinished()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shownTextsOnceLoaded(activity) { "Video" in it }

        // Without a home/watch destination the tap throws; with it the video screen opens under the bar.
        tap(activity.window.decorView, "Video")
        val texts = shownTextsOnceLoaded(activity) { "Standings" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Scores", "Video", "Standings", "More")))
    }

    @Test
    fun theScoresTabShowsTheDaysGames() {
        // home/scores shows ScoresScreen; its view model loads the default day from v1/score/now.json.
        val (activity, root) = openScores()
        val texts = shownTextsOnceLoaded(activity) { root.layOut(); "Fourth Club" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Bruins", "Kraken", "Third Club", "Fourth Club", "Home", "More")))
    }

    @Test
    fun theScoresTabShowsItsErrorWhenTheServerAnswersNothing() {
        onboardingFinished()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shownTextsOnceLoaded(activity) { "Scores" in it }
        server.stop()

        tap(activity.window.decorView, "Scores")
        val texts = shownTextsOnceLoaded(activity) { "Something went wrong" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Something went wrong", "Try again")))
    }

    /** A returning user's start, then a tap on the Scores tab; [ViewRootForTest] of the window to lay it out. */
    private fun openScores(): Pair<MainActivity, ViewRootForTest> {
        onboardingFinished()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shownTextsOnceLoaded(activity) { "Scores" in it }
        tap(activity.window.decorView, "Scores")
        // The pager and lists compose their items while measuring, which Robolectric's frames
        // (no drawing) do not do: the tests lay the window out before each read.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return activity to (composeView.getChildAt(0) as ViewRootForTest)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun ViewRootForTest.layOut() = measureAndLayoutForTest()

    @Test
    fun theOffseasonLinkShowsTheNews() {
        onboardingFinished()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://offseason"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val texts = shownTextsOnceLoaded(activity) { "Trade deadline" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("News", "Late goal wins it", "Trade deadline")))
    }

    /** Taps the bottom bar item (a merged node) that shows [text]. */
    private fun tap(view: View, text: String) {
        val roots = generateSequence(listOf(view)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<ViewRootForTest>()
        val node = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFirstStartShowsWhatsNewWithoutTheBottomBar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val texts = shownTextsOnceLoaded(activity) { "Get started" in it }
        assertTrue(texts.toString(), "Get started" in texts)
        assertFalse(texts.toString(), "Scores" in texts)
    }

    @Test
    fun aViewDeepLinkOpensItsRoute() {
        onboardingFinished()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("sportsapp://more/settings"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        val texts = shownTextsOnceLoaded(activity) { "Hide scores" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Settings", "Hide scores")))
    }
}
