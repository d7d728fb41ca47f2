/*
 * Runs ChromecastLoadingActivity end to end under Robolectric, with ChromecastHostApplication as
 * the application so the activity's injection receives the bridge the test assigns. The test sets
 * the bridge and launches the loading screen with a video. It then moves the shared CastContext
 * from NOT_CONNECTED through CONNECTING to CONNECTED with a session. Finally it checks that the
 * video reached the session's RemoteMediaClient and is playing, that the loading screen is
 * finishing, and that it started ExpandedControllerActivity. The texts helper gathers every
 * TextView's text so the started controller can be searched for the expected title.
 */
package com.calvetra.chromecast

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calvetra.chromecast.activities.custom.ChromecastLoadingActivity
import com.calvetra.chromecast.activities.custom.ChromecastLoadingActivity_MembersInjector
import com.calvetra.chromecast.dagger.ChromecastComponent
import com.calvetra.chromecast.dagger.ChromecastInjector
import com.calvetra.chromecast.views.CastMediaRouteButton
import com.calvetra.chromecast.views.CastMiniControllerFragment
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The host of the cast module as the older phone app is: its component hands the one bridge to the
 * module's screens.
 */
class ChromecastHostApplication : Application(), ChromecastInjector {
    /**
     * Assigned by the test before the loading activity is built; injection reads it then, and
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var bridge: ChromecastBridge

    /**
     * Returns a new component on every call; the mini controller and route button injections do
     * nothing, so only the loading activity receives the bridge.
     */
    override fun getChromecastComponent(): ChromecastComponent = object : ChromecastComponent {
        override fun inject(fragment: CastMiniControllerFragment) {}

        override fun inject(button: CastMediaRouteButton) {}

        override fun inject(activity: ChromecastLoadingActivity) {
            // Hands the host's bridge to the activity's members injector, which is how the screen
            // gets the bridge the test set.
            ChromecastLoadingActivity_MembersInjector.injectChromecastBridge(activity, bridge)
        }
    }
}

/**
 * Cast: a video handed to the module's loading screen waits for a device; once one is
 * there and its session starts, the video loads on the device and the expanded controller shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChromecastHostApplication::class)
class ChromecastLoadingTest {

    @Test
    fun aVideoLoadsOnTheDeviceOnceItsSessionStartsAndTheExpandedControllerShowsIt() {
        val app = ApplicationProvider.getApplicationContext<ChromecastHostApplication>()
        // A phone with Play services.
        app.bridge = ChromecastBridge(app, object : PlayServicesDetector(app) {
            override fun isPlayServicesAvailable() = true
        })
        val video = SampleMediaInfoFactory(DefaultAudioAndSubtitlesLanguageProvider()).newMediaInfo()
        // setup runs create, start and resume, so the screen is already waiting before any cast
        // state changes.
        val loading = Robolectric.buildActivity(
            ChromecastLoadingActivity::class.java,
            ChromecastLoadingActivity.getLaunchIntent(app, video, 0)
        ).setup().get()

        val castContext = CastContext.getSharedInstance(app)
        val client = RemoteMediaClient()
        // The shared context may still hold state from another test, so the sequence starts from
        // NOT_CONNECTED before going through CONNECTING to CONNECTED.
        castContext.setCastState(CastState.NOT_CONNECTED)
        castContext.setCastState(CastState.CONNECTING)
        castContext.sessionManager.startSession(CastSession(client, CastDevice("Living room")), "session-1")
        castContext.setCastState(CastState.CONNECTED)
        // One idle runs the work these changes queued on the main looper; the assertions below
        // rely on all of it having run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(video.contentId, client.mediaInfo.contentId)
        assertTrue(client.isPlaying)
        assertTrue(loading.isFinishing)

        // nextStartedActivity takes the intent the loading screen started off the shadow's queue,
        // so it is read only once.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ExpandedControllerActivity::class.java.name, started.component?.className)
        // Built from that very intent, so the controller opens with the extras the loading screen
        // passed.
        val expanded = Robolectric.buildActivity(ExpandedControllerActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(expanded.window.decorView).contains("Tears of Steel"))
    }

    /**
     * Depth-first walk: a TextView contributes its text, a ViewGroup contributes its children's
     * texts in child order, and any other view contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
