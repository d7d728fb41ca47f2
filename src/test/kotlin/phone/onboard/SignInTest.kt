package phone.onboard

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginUsSettingsActivity
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.fakes.RoboMenuItem
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A returning user's Settings list: its NHL sign-in row opens the sign-in page. With the password left empty the
 * identity service (the stand-in checks the data folder's account) refuses the sign-in and the page shows the error;
 * with the account's password it signs in through the stand-in (control plane token, sign-in, the user's features;
 * the unpaid store restores nothing) and closes; the settings list then offers Log out, which signs the user out again.
 */
class SignInTest : PhoneTest() {

    @Test
    fun signsInAndOut() {
        PhoneStart().use { flow ->
            val settings = openSettings(flow)
            clickRow(flow, settings, settings.getString(R.string.preference_nhl_log_in_title))
            val login = flow.until(LoginUsSettingsActivity::class.java)
            val button = flow.await("the sign-in form") { login.findViewById<View>(R.id.loginButton)?.takeIf { it.isShown } }
            val error = login.findViewById<TextView>(R.id.errorTextView)

            login.findViewById<EditText>(R.id.loginNameEditText).setText("fan@example.com")
            button.performClick()
            // The stand-in refuses (its answer sets no user token); the page shows what the interactor's error path
            // hands it: the control plane reads the user token before the answer's code, so with no token cookie left
            // by an earlier sign-in the message is the token's, else the service's.
            flow.await("the refusal") { error.text.isNotEmpty() || login.isFinishing }
            assertTrue(error.isShown && !login.isFinishing)
            assertTrue(error.text.toString() in setOf("access token cannot be empty or null", "Enter your email address and password."))

            login.findViewById<EditText>(R.id.loginPasswordEditText).setText("secret")
            button.performClick()
            flow.await("the sign-in's end") { login.isFinishing }

            // Settings again: the signed-in user's list offers Log out, which signs the user out.
            flow.controllers.first { it.get() is MainActivity }.get().onOptionsItemSelected(RoboMenuItem(R.id.menu_settings))
            val again = flow.follow { it is SettingsActivity && it !== settings } as SettingsActivity
            val logOut = again.getString(R.string.preference_log_out_title)
            clickRow(flow, again, logOut)
            flow.await("the sign-in row back") { PhoneStart.shownText(again.window.decorView, again.getString(R.string.preference_log_in_title)) }
            assertTrue(PhoneStart.shownText(again.window.decorView, logOut) == null)
            assertNotNull(PhoneStart.shownText(again.window.decorView, again.getString(R.string.preference_log_in_title)))
        }
    }
}
