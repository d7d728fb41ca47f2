package phone.onboard

import android.webkit.WebView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.register.RogersRegisterActivity
import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginRogersSettingsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import phone.start.PhoneStart
import testing.Program
import testing.ProgramTestRunner

/**
 * A Canadian user's sign-in page (the Settings sign-in row, the partner's page): its Register link opens the
 * partner's registration page (`register/RogersRegisterActivity`, the copy the graph injects) on its channel
 * selection address.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class RogersRegisterTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer()
        @JvmStatic @AfterClass fun down() = PhoneStart.stopServer()
    }

    @Test
    fun thePartnersRegisterLinkOpensItsRegistrationPage() {
        PhoneStart().use { flow ->
            val settings = openSettings(flow)
            clickRow(flow, settings, settings.getString(R.string.preference_log_in_title))
            val login = flow.until(LoginRogersSettingsActivity::class.java)
            PhoneStart.clickable(flow.await("the Register link") { PhoneStart.shownText(login.window.decorView, login.getString(R.string.register)) })
                .performClick()

            val page = flow.until(RogersRegisterActivity::class.java)
            val url = flow.await("the registration page to load") {
                PhoneStart.views(page.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
            }
            assertEquals(page.getString(R.string.rogers_channel_selection_url), url)
        }
    }
}
