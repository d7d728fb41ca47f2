package phone.onboard

import android.app.AlertDialog
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginRogersSettingsActivity
import com.obdezo.gc1112.free.termsofservice.RogersTermsOfServiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A Canadian user's Settings list: its sign-in row opens the partner's (Rogers) sign-in page. Signed in through
 * the stand-in, the user's profile has the partner's terms not yet accepted, so the terms screen opens: its page,
 * Continue, the acceptance box and Agree store the acceptance in the profile (`POST user/fan-1/profile`), and the
 * sign-in goes on: a user without the partner's features (none in the data) is told so.
 */
class RogersTermsTest : PhoneTest() {

    @Test
    fun thePartnersSignInAsksForItsTermsAndTakesTheAcceptance() {
        PhoneStart().use { flow ->
            val settings = openSettings(flow)
            clickRow(flow, settings, settings.getString(R.string.preference_log_in_title))
            val login = flow.until(LoginRogersSettingsActivity::class.java)
            val button = flow.await("the sign-in form") { login.findViewById<View>(R.id.loginButton)?.takeIf { it.isShown } }
            login.findViewById<EditText>(R.id.loginNameEditText).setText("fan@example.com")
            login.findViewById<EditText>(R.id.loginPasswordEditText).setText("secret")
            button.performClick()

            val terms = flow.until(RogersTermsOfServiceActivity::class.java)
            val page = flow.await("the terms page") { terms.findViewById<WebView>(R.id.web_view)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
            // The web engine reports the page loaded (Robolectric's WebView loads nothing): Continue is enabled.
            shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
            terms.findViewById<View>(R.id.continue_button).performClick()
            val box = flow.await("the acceptance form") { terms.findViewById<CheckBox>(R.id.tos_checkbox)?.takeIf { it.isShown } }
            box.performClick()
            terms.findViewById<View>(R.id.agree_button).performClick()
            flow.await("the terms accepted") { terms.isFinishing }
            assertEquals(42, shadowOf(terms).resultCode)

            // The system hands the result to the sign-in page that asked for it.
            shadowOf(login).receiveResult(terms.intent, shadowOf(terms).resultCode, shadowOf(terms).resultIntent)
            val message = flow.await("the sign-in's message") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } as AlertDialog? }
            assertEquals(login.getString(R.string.rogers_gcl_no_permissions_message), shadowOf(message).message.toString())
        }
    }

    /** The terms screen opened from onboarding keeps its app bar hidden when it is made again from its saved state (as on a rotation). */
    @Test
    fun theOnboardingTermsKeepTheirAppBarHiddenWhenRecreated() {
        PhoneStart().use { flow ->
            flow.startSetup()
            val terms = flow.show(RogersTermsOfServiceActivity.createIntent(flow.app, true, false)) as RogersTermsOfServiceActivity
            flow.await("the terms page") { terms.findViewById<WebView>(R.id.web_view)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
            assertFalse(terms.supportActionBar!!.isShowing)

            flow.controllers.last().recreate()
            val again = flow.top as RogersTermsOfServiceActivity
            flow.await("the terms page after the screen is made again") { again.findViewById<WebView>(R.id.web_view)?.takeIf { it.isShown } }
            assertFalse("the app bar shows after the screen is made again", again.supportActionBar!!.isShowing)
        }
    }
}
