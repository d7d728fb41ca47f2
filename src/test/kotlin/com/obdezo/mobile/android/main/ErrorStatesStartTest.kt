package com.obdezo.mobile.android.main

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.AppServer
import testing.WindowNodes
import testing.closeAndIdle
import testing.layOut
import testing.shownTextsOnceLoaded
import testing.startControllerAsReturningUser

/**
 * From the app's start, the game page, the headlines and the offseason news show their own error
 * state when the stand-in server answers an error or nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorStatesStartTest {
    @get:Rule
    val appServer = AppServer()

    @Test
    fun aGameWithoutDataShowsTheGamePagesError() {
        // No v1/gamecenter/2024020799 files: the stand-in server answers 404 to the scoreboard.
        val controller = startControllerAsReturningUser("scoresapp://gamecentre?gameID=2024020799")
        try {
            val activity = controller.get()
            val texts = shownTextsOnceLoaded(activity) { layOut(activity); "Try again" in it }
            assertTrue(texts.toString(), texts.containsAll(listOf("Something went wrong", "Try again")))
        } finally {
            // The game page's view model starts the audio player: its media session id is freed for the next start.
            GlobalContext.get().get<androidx.media3.session.MediaSession>().run { release(); player.release() }
            controller.closeAndIdle()
        }
    }

    @Test
    fun theHeadlinesShowTheirErrorWhenTheServerAnswersNothing() {
        val controller = startControllerAsReturningUser()
        with(WindowNodes(controller.get())) {
            // The header is clicked in the frame it is found in: once the feed's first card has loaded
            // its picture, the header moves out of the small window.
            val header = awaitNode { "Top Stories" in it.texts() }
            appServer.server.stop()
            generateSequence(header) { it.parent }.first { SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()

            // home/detail?query… shows HeadlinesScreen, whose stories' load fails (its error offers no retry).
            awaitText("Something went wrong")
        }
        controller.closeAndIdle()
    }

    @Test
    fun theOffseasonNewsShowsItsErrorWhenTheServerAnswersNothing() {
        appServer.server.stop()
        val controller = startControllerAsReturningUser("exampleapp://offseason")
        val activity = controller.get()
        // The news screen's list holds one stories module, whose load fails into its own error card.
        val texts = shownTextsOnceLoaded(activity) { layOut(activity); "Content failed to load" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("News", "Content failed to load")))
        controller.closeAndIdle()
    }
}
