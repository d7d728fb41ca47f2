package com.obdezo.mobile.android.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.test.core.app.ApplicationProvider
import app.settings.SettingsStore
import app.settings.setFinishedFlag
import com.obdezo.mobile.android.core.audio.service.NhlMediaService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.DataServer
import java.io.File

/**
 * Radio (issue 5) from the app's start: a game's page offers its radio feeds in the radio sheet,
 * a feed starts the media service with its stream, and the service stops with the activity.
 *
 * The radio sheet lists the day's active games (v1/score/now): the stand-in server serves the
 * data folder with `radio-day` laid over it, whose day also holds the upcoming game 2024020714.
 *
 * Pending (not built): on its first run the main thread ran out of heap in the Recomposer (an
 * endless recomposition) before the game page showed Listen; not found yet whether the page or
 * this test's layout of every window causes it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class RadioTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: DataServer

    @After
    fun tearDown() {
        GlobalContext.get().get<MediaSession>().run { release(); player.release() }
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun aGamesRadioFeedStartsTheMediaServiceWhichStopsWithTheActivity() {
        val data = File("src/test/resources/data")
        data.copyRecursively(folder.root)
        File(data, "radio-day").copyRecursively(folder.root, overwrite = true)
        server = DataServer(folder.root).start()
        val store = GlobalContext.get().get<SettingsStore>()
        runBlocking { with(store) { context.settingsPreferences.edit { it.setFinishedFlag(true) } } }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("scoresapp://gamecentre?gameID=2024020714"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

        // gcsb.json gives the game radio feeds: the header shows Listen, which opens the radio sheet.
        click(nodeOnceShown("Listen"))
        click(nodeOnceShown("Hurricanes Radio"))

        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(NhlMediaService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        val player = GlobalContext.get().get<ExoPlayer>()
        assertEquals(
            "https://audio-streams.example/CAR/20242025/CAR-radio.m3u8",
            player.currentMediaItem?.localConfiguration?.uri.toString()
        )

        controller.pause().stop().destroy()
        assertEquals(NhlMediaService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
    }

    /** The clickable node around the first one showing [text], in any of the app's windows (the sheet has its own). */
    private fun nodeOnceShown(text: String): SemanticsNode {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val roots = windows().flatMap(::roots).onEach { it.measureAndLayoutForTest() }
            var node = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
                .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            if (node != null || System.currentTimeMillis() > end) return node!!
            Thread.sleep(50)
        }
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
