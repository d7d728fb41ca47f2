package tv

import android.content.Intent
import android.net.Uri
import com.obdezo.core.model.video.MediaData
import com.obdezo.tv.deeplinks.DeepLinkRoutingActivity
import com.obdezo.tv.media.loading.MediaLoadingActivity
import com.obdezo.tv.paywall.PaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.AppServer
import testing.Program
import testing.ProgramTestRunner
import tv.TvStart.started

/**
 * A live game without entitlement, from the TV app's start: the deep link nhl://video/play?game=...
 * finds the game (the "singleGame" data request) and its first NHL.TV feed, the loading screen gets
 * the game's media, and a signed-out viewer who owns nothing is sent to the paywall for that
 * content (the loading screen closes behind it).
 */
@RunWith(ProgramTestRunner::class)
@Program("tv")
@Config(qualifiers = "television")
class LiveGamePaywallTest {
    @get:Rule val server = AppServer()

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
}
