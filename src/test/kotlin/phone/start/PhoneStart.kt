package phone.start

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.obdezo.core.model.LandingMode
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.application.NHLApplication
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity
import com.obdezo.gc1112.free.pushnotification.services.NHLFirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLog
import standin.DataServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import testing.dataWith
import java.io.File
import java.time.Duration

/**
 * The phone program as Android runs it, for every phone test: the stand-in data server, the
 * program's Application (the runner's), its launcher (the splash, with an optional VIEW uri) or the
 * activity of its manifest that takes a link, and each activity the screens start after it.
 *
 * The server must run before the Application is made (the graph reads standin.baseUrl when it is
 * built): a test class starts it in a @BeforeClass ([startServer], [stopServer]; [PhoneTest] does so).
 *
 * Every wait is on state (an activity started, a view shown, a service's reported state): the main
 * looper runs in rounds, its clock moved on a little each round (the store stand-in answers through
 * delayed posts); a large bound only guards against a hang. `-Dstart.log=true` prints the program's
 * log (Timber, android.util.Log) on the test's output.
 */
class PhoneStart : AutoCloseable {
    val app: Application = ApplicationProvider.getApplicationContext()
    val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The activity shown last. */
    val top: Activity get() = controllers.last().get()

    init {
        if (System.getProperty("start.log") == "true") ShadowLog.stream = System.out
        if (timber.log.Timber.treeCount == 0) timber.log.Timber.plant(timber.log.Timber.DebugTree())
    }

    /** The graph's user has finished onboarding before (as StartApp's `-Dstart.returning=true`), with [landingMode] as its start page. */
    fun returning(landingMode: LandingMode? = null) = apply {
        val user = (app as NHLApplication).applicationComponent.user
        user.setOnBoardingComplete(true)
        if (landingMode != null) user.setLandingMode(landingMode, true)
    }

    /**
     * A first start through onboarding without a favourite team: the launcher to the team step, its
     * Next with no team picked, then back from the push choices, which ends onboarding (the landing
     * screen is started next: [until] it).
     */
    fun onboardWithoutATeam() {
        val team = launch { it is OnBoardingFavoriteTeamActivity } as OnBoardingFavoriteTeamActivity
        await("the team list") { shownText(team.window.decorView, "Boston Bruins") }
        team.onOptionsItemSelected(RoboMenuItem(R.id.next))
        val push = until(OnBoardingPushNotificationActivity::class.java)
        await("push choices") { push.fragmentManager.findFragmentById(R.id.fragment_push_notification_prefs)?.isResumed == true }
        push.onBackPressed()
    }

    /** Hands the program's messaging service a message with [data], as the messaging SDK does, and waits for the notification it posts. */
    fun push(data: Map<String, String>): Notification {
        Robolectric.buildService(NHLFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("nhl").setData(data).build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return await("the notification") { shadowOf(manager).allNotifications.singleOrNull() }
    }

    /** Starts the launcher (the splash, with [uri] as its VIEW data when given) and follows what it starts until [until] holds. */
    fun launch(uri: String? = null, until: (Activity) -> Boolean): Activity = start(launcher(uri), until)

    /** Opens [uri] as the system does (the activity of the program's manifest that takes the link) and follows until [until] holds. */
    fun open(uri: String, until: (Activity) -> Boolean): Activity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first()
        return start(intent.setClassName(app.packageName, info.activityInfo.name), until)
    }

    /**
     * Starts the launcher and waits until the splash's app setup is done and it starts the landing
     * screen; returns that intent, the landing screen not shown (a test that goes on from another
     * screen or service of the started program).
     */
    fun startSetup(uri: String? = null): Intent {
        show(launcher(uri))
        return awaitStart("the splash to start the landing screen")
    }

    private fun launcher(uri: String?): Intent {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return if (uri == null) launcher else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setComponent(launcher.component)
    }

    /** Starts [intent]'s activity and follows what it starts until [until] holds for the top screen. */
    fun start(intent: Intent, until: (Activity) -> Boolean = { true }): Activity {
        show(intent)
        return follow(until = until)
    }

    /** Creates and shows [intent]'s activity, as the system does for a started activity; it becomes the top. */
    fun show(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }

    /** Shows each activity the screens start until [until] holds for the top one; fails if a screen shows its error dialog. */
    fun follow(timeoutMs: Long = TIMEOUT_MS, until: (Activity) -> Boolean): Activity = await("a screen after ${top.javaClass.name}", timeoutMs) {
        if ((top as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
                ?.findFragmentByTag(com.obdezo.core.error.ErrorDialog.TAG) != null) throw AssertionError("${top.javaClass.name} shows its error dialog")
        top.takeIf(until)
    }

    /** Shows each activity the screens start until one is of [type]. */
    fun <T : Activity> until(type: Class<T>, timeoutMs: Long = TIMEOUT_MS): T = type.cast(follow(timeoutMs) { type.isInstance(it) })!!

    /**
     * Runs the looper, showing each started activity, until one whose intent matches [target] is
     * started; returns that intent without showing it (a screen of another part, or the one a test
     * checks the start of).
     */
    fun awaitStart(what: String, timeoutMs: Long = TIMEOUT_MS, target: (Intent) -> Boolean = { true }): Intent =
        await(what, timeoutMs, follow = false) {
            nextStarted()?.let { if (target(it)) it else { if (it.component != null) show(it); null } }
        }

    /**
     * Runs the looper until [condition] gives a value other than null or false (at most [timeoutMs]);
     * fails with [what] otherwise. With [follow] the activities the screens start are shown, else they
     * are left to [condition]. A condition that throws an exception counts as not yet (the last one is told); an
     * AssertionError ends the wait.
     */
    fun <T : Any> await(what: String, timeoutMs: Long = TIMEOUT_MS, follow: Boolean = true, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        var failure: Throwable? = null
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(ROUND)
            if (follow) nextStarted()?.takeIf { it.component != null }?.let { show(it) }
            val value = try { condition() } catch (e: Exception) { failure = e; null }
            if (value != null && value != false) return value
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; on top: " +
                "${controllers.lastOrNull()?.get()?.javaClass?.name}\n${controllers.lastOrNull()?.get()?.window?.decorView?.let(::dump)}", failure)
            Thread.sleep(20)
        }
    }

    /** Runs the main looper's tasks that are due. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The activity started last since the previous look, with its component (implicit intents
     * resolved through the manifest; one that no activity of the program takes, such as the store's
     * link, stays without); of intents started together (a task stack, as startActivities gives)
     * Android creates only the top one until back is pressed, so the others are dropped.
     */
    private fun nextStarted(): Intent? {
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // Robolectric hands the started intents back newest first.
        val newest = started.firstOrNull() ?: return null
        if (newest.component != null) return newest
        val info = app.packageManager.resolveActivity(newest, 0)?.activityInfo ?: return newest
        return Intent(newest).setComponent(ComponentName(info.packageName, info.name))
    }

    /** The shown text view of the top activity whose text is [text]. */
    fun shownText(text: String): TextView? = shownText(top.window.decorView, text)

    /** Ends the activities shown. */
    override fun close() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    companion object {
        const val DATA = "src/test/resources/data"
        const val TIMEOUT_MS = 120_000L
        private val ROUND: Duration = Duration.ofMillis(50)
        private var shared: DataServer? = null

        /**
         * Starts the stand-in server for a test class (a @BeforeClass: before the Application is made).
         * With [config] or [documents] it serves a copy of [data] whose config documents
         * (`config/13.8.0/<name>`: [config] changes `config.json`) are changed: a test's own config,
         * the shared folder stays as it is. A server the class started before stops (a class's own
         * data takes the place of [PhoneTest]'s).
         */
        @JvmStatic
        @JvmOverloads
        fun startServer(data: String = DATA, documents: Map<String, (JsonObject) -> Unit> = emptyMap(), config: ((JsonObject) -> Unit)? = null) {
            stopServer()
            val edits = if (config == null) documents else documents + ("config.json" to config)
            var folder = File(data)
            if (edits.isNotEmpty()) {
                folder = dataWith(null, data)
                for ((name, edit) in edits) {
                    val file = File(folder, "config/13.8.0/$name")
                    file.writeText(JsonParser.parseString(file.readText()).asJsonObject.also(edit).toString())
                }
            }
            shared = DataServer(folder).start()
        }

        @JvmStatic
        fun stopServer() {
            shared?.stop()
            shared = null
            System.clearProperty(DataServer.BASE_URL_PROPERTY)
        }

        /** The views under [root] (itself included). */
        fun views(root: View): Sequence<View> = sequence {
            yield(root)
            if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
        }

        /** The shown text view of [root]'s tree whose text is [text], if any. */
        fun shownText(root: View, text: String): TextView? =
            views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text?.toString() == text }

        /** The texts of [root]'s shown text views. */
        fun texts(root: View): List<String> =
            views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

        /** [view] or the nearest ancestor that takes clicks (a list row). */
        fun clickable(view: View): View {
            var v: View? = view
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            return v ?: view
        }

        fun dump(root: View) = views(root).filter { it.isShown }.joinToString("\n") {
            "${it.javaClass.simpleName} ${runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull()} " +
                ((it as? TextView)?.text ?: "")
        }
    }
}
