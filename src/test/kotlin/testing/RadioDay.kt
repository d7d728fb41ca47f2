package testing

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.session.MediaSession
import androidx.test.core.app.ApplicationProvider
import com.obdezo.mobile.android.main.MainActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The stand-in server on the shared data folder with `radio-day` laid over it (its v1/score/now
 * lists game 2024020714, whose radio feeds the radio sheet offers); after each test it releases the
 * media session, stops Koin and the server.
 */
class RadioDayServer : AppServer(serveDataWith("src/test/resources/data/radio-day")) {
    override fun after() {
        GlobalContext.get().get<MediaSession>().run { release(); player.release() }
        super.after()
    }
}

/**
 * Starts the app on game 2024020714's deep link as a returning user, opens the radio sheet from the
 * page's Listen and picks the away feed (Hurricanes Radio); returns once a service has been started.
 */
fun pickTheAwayRadioFeed(): ActivityController<MainActivity> {
    val controller = startControllerAsReturningUser("scoresapp://gamecentre?gameID=2024020714")
    val nodes = WindowNodes(controller.get())

    // The sheet's player bar animates its audio bars without end: frames then run only as the
    // clock moves, or the looper never idles.
    ShadowChoreographer.setPaused(true)
    nodes.tapText("Listen")
    // The feed's card: its label replaces its semantics, click included, so it is touched.
    val card = nodes.awaitNode {
        "Hurricanes Radio" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && it.boundsInWindow.width > 0
    }
    val at = card.boundsInWindow.center
    val down = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        ShadowDialog.getLatestDialog().window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, action, at.x, at.y, 0))
    }
    val app = ApplicationProvider.getApplicationContext<Application>()
    nodes.awaitUntil { shadowOf(app).peekNextStartedService() != null }
    return controller
}
