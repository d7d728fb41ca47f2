package tv

import android.content.Intent
import android.net.Uri
import com.obdezo.tv.core.viewcontrollers.MainActivity
import com.obdezo.tv.deeplinks.DeepLinkRoutingActivity
import com.obdezo.tv.launch.viewcontrollers.SplashActivity
import com.obdezo.tv.media.loading.MediaLoadingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import tv.TvStart.follow
import tv.TvStart.started
import tv.TvStart.waitUntil

/**
 * A deep link (nhl://app/browse/...) reaches the manifest's routing activity; before the app is set
 * up it goes through the splash (setup first), which then opens the main screen on the Videos page
 * (the link's variant); once set up, the link opens the main screen at once. A game's play link before
 * setup finds its game (the schedule's media playback ids are plain strings) and opens its loading screen;
 * one for a game the schedule doesn't have closes the routing screen.
 */
class TvDeepLinkTest : TvTest() {
    private val link = Intent(Intent.ACTION_VIEW, Uri.parse("nhl://app/browse/videos"))

    private fun route() {
        val targets = TvStart.app.packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name }
        assertEquals(listOf(DeepLinkRoutingActivity::class.java.name), targets)
        Robolectric.buildActivity(DeepLinkRoutingActivity::class.java, link).setup()
    }

    private fun assertVideosPage(main: Intent) = assertEquals(2, main.getIntExtra("navigationVariantKey", 0))

    @Test
    fun beforeSetupTheLinkGoesThroughTheSplash() {
        route()
        follow(SplashActivity::class.java)
        assertVideosPage(started(MainActivity::class.java))
    }

    @Test
    fun beforeSetupAPlayLinkOpensTheGamesLoadingScreen() {
        Robolectric.buildActivity(DeepLinkRoutingActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("nhl://video/play?game=2024020703"))).setup()
        follow(SplashActivity::class.java)
        started(MediaLoadingActivity::class.java)
    }

    @Test
    fun aPlayLinkForAGameNotInTheScheduleClosesTheRoutingScreen() {
        val routing = Robolectric.buildActivity(DeepLinkRoutingActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("nhl://video/play?game=2024029999"))).setup().get()
        waitUntil("the routing screen to close") { routing.isFinishing }
    }

    @Test
    fun onceSetUpTheLinkOpensTheMainScreen() {
        TvStart.mainScreen()
        route()
        val main = started(MainActivity::class.java)
        assertVideosPage(main)
        // The link's page is the one the main screen opens.
        val shown = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        assertEquals("VideosFragment", TvStart.page(shown).javaClass.simpleName)
    }
}
