package com.obdezo.mobile.android.main

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppServer
import testing.WindowNodes
import testing.closeAndIdle
import testing.startControllerAsReturningUser

/**
 * Video from the app's start: the header of the Video tab's carousel opens its playlist,
 * `home/videolist?query&team`, whose screen lists the playlist's videos (en-us/videos.json).
 */
@RunWith(RobolectricTestRunner::class)
class VideoListStartTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun theVideoCarouselsHeaderOpensItsVideoList() {
        val controller = startControllerAsReturningUser()
        with(WindowNodes(controller.get())) {
            tapText("Video")
            tapText("Top Plays")

            // The playlist's title stands in the list's top bar (not clickable, unlike the carousel's
            // header) above a card for each video, listed down the page (the carousel's run across).
            awaitNode { "Top Plays" in it.texts() && it.ancestors().none { n -> SemanticsActions.OnClick in n.config } }
            awaitNode { it.listed("Overtime winner") }
            awaitNode { it.listed("Big save") }
        }
        // As after the headlines: the screen's pending frame runs here, or a later start's window may not compose.
        controller.closeAndIdle()
    }

    private fun SemanticsNode.ancestors() = generateSequence(this) { it.parent }

    private fun SemanticsNode.listed(headline: String) =
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.startsWith(headline) } &&
            ancestors().none { SemanticsProperties.HorizontalScrollAxisRange in it.config }
}
