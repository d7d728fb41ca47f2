package tv

import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obdezo.core.model.video.VideoAsset
import com.obdezo.tv.R
import com.obdezo.tv.core.viewcontrollers.MainActivity
import com.obdezo.tv.launch.viewcontrollers.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tv.TvMenu.clickable
import tv.TvMenu.find
import tv.TvStart.follow
import tv.TvStart.texts
import tv.TvStart.waitUntil

/**
 * Videos, from the TV app's start and its side menu: the page lists the content server's video
 * topics, one row a topic with the videos of its index (the first row's cards: blurb, duration); a
 * video's card opens the loading screen for that video (its stream URL and title from the index).
 */
class VideosTest : TvTest() {
    @Test
    fun listsTheTopicsAndTheirVideosAndAVideoOpensTheLoadingScreen() {
        val main = TvStart.mainScreen()
        TvMenu.open(main, "Videos")

        val page = main.window.decorView
        waitUntil("the video topics and their videos") {
            texts(page).containsAll(listOf("Highlights", "Carolina takes the lead late in the third.", "02:41"))
        }

        clickable(find(page, "Carolina takes the lead late in the third.")!!).performClick()
        val loading = shadowOf(TvStart.app).nextStartedActivity
        assertEquals("com.obdezo.tv.media.loading.MediaLoadingActivity", loading.component!!.className)
        val video = loading.getParcelableExtra<VideoAsset>("videoAsset")!!
        assertEquals(server.server.baseUrl + "media-streams/video/clip.mp4", video.mediaUrl)
        assertEquals("Hurricanes at Devils: highlights", video.mediaTitle)
        assertEquals("277350912", video.videoTopicId)
        assertTrue(loading.getStringExtra("paywallSource")!!.isNotEmpty())
    }
}
