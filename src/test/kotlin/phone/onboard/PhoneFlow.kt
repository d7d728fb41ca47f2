package phone.onboard

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.DataServer
import java.io.File

/**
 * Drives the phone program as Android would: starts an activity, then each activity that the
 * shown one starts (the next started intent of the application), idling the main looper between
 * steps. Waits on state (an activity started, a view shown), bounded by a large timeout.
 */
internal class PhoneFlow : AutoCloseable {
    val server: DataServer get() = shared ?: error("PhoneFlow.startServer() in a @BeforeClass first")
    val app: Application = ApplicationProvider.getApplicationContext()
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val current: Activity get() = controllers.last().get()

    init {
        // The app logs through Timber: its lines go to Robolectric's log (ShadowLog).
        if (timber.log.Timber.treeCount == 0) timber.log.Timber.plant(timber.log.Timber.DebugTree())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        idle()
        return controller.get()
    }

    /** Starts the next intent that some activity or the application has started. */
    fun follow(intent: Intent): Activity {
        val name = intent.component?.className ?: error("no component: $intent")
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(name) as Class<Activity>, intent)
    }

    /** Waits (looper rounds, 60 s at most) for some activity to start another; returns the intent. */
    fun nextStarted(timeoutMs: Long = 60_000): Intent {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            for (c in controllers) shadowOf(c.get()).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("no activity started within $timeoutMs ms")
    }

    /** Follows started activities until one of [type] shows. */
    fun <T : Activity> until(type: Class<T>, timeoutMs: Long = 60_000): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            val a = follow(nextStarted(end - System.currentTimeMillis()))

            if (type.isInstance(a)) return type.cast(a)!!
        }
    }

    /** Waits for a condition on the main looper's state (60 s at most). */
    fun waitFor(what: String, timeoutMs: Long = 60_000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        error("timed out waiting for $what")
    }

    override fun close() {}

    companion object {
        private var shared: DataServer? = null

        /**
         * Starts the stand-in server before the Application is made (call it from a @BeforeClass):
         * the phone graph builds its control plane at the application's start, from standin.baseUrl.
         */
        fun startServer(data: String = "src/test/resources/data") {
            shared = DataServer(File(data)).start()
        }

        fun stopServer() {
            shared?.stop()
            shared = null
            System.clearProperty(DataServer.BASE_URL_PROPERTY)
        }
    }
}

internal fun View.texts(): List<String> = when (this) {
    is TextView -> if (isShown) listOf(text.toString()) else emptyList()
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

internal fun Activity.texts(): List<String> = window.decorView.texts()

internal fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
    else -> null
}
