package phone.team

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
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
import java.util.concurrent.TimeUnit

/**
 * The older phone app as a user starts it, for the team tests: the program's Application (the
 * runner's, made after [startServer] has set the stand-in server's address), its launcher or the
 * deep-link router with a VIEW uri, and each activity the screens start after it, as Android would.
 * Every wait is on state (an activity started, a view shown), bounded by a large timeout.
 */
class PhoneTeam {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The activity started last. */
    val top: Activity get() = controllers.last().get()

    /** A returning user: onboarding was finished before. */
    fun returningUser() = apply {
        (app as NHLApplication).applicationComponent.user.setOnBoardingComplete(true)
    }

    /** Opens [uri] as the system does: the activity of the program's manifest that takes the link. */
    fun open(uri: String): PhoneTeam = apply {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first()
        launch(intent.setClassName(app.packageName, info.activityInfo.name))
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
     * Shows the activity started last (Robolectric hands the started intents back newest first): of
     * intents started together (a back stack, as startActivities gives), Android creates only the
     * top one until back is pressed.
     */
    private fun followStarted() {
        val top = shadowOf(app).nextStartedActivity?.takeIf { it.component != null } ?: return
        while (shadowOf(app).nextStartedActivity != null) Unit
        launch(top)
    }

    /** Runs the looper, showing each started activity, until [condition] gives a value (at most [timeoutMs]). */
    fun <T : Any> await(what: String, timeoutMs: Long = 60_000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            followStarted()
            runCatching(condition).getOrNull()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; on top: ${controllers.lastOrNull()?.get()?.javaClass?.name}\n${controllers.lastOrNull()?.get()?.window?.decorView?.let(::dump)}")
            Thread.sleep(20)
        }
    }

    /**
     * Runs the looper, showing each started activity, until an activity matching [target] is started;
     * returns its intent without showing it (a screen of another part of the app).
     */
    fun awaitStart(what: String, timeoutMs: Long = 60_000, target: (Intent) -> Boolean): Intent {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            val top = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }
            if (top != null) {
                while (shadowOf(app).nextStartedActivity != null) Unit
                if (target(top)) return top
                launch(top)
            }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; on top: ${controllers.lastOrNull()?.get()?.javaClass?.name}")
            Thread.sleep(20)
        }
    }

    /** The shown view of the top activity whose text is [text]. */
    fun shownText(text: String): TextView? =
        views(top.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text?.toString() == text }

    fun stop() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    companion object {
        private var server: DataServer? = null

        /** Starts the stand-in server: call it in a @BeforeClass, before the Application is made. */
        fun startServer(data: String = "src/test/resources/data") {
            server = DataServer(File(data)).start()
        }

        fun stopServer() {
            server?.stop()
            server = null
        }

        fun views(root: View): Sequence<View> = sequence {
            yield(root)
            if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
        }

        fun dump(root: View) = views(root).filter { it.isShown }.joinToString("\n") {
            "${it.javaClass.simpleName} ${runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull()} " +
                ((it as? TextView)?.text ?: "")
        }
    }
}
