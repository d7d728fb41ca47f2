package phone.onboard

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginUsSettingsActivity
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.fakes.RoboMenuItem
import phone.start.PhoneStart
import testing.Program
import testing.ProgramTestRunner

/**
 * A returning user's Settings list: its NHL sign-in row opens the sign-in page, which refuses an
 * empty password without asking the identity service, then signs in through the stand-in
 * (control plane token, sign-in, the user's features; the unpaid store restores nothing) and
 * closes; the settings list then offers Log out, which signs the user out again.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class SignInTest {

    @Test
    fun signInRefusesAnEmptyFieldThenSignsInAndOut() {
        PhoneStart().returning().use { s ->
            var settings = openSettings(s)
            clickRow(s, settings, settings.getString(R.string.preference_nhl_log_in_title))
            val login = follow(s) { it is LoginUsSettingsActivity }
            await(s) { login.findViewById<View>(R.id.loginButton)?.isShown == true }
            val error = login.findViewById<TextView>(R.id.errorTextView)

            login.findViewById<EditText>(R.id.loginNameEditText).setText("fan@example.com")
            login.findViewById<View>(R.id.loginButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(login.getString(R.string.login_error_invalid_email), error.text.toString())
            assertFalse(login.isFinishing)

            error.text = ""
            login.findViewById<EditText>(R.id.loginPasswordEditText).setText("secret")
            login.findViewById<View>(R.id.loginButton).performClick()
            await(s) { login.isFinishing || error.text.isNotEmpty() }
            assertEquals("", error.text.toString())
            assertTrue(login.isFinishing)

            // Settings again: the signed-in user's list offers Log out, which signs the user out.
            settings = openSettings(s, fromMain = s.controllers.first { it.get() is MainActivity }.get())
            val logOut = settings.getString(R.string.preference_log_out_title)
            clickRow(s, settings, logOut)
            await(s) { settings.window.decorView.withText(logOut) == null }
            assertTrue(settings.window.decorView.withText(settings.getString(R.string.preference_log_in_title)) != null)
        }
    }

    private fun openSettings(s: PhoneStart, fromMain: Activity = s.launch { it is MainActivity }): SettingsActivity {
        fromMain.onOptionsItemSelected(RoboMenuItem(R.id.menu_settings))
        return follow(s) { it is SettingsActivity && it !== s.controllers.dropLast(1).lastOrNull()?.get() } as SettingsActivity
    }

    private fun clickRow(s: PhoneStart, settings: Activity, title: String) {
        await(s) { settings.window.decorView.withText(title) != null }
        var row: View = settings.window.decorView.withText(title)!!
        while (row.parent !is ListView) row = row.parent as View
        val list = row.parent as ListView
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
    }

    private fun follow(s: PhoneStart, until: (Activity) -> Boolean): Activity {
        await(s) { s.followStarted(); until(s.top) }
        return s.top
    }

    /** Runs the main looper (moving its clock on: the store answers through delayed posts) until [check] holds. */
    private fun await(s: PhoneStart, check: () -> Boolean) {
        val end = System.currentTimeMillis() + PhoneStart.TIMEOUT_MS
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out on ${s.top.javaClass.name}" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
