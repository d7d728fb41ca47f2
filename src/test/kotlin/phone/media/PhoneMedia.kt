package phone.media

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.obdezo.gc1112.free.core.application.NHLApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.DataServer
import java.io.File

/**
 * The older phone app as a user starts it, for the media tests: the stand-in server on the data
 * folder, the program's Application (the runner's), then its launcher (the splash) and each activity
 * the screens start after it, as Android would. Every wait is on state (an activity started, a view
 * shown, the looper and the server quiet), bounded by a large timeout; no fixed settle time.
 */
class PhoneMedia(val server: DataServer = serve()) {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The activity started last. */
    val top: Activity get() = controllers.last().get()

    /** The graph's user: a returning user has finished onboarding before. */
    fun returningUser() = apply {
        (app as NHLApplication).applicationComponent.user.setOnBoardingComplete(true)
    }

    /** Starts the launcher (with a VIEW uri when given) and follows the activities it starts. */
    fun start(uri: String? = null): PhoneMedia = apply {
        launch(launcher(uri))
        settle()
    }

    /**
     * Starts the launcher (the splash) and waits until its app setup is done and it starts the
     * landing screen; returns that intent, the landing screen not shown (a test that goes on
     * from another screen of the started app).
     */
    fun startSetup(uri: String? = null): Intent {
        launch(launcher(uri))
        return await("the splash to start the landing screen", follow = false) {
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }
        }
    }

    private fun launcher(uri: String?): Intent {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return if (uri == null) intent else Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)).setComponent(intent.component)
    }

    /** Builds and shows the activity of an intent, as the system does for a started activity. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }

    /**
     * Runs the looper, showing each activity the screens start, until for a second nothing has come
     * to the main looper, no activity was started and the server took no request (at most [timeoutMs]).
     */
    fun settle(timeoutMs: Long = 60_000) {
        val end = System.currentTimeMillis() + timeoutMs
        var quietSince = System.currentTimeMillis()
        var requests = -1
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1_000) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null) {
                launch(next)
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(20)
            if (!ShadowLooper.shadowMainLooper().isIdle || server.pending > 0 || server.requests != requests) {
                requests = server.requests
                quietSince = System.currentTimeMillis()
            }
        }
    }

    /**
     * Runs the looper until [condition] holds (at most [timeoutMs]); fails with [what] otherwise.
     * With [follow] the activities the screens start are shown, else they are left to [condition].
     */
    fun <T : Any> await(what: String, timeoutMs: Long = 60_000, follow: Boolean = true, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (follow) shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { launch(it) }
            condition()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Ends the activities (the server, started before the Application, is the test class's). */
    fun stop() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    companion object {
        /**
         * Starts the stand-in server on a data folder. The phone's graph reads its address
         * (standin.baseUrl) while the Application is created, before a test method runs: a test
         * class starts it in a @BeforeClass.
         */
        fun serve(data: String = "src/test/resources/data"): DataServer = DataServer(File(data)).start()

        /** The views under [root] (itself included). */
        fun views(root: View): Sequence<View> = sequence {
            yield(root)
            if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
        }

        /** The shown text views of [root]'s tree whose text is [text]. */
        fun shownText(root: View, text: String): TextView? =
            views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text?.toString() == text }

        fun dump(root: View) = views(root).filter { it.isShown }.joinToString("\n") {
            "${it.javaClass.simpleName} ${runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull()} " +
                ((it as? TextView)?.text ?: "")
        }
    }
}
