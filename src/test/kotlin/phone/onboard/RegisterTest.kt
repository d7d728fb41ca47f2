package phone.onboard

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginUsSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A returning user's Settings list: the NHL sign-in row's page has a Register tab; its form
 * (email, password twice, the terms accepted) creates the account through the stand-in identity
 * service, says so and closes.
 */
class RegisterTest : PhoneTest() {

    @Test
    fun registerCreatesTheAccountAndCloses() {
        PhoneStart().use { flow ->
            val settings = openSettings(flow)
            clickRow(flow, settings, settings.getString(R.string.preference_nhl_log_in_title))
            val page = flow.until(LoginUsSettingsActivity::class.java)
            page.findViewById<TabLayout>(R.id.stats_tabs).getTabAt(1)!!.select()
            val button = flow.await("the registration form") { page.findViewById<View>(R.id.registerButton)?.takeIf { it.isShown } }
            page.findViewById<EditText>(R.id.emailEditText).setText("new.fan@example.com")
            page.findViewById<EditText>(R.id.passwordEditText).setText("secret")
            page.findViewById<EditText>(R.id.confirmPasswordEditText).setText("secret")
            page.findViewById<CheckBox>(R.id.termsCheckBox).performClick()
            button.performClick()
            flow.await("the registration's end") { page.isFinishing }
            assertEquals(page.getString(R.string.registration_success), ShadowToast.getTextOfLatestToast())
            assertTrue(page.isFinishing)
        }
    }
}
