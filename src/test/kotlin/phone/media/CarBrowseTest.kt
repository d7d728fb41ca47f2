package phone.media

import android.content.ComponentName
import android.content.Intent
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import com.obdezo.gc1112.free.media.audio.CarPlaybackService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner

/**
 * Car playback (issue 22): a car's media browser connects to the phone's media browser service
 * (CarPlaybackService, declared in the manifest with the MediaBrowserService action) as Android
 * Auto does, and browses its tree: the root holds the games folder.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class CarBrowseTest {
    private val phone = PhoneMedia()

    @After
    fun stop() = phone.stop()

    @Test
    fun aCarBrowsesTheAudioTree() {
        val component = ComponentName(phone.app, CarPlaybackService::class.java)
        // The manifest offers the service to media browsers.
        val browsers = phone.app.packageManager.queryIntentServices(
            Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setPackage(phone.app.packageName), 0)
        assertEquals(listOf(CarPlaybackService::class.java.name), browsers.map { it.serviceInfo.name })

        // The system creates the service for the car's binding and hands the car its binder.
        val service = Robolectric.buildService(CarPlaybackService::class.java,
            Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)).create().get()
        shadowOf(phone.app).setComponentNameAndServiceForBindService(component,
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))

        var connected = false
        val browser = MediaBrowserCompat(phone.app, component, object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { connected = true }
        }, null)
        browser.connect()
        phone.await("the car to connect") { connected.takeIf { it } }

        var children: List<MediaBrowserCompat.MediaItem>? = null
        browser.subscribe(browser.root, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, items: List<MediaBrowserCompat.MediaItem>) { children = items }
        })
        val root = phone.await("the root's items") { children }
        assertEquals(listOf("Games"), root.map { it.description.title.toString() })
        assertEquals(true, root[0].isBrowsable)
        browser.disconnect()
    }
}
