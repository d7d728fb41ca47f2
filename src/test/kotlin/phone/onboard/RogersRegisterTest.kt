package phone.onboard

import android.webkit.WebView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.register.RogersRegisterActivity
import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginRogersSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A Canadian user's sign-in page (the Settings sign-in row, the partner's page): its Register link opens the
 * partner's registration page (`register/RogersRegisterActivity`, the copy the graph injects) on its channel
 * selection address.
 */
class RogersRegisterTest : PhoneTest() {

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
