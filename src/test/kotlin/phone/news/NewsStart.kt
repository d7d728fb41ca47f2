package phone.news

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.obdezo.gc1112.free.appstart.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.DataServer
import java.io.File

/**
 * The phone program's start for a returning user (onboarding finished before), as Android runs it:
 * the launcher (the splash, with an optional intent) is created, then each activity the screens start,
 * idling the main looper between steps. Every wait is on state (an activity started, a view shown),
 * bounded by a large timeout. The stand-in server must run before the Application is made
 * ([startServer] from a @BeforeClass): the phone graph reads standin.baseUrl at the application's start.
 */
internal class NewsStart {
    val context: Application = ApplicationProvider.getApplicationContext()
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val top: Activity get() = controllers.last().get()

    init {
        if (timber.log.Timber.treeCount == 0) timber.log.Timber.plant(timber.log.Timber.DebugTree())
        context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putBoolean("PREF_ON_BOARDING_COMPLETE", true).commit()
    }

    /** Starts the splash (with [uri] as its VIEW data when given) and follows what it starts until [until] holds. */
    fun launch(uri: String? = null, until: (Activity) -> Boolean): Activity {
        val intent = Intent(context, SplashActivity::class.java)
        if (uri != null) intent.setAction(Intent.ACTION_VIEW).data = android.net.Uri.parse(uri)
        controllers += Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        return follow(until = until)
    }

    /** Idles the main looper and creates each activity the screens start, until [until] holds for the top one. */
    fun follow(timeoutMs: Long = 60_000, until: (Activity) -> Boolean): Activity {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(context).nextStartedActivity
                ?: controllers.asReversed().firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                controllers += Robolectric.buildActivity(type, next).setup()
                continue
            }
            if (until(top)) return top
            Thread.sleep(20)
        }
        error("the start did not reach the awaited screen; top: ${top.javaClass.name}")
    }

    /** Idles the main looper until [condition] gives a value (the app's loads come on other threads). */
    fun <T : Any> await(what: String, timeoutMs: Long = 60_000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out waiting for $what")
    }

    companion object {
        private var server: DataServer? = null

        fun startServer(data: String = "src/test/resources/data") {
            server = DataServer(File(data)).start()
        }

        fun stopServer() {
            server?.stop()
            server = null
            System.clearProperty(DataServer.BASE_URL_PROPERTY)
        }

        fun views(root: View): Sequence<View> = sequence {
            yield(root)
            if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
        }

        fun texts(root: View): List<String> =
            views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()
    }
}
