/*
 * Checks CastMediaController against CastContext, CastSession and RemoteMediaClient. When the
 * session manager starts or ends a session, the controller learns of it through its
 * sessionListener. A loadMedia call followed by playOrLoad sends the stream to the remote client.
 * The first test follows one session from start to end. The second counts the requests sent to
 * show that one stream is loaded only once.
 */
package app.cast

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import cast.CastStateWatcher
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastMediaControllerTest {

    @Test
    fun sessionChangesReachTheControllerAndItsLoadGoesToTheDevice() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val controller = CastMediaController(context)
        // Registered the way the main activity does.
        CastContext.getSharedInstance(context).addCastStateListener(CastStateWatcher())
        // Session starts and ends reach the controller only through this listener; without it,
        // currentSession would stay unset.
        CastContext.getSharedInstance()?.sessionManager?.addSessionManagerListener(controller.sessionListener)

        val session = CastSession(RemoteMediaClient())
        CastContext.getSharedInstance()!!.setCastState(CastState.CONNECTED)
        CastContext.getSharedInstance()!!.sessionManager.startSession(session, "session-1")
        assertSame(session, controller.currentSession)

        // The game id passed to loadMedia is the one getGameId must return below.
        controller.loadMedia("http://127.0.0.1/radio.m3u8", "TOR @ MTL", "Radio", 2024020001, null)
        controller.playOrLoad("http://127.0.0.1/radio.m3u8")
        assertTrue(controller.hasActiveMedia())
        assertEquals(2024020001, controller.getGameId())
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, session.remoteMediaClient.playerState)
        // The load succeeded, so the next play does not reload.
        assertEquals(false, controller.pendingAutoplay)

        // Ending the session must clear both currentSession and the active media.
        CastContext.getSharedInstance()!!.sessionManager.endCurrentSession(true)
        assertNull(controller.currentSession)
        assertFalse(controller.hasActiveMedia())
    }

    @Test
    fun aStreamIsLoadedOnTheDeviceOnce() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val controller = CastMediaController(context)
        val client = RemoteMediaClient()
        // The session is set directly rather than through the session manager, so only the
        // controller's own calls reach the client.
        controller.currentSession = CastSession(client)
        var loads = 0
        client.addListener(object : RemoteMediaClient.Listener {
            override fun onStatusUpdated() {}
            // Counts every request sent to the device; one load followed by playOrLoad of the same
            // URL must come to exactly one.
            override fun onSendingRemoteMediaRequest() { loads++ }
        })

        controller.loadMedia("http://127.0.0.1/radio.m3u8", "TOR @ MTL", "Radio", 2024020001, null)
        controller.playOrLoad("http://127.0.0.1/radio.m3u8")
        assertEquals(1, loads)
    }
}
