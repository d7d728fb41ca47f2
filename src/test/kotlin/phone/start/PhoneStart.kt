package phone.start

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.DataServer
import java.io.File

/**
 * Starts the phone program as Android would (its manifest's launcher, the splash, with an optional
 * VIEW uri) on the stand-in data server, and follows the activities that each screen starts
 * (onboarding, MainActivity, a deep link's target) until [until] holds for the screen on top.
 * Waits on state: the main looper is idled in rounds until the condition holds (a large bound only
 * guards against a hang).
 */
class PhoneStart(data: String = "src/test/resources/data") : AutoCloseable {
    val server = DataServer(File(data)).start()
    val context: Application = ApplicationProvider.getApplicationContext()
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val top: Activity get() = controllers.last().get()

    init {
        // -Dstart.log=true: the program's log (Timber, android.util.Log) on the test's output.
        if (System.getProperty("start.log") == "true") {
            org.robolectric.shadows.ShadowLog.stream = System.out
            timber.log.Timber.plant(object : timber.log.Timber.Tree() {
                override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                    println("[$priority] $message")
                    t?.printStackTrace(System.out)
                }
            })
        }
    }

    /** The user has finished onboarding before (as StartApp's `-Dstart.returning=true`). */
    fun returning() = apply {
        context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putBoolean("PREF_ON_BOARDING_COMPLETE", true).commit()
    }

    fun launch(uri: String? = null, until: (Activity) -> Boolean): Activity {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val intent = if (uri == null) launcher else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setComponent(launcher.component)
        return start(intent, until)
    }

    /** Starts [intent]'s activity and follows what it starts until [until] holds for the top screen. */
    fun start(intent: Intent, until: (Activity) -> Boolean): Activity {
        @Suppress("UNCHECKED_CAST")
        controllers += Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        val end = System.currentTimeMillis() + TIMEOUT_MS
        while (!until(top)) {
            check(System.currentTimeMillis() < end) { "the phone start stopped on ${top.javaClass.name}" }
            check((top as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
                ?.findFragmentByTag(com.obdezo.core.error.ErrorDialog.TAG) == null) { "${top.javaClass.name} shows its error dialog" }
            shadowOf(Looper.getMainLooper()).idle()
            followStarted()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return top
    }

    /** Builds the last activity started since the previous look (a task stack's top) and makes it the top. */
    fun followStarted(): Boolean {
        var next: Intent? = null
        while (true) next = shadowOf(context).nextStartedActivity ?: break
        val started = next ?: return false
        val component = started.component ?: context.packageManager.resolveActivity(started, 0)
            ?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) } ?: return false
        @Suppress("UNCHECKED_CAST")
        controllers += Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>,
            Intent(started).setComponent(component)).setup()
        return true
    }

    override fun close() {
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    companion object {
        const val TIMEOUT_MS = 120_000L
    }
}
