package tv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.obdezo.tv.R
import com.obdezo.tv.core.viewcontrollers.MainActivity
import com.obdezo.tv.launch.viewcontrollers.SplashActivity
import com.obdezo.tv.application.NHLApplication
import com.obdezo.tv.auth.viewcontrollers.fragments.LoginFragment
import com.obdezo.tv.settings.list.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/**
 * The TV tests' helpers: follow the activities the program starts, as Android would, and wait on the
 * app's state (the main looper idled in rounds, work on the Rx io threads goes on meanwhile), never
 * on a fixed time.
 */
object TvStart {
    private const val TIMEOUT_MS = 60_000L

    val app: NHLApplication
        get() {
            // The app's log lines (Timber) go to the device log, which a run can show (robolectric.logging=stdout).
            if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
            return ApplicationProvider.getApplicationContext()
        }

    /**
     * Idles the main looper in rounds until [done] holds (bounded by a large timeout); each round moves
     * the device clock on, so timed work (the player's, on its own thread) goes on too.
     */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + TIMEOUT_MS
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /** The intent of the next activity the app starts (waiting for it), which must be a [type]. */
    fun started(type: Class<out Activity>): Intent {
        var intent: Intent? = null
        waitUntil("${type.simpleName} to be started") {
            intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        assertNotNull(intent)
        check(intent!!.component?.className == type.name) { "started ${intent!!.component?.className}, not ${type.name}" }
        return intent!!
    }

    /** The next activity the app starts (waiting for it), built and shown as Android would. */
    fun <T : Activity> follow(type: Class<T>): T = Robolectric.buildActivity(type, started(type)).setup().get()

    /** The main screen as a returning start opens it (What's New seen): splash, setup, main screen. */
    fun mainScreen(): MainActivity {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("whatsNewVersionSeen", 1).commit()
        val launcher = app.packageManager.getLeanbackLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        return follow(MainActivity::class.java)
    }

    /** The main screen's page (the fragment in its content container), once one is shown. */
    fun page(main: MainActivity): Fragment {
        waitUntil("a page on the main screen") { main.supportFragmentManager.findFragmentById(R.id.root_fragment) != null }
        return main.supportFragmentManager.findFragmentById(R.id.root_fragment)!!
    }

    /** The main screen opened on its Settings page (the landing-page extra 1). */
    fun settings(): Pair<MainActivity, SettingsFragment> {
        mainScreen()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, 1)).setup().get()
        return main to page(main) as SettingsFragment
    }

    /** The pane beside the settings list. */
    fun pane(settings: SettingsFragment): Fragment? =
        settings.childFragmentManager.findFragmentById(R.id.settings_tab_fragment_container)

    val userPrefs: SharedPreferences get() = app.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE)

    /** Signs in from the settings' sign-in pane (the first try with the password left empty is refused). */
    fun signIn(main: MainActivity, settings: SettingsFragment) {
        main.findViewById<View>(R.id.settings_auth)!!.performClick()
        waitUntil("the sign-in pane") { pane(settings) is LoginFragment }
        main.findViewById<EditText>(R.id.login_email)!!.setText("fan@example.com")
        main.findViewById<View>(R.id.login_submit_main)!!.performClick()
        waitUntil("the form's errors") { main.findViewById<View>(R.id.login_email_error)!!.visibility == View.VISIBLE }
        assertEquals("", userPrefs.getString("PREF_EMAIL_ADDRESS", "").orEmpty())

        main.findViewById<EditText>(R.id.login_password)!!.setText("secret")
        main.findViewById<View>(R.id.login_submit_main)!!.performClick()
        waitUntil("the signed-in user") { userPrefs.getString("PREF_EMAIL_ADDRESS", "").orEmpty() == "fan@example.com" }
    }

    /** The texts of the shown text views under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
