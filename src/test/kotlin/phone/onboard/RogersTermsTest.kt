package phone.onboard

import android.view.View
import android.widget.EditText
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginRogersSettingsActivity
import com.obdezo.gc1112.free.termsofservice.RogersTermsOfServiceActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import phone.start.PhoneStart
import testing.Program
import testing.ProgramTestRunner

/**
 * A Canadian user's Settings list: its sign-in row opens the partner's (Rogers) sign-in page; signing in through
 * the stand-in finds the partner's terms not yet accepted in the user's profile, and the terms screen opens.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class RogersTermsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer()
        @JvmStatic @AfterClass fun down() = PhoneStart.stopServer()
    }

    @Test
    fun thePartnersSignInOpensItsTerms() {
        PhoneStart().use { flow ->
            val settings = openSettings(flow)
            clickRow(flow, settings, settings.getString(R.string.preference_log_in_title))
            val login = flow.until(LoginRogersSettingsActivity::class.java)
            val button = flow.await("the sign-in form") { login.findViewById<View>(R.id.loginButton)?.takeIf { it.isShown } }
            login.findViewById<EditText>(R.id.loginNameEditText).setText("fan@example.com")
            login.findViewById<EditText>(R.id.loginPasswordEditText).setText("secret")
            button.performClick()

            val terms = flow.until(RogersTermsOfServiceActivity::class.java)
            println("TERMS " + PhoneStart.texts(terms.window.decorView))
        }
    }
}
