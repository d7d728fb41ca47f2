/*
 * Walks from Settings to the sign-in screen by the row's resource title, follows the
 * forgot-password link, then checks the web page screen: both its loaded address and its action
 * bar title must match the app's own string resources, so the test follows whatever those
 * resources hold.
 */
package phone.onboard

import android.view.View
import android.webkit.WebView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity
import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginUsSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The sign-in page (Settings' NHL sign-in row) offers "Forgot password?": the link opens the web page screen on
 * the US reset address, titled by the link's text.
 */
class ForgotPasswordTest : PhoneTest() {

    @Test
    fun theLinkOpensTheResetPage() {
        PhoneStart().use { flow ->
            val settings = openSettings(flow)
            clickRow(flow, settings, settings.getString(R.string.preference_nhl_log_in_title))
            val login = flow.until(LoginUsSettingsActivity::class.java)
            flow.await("the forgot-password link") { login.findViewById<View>(R.id.forgotPasswordUSTextView)?.takeIf { it.isShown } }
                .performClick()

            val page = flow.until(WebViewActivity::class.java)
            // The web view loads after the screen starts, so this polls until some web view under
            // the screen reports a last loaded address, and that first non-null address is the
            // result.
            val url = flow.await("the reset page to load") {
                PhoneStart.views(page.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
            }
            assertEquals(page.getString(R.string.forgot_password_us_url), url)
            assertEquals(page.getString(R.string.forgot_password), page.supportActionBar?.title.toString())
        }
    }
}
