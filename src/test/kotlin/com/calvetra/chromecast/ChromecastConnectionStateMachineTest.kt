/*
 * Drives ChromecastConnectionStateMachine through the shared CastContext under Robolectric. Each
 * test builds an activity, ties a machine to that activity's lifecycle and a ChromecastBridge,
 * then sets the cast state and session by hand. It then checks the machine's state and what the
 * RemoteMediaClient received. The tests cover two orderings: the machine made before or after the
 * screen starts, and the session started before or after play. CastContext.getSharedInstance hands
 * every test the same context, so a test that connects a session ends it again before returning.
 */
package com.calvetra.chromecast

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.calvetra.chromecast.views.ChromecastConnectionStateMachine
import com.calvetra.chromecast.views.ChromecastConnectionStateMachine.State
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Cast: media that a screen asks to play while the device is still connecting waits in
 * the state machine, loads once the session is connected and plays; the session's end disconnects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChromecastConnectionStateMachineTest {

    /**
     * Gives each test a bridge whose Play services check always answers true, so no test depends
     * on what the Robolectric environment reports.
     */
    private fun bridge(app: Application) = ChromecastBridge(app, object : PlayServicesDetector(app) {
        override fun isPlayServicesAvailable() = true
    })

    /** The machine takes the media off the main thread and loads it on the main thread. */
    private fun awaitPlaying(machine: ChromecastConnectionStateMachine) {
        // Polls for at most 5000 ms and returns without failing on timeout, so the assertEquals
        // after each call is what reports a machine that never reached Playing.
        val deadline = System.currentTimeMillis() + 5000
        while (machine.state != State.Playing && System.currentTimeMillis() < deadline) {
            // Running the main looper's queued tasks is what lets a load posted there happen while
            // this thread keeps polling.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun mediaQueuedWhileConnectingLoadsOnceConnectedAndTheEndDisconnects() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val bridge = bridge(app)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        // Built after create but before start, so the machine is registered while the lifecycle
        // moves to STARTED; the second test covers a screen that has already started.
        val machine = ChromecastConnectionStateMachine(screen.get().lifecycle, bridge)
        screen.start()
        assertEquals(State.Disconnected, machine.state)

        val castContext = CastContext.getSharedInstance(app)
        // CONNECTING is set before play, which is why play queues the media instead of loading it,
        // as the ConnectingQueued assert expects.
        castContext.setCastState(CastState.CONNECTING)
        val video = SampleMediaInfoFactory(DefaultAudioAndSubtitlesLanguageProvider()).newMediaInfo()
        // The 5000 ms play position is checked again later as the client's
        // approximateStreamPosition, showing the load options travel with the queued media.
        machine.play(video, MediaLoadOptions.Builder().setPlayPosition(5000L).build())
        assertEquals(true, machine.state is State.ConnectingQueued)

        val client = RemoteMediaClient()
        // The session exists before CONNECTED is set, since the queued media ends up in this
        // session's client.
        castContext.sessionManager.startSession(CastSession(client, CastDevice("Living room")), "session-1")
        castContext.setCastState(CastState.CONNECTED)
        awaitPlaying(machine)
        assertEquals(State.Playing, machine.state)
        assertEquals(video.contentId, client.mediaInfo.contentId)
        assertEquals(5000L, client.approximateStreamPosition)

        // The machine's state is read right after these two calls without idling the looper, so
        // the change to Disconnected is expected to happen synchronously.
        castContext.sessionManager.endCurrentSession(true)
        castContext.setCastState(CastState.NOT_CONNECTED)
        assertEquals(State.Disconnected, machine.state)
    }

    @Test
    fun aMachineMadeForAScreenThatHasStartedReadsTheCastState() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val bridge = bridge(app)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).create().start()

        // Made after start, so the machine can't learn the state from a lifecycle transition; with
        // no session set up it must read Disconnected on creation.
        val machine = ChromecastConnectionStateMachine(screen.get().lifecycle, bridge)

        assertEquals(State.Disconnected, machine.state)
    }

    @Test
    fun mediaPlayedOnADeviceConnectedBeforeTheScreenStartedPlays() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val bridge = bridge(app)
        val castContext = CastContext.getSharedInstance(app)
        val client = RemoteMediaClient()
        // Session and CONNECTED are set before any screen exists, so the machine starts in
        // ConnectedIdle and play has nothing to wait for.
        castContext.sessionManager.startSession(CastSession(client, CastDevice("Living room")), "session-2")
        castContext.setCastState(CastState.CONNECTED)
        try {
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).create()
            val machine = ChromecastConnectionStateMachine(screen.get().lifecycle, bridge)
            screen.start()
            assertEquals(State.ConnectedIdle, machine.state)

            val video = SampleMediaInfoFactory(DefaultAudioAndSubtitlesLanguageProvider()).newMediaInfo()
            // Default load options; only the content id is checked afterwards.
            machine.play(video, MediaLoadOptions.Builder().build())
            awaitPlaying(machine)
            assertEquals(State.Playing, machine.state)
            assertEquals(video.contentId, client.mediaInfo.contentId)
        } finally {
            // The shared cast context outlives the test, so the next one starts with no session.
            castContext.sessionManager.endCurrentSession(true)
            castContext.setCastState(CastState.NOT_CONNECTED)
        }
    }
}
