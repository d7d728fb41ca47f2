package phone.cast

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity
import com.obdezo.gc1112.free.chromecast.ChromecastBridge
import com.obdezo.gc1112.free.chromecast.ChromecastExpandedControllerActivity
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import phone.media.VideoTabTest
import phone.start.PhoneStart
import phone.start.PhoneTest
import testing.ShadowPlayServicesAvailability

/**
 * Casting: on a phone with Play services, a cast device found on the network (the cast
 * stand-in's state, set by the test) shows the app bar's cast button; a video plays in the VOD
 * player, the user connects to the device (the session the framework would start), and the player
 * hands its video to the device: the expanded controller opens, the device's remote client plays
 * the video, and the controller shows its title and the device's name; its play/pause pauses the
 * device and its back button leaves it. Another video picked while casting goes from the loading
 * screen to the device, and the session's end closes the controller.
 */
@Config(shadows = [ShadowPlayServicesAvailability::class])
class CastVideoTest : PhoneTest() {

    @Test
    fun aFoundDeviceShowsTheCastButtonAndThePlayersVideoCastsToIt() {
        // A phone with Play services.
        ShadowPlayServicesAvailability.install(phone.app)
        val tab = VideoTabTest.openVideoTab(phone)
        val main = phone.top
        val castButton = { shadowOf(main).optionsMenu.findItem(R.id.media_route_menu_item) }
        assertFalse(castButton().isVisible)

        // A cast device on the network: the framework's cast state says one is there to pick.
        val cast = CastContext.getSharedInstance(phone.app)
        cast.setCastState(CastState.NOT_CONNECTED)
        phone.await("the cast button") { castButton().isVisible }

        val title = phone.await("the league's videos") { PhoneStart.shownText(tab.requireView(), "Top 10 saves of the week") }
        (title.parent.parent as View).findViewById<View>(R.id.video_cell_play).performClick()
        val player = phone.until(VodPlayerActivity::class.java)
        phone.await("the clip to play") { player.findViewById<TextView>(R.id.vod_duration).text.toString() == "0:03" }

        // The user picks the device: the framework starts its session and connects.
        val device = RemoteMediaClient()
        cast.setCastState(CastState.CONNECTING)
        cast.sessionManager.startSession(CastSession(device, CastDevice("Living room")), "session-1")
        cast.setCastState(CastState.CONNECTED)

        val expanded = phone.until(ChromecastExpandedControllerActivity::class.java)
        phone.await("the video on the device") { device.isPlaying }
        assertEquals("Top 10 saves of the week", device.mediaInfo.metadata.getString(MediaMetadata.KEY_TITLE))
        assertTrue(player.isFinishing)
        phone.await("the controller's title") { PhoneStart.shownText(expanded.window.decorView, "Top 10 saves of the week") }
        assertNotNull(PhoneStart.shownText(expanded.window.decorView, "Casting to Living room"))

        // The controller's play/pause pauses the device; its back button leaves it.
        expanded.findViewById<View>(R.id.playPauseButton).performClick()
        phone.await("the device to pause") { device.isPaused }
        expanded.findViewById<View>(R.id.backButton).performClick()
        phone.await("the controller to close") { expanded.isFinishing }

        // Another video picked while casting: the loading screen hands it to the device itself.
        val next = PhoneStart.shownText(tab.requireView(), "Hurricanes at Devils: highlights")!!
        (next.parent.parent as View).findViewById<View>(R.id.video_cell_play).performClick()
        val second = phone.follow { it is ChromecastExpandedControllerActivity && !it.isFinishing }
        phone.await("the next video on the device") { device.isPlaying && device.mediaInfo.metadata.getString(MediaMetadata.KEY_TITLE) == "Hurricanes at Devils: highlights" }
        phone.await("the controller's new title") { PhoneStart.shownText(second.window.decorView, "Hurricanes at Devils: highlights") }
        // The video has no images: the device gets the app's cast images (the strings the screen reads by number).
        assertEquals(listOf(phone.app.getString(R.string.chromecast_small_image), phone.app.getString(R.string.chromecast_large_image)),
            device.mediaInfo.metadata.images.map { it.url.toString() })

        // The session's end closes the controller.
        cast.sessionManager.endCurrentSession(true)
        cast.setCastState(CastState.NOT_CONNECTED)
        phone.await("the session's end to close the controller") { second.isFinishing }
    }

    /** A cast bridge made without a user (no one signed in): the cast button's tap opens sign-in. */
    @Test
    fun theCastButtonWithoutAUserOpensSignIn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ChromecastBridge(activity, null).onCastButtonPressed())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
