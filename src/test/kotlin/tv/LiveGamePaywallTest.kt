package tv

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.obdezo.core.model.video.MediaData
import com.obdezo.tv.R
import com.obdezo.tv.deeplinks.DeepLinkRoutingActivity
import com.obdezo.tv.media.loading.MediaLoadingActivity
import com.obdezo.tv.paywall.PaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import tv.TvStart.follow
import tv.TvStart.started
import tv.TvStart.waitUntil

/**
 * A live game without entitlement, from the TV app's start: the deep link nhl://video/play?game=...
 * finds the game (the "singleGame" data request) and its first NHL.TV feed, the loading screen gets
 * the game's media, and a signed-out viewer who owns nothing is sent to the paywall for that
 * content (the loading screen closes behind it). A free game goes on to the media framework, whose
 * answer (`mf/stream@contentId=1003.json`) blacks it out here: the loading screen shows the blackout
 * message without an error header, and OK closes it.
 */
class LiveGamePaywallTest : TvTest() {
    @Test
    fun aLiveGameWithoutEntitlementOpensThePaywall() {
        TvStart.mainScreen()
        Robolectric.buildActivity(DeepLinkRoutingActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("nhl://video/play?game=2024020702"))).setup()

        val loadingIntent = started(MediaLoadingActivity::class.java)
        assertEquals("1001", loadingIntent.getParcelableExtra<MediaData>("mediaData")!!.contentToPlay.mediaPlaybackId.value)
        val loading = Robolectric.buildActivity(MediaLoadingActivity::class.java, loadingIntent).setup().get()

        val paywall = started(PaywallActivity::class.java)
        assertEquals("TV_US_ViewContent_LoggedOut", paywall.getStringExtra("KEY_PAYWALL_CONTEXT"))
        assertEquals("1001", paywall.getStringExtra("KEY_ALERT_TITLE"))
        assertTrue(loading.isFinishing)
    }

    @Test
    fun aBlackedOutFreeGameShowsTheBlackoutMessage() {
        TvStart.mainScreen()
        Robolectric.buildActivity(DeepLinkRoutingActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("nhl://video/play?game=2024020703"))).setup()

        val loading = follow(MediaLoadingActivity::class.java)
        waitUntil("the blackout message") {
            loading.findViewById<TextView>(R.id.error_text_view)?.text?.toString() == "media is blackedout at home"
        }
        assertEquals(View.GONE, loading.findViewById<View>(R.id.error_header_text_view).visibility)
        loading.findViewById<View>(R.id.ok_button).performClick()
        assertTrue(loading.isFinishing)
    }
}
