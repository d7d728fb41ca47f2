package phone.media

import android.content.ComponentName
import android.content.Intent
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import com.obdezo.gc1112.free.media.audio.CarPlaybackService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneTest

/**
 * Car playback: a car's media browser connects to the phone's media browser service
 * (CarPlaybackService, declared in the manifest with the MediaBrowserService action) as Android
 * Auto does, after the app has started, and browses the tree: the games folder, today's games with
 * audio (the day's scoreboard on the stand-in data), a game's radio feeds, playable. Every wait is
 * on the browser's callbacks.
 */
class CarBrowseTest : PhoneTest() {

    @Test
    fun aCarBrowsesTodaysGamesAndTheirRadioFeeds() {
        // The app has started before (its setup loads the request templates and the config).
        phone.returning().startSetup()

        val component = ComponentName(phone.app, CarPlaybackService::class.java)
        // The manifest offers the service to media browsers.
        val browsers = phone.app.packageManager.queryIntentServices(
            Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setPackage(phone.app.packageName), 0)
        assertEquals(listOf(CarPlaybackService::class.java.name), browsers.map { it.serviceInfo.name })

        // The system creates the service for the car's binding and hands the car its binder.
        val service = Robolectric.buildService(CarPlaybackService::class.java,
            Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)).create()
        shadowOf(phone.app).setComponentNameAndServiceForBindService(component,
            service.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))

        var connected = false
        val browser = MediaBrowserCompat(phone.app, component, object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { connected = true }
        }, null)
        browser.connect()
        phone.await("the car to connect") { connected.takeIf { it } }

        val root = children(browser, browser.root)
        assertEquals(listOf("Games"), root.map { it.description.title.toString() })
        assertTrue(root[0].isBrowsable)

        // Today's games with audio (the day's scoreboard on the stand-in data), then a game's feeds.
        val games = children(browser, root[0].mediaId!!)
        assertEquals(listOf("Devils at Hurricanes"), games.map { it.description.title.toString() })
        val feeds = children(browser, games[0].mediaId!!)
        assertEquals(listOf("Hurricanes Radio", "Devils Radio"), feeds.map { it.description.title.toString() })
        assertTrue(feeds.all { it.isPlayable })

        browser.disconnect()
    }

    /** The items under [parentId], as the car subscribes to them. */
    private fun children(browser: MediaBrowserCompat, parentId: String): List<MediaBrowserCompat.MediaItem> {
        var items: List<MediaBrowserCompat.MediaItem>? = null
        browser.subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) { items = children }
        })
        val loaded = phone.await("the items of $parentId") { items }
        browser.unsubscribe(parentId)
        return loaded
    }
}
