package phone.onboard

import android.view.View
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A returning user's paywall (the premium paywall of the link `nhl://paywall`, forced for an onboarded user): its
 * sign-in button opens the sign-in page.
 */
class PaywallSignInTest : PhoneTest() {

    @Test
    fun thePaywallsSignInOpensTheSignInPage() {
        PhoneStart().returning().use { flow ->
            val paywall = flow.open("nhl://paywall?type=NHLPaywallContextPremium&launchSource=deeplink") { it is PayWallActivity }
            val signIn = flow.await("the paywall's sign-in button") { PhoneStart.shownText(paywall.window.decorView, "Sign in") }
            PhoneStart.clickable(signIn).performClick()
            val login = flow.until(LoginActivity::class.java)
            flow.await("the sign-in form") { login.findViewById<View>(R.id.loginButton)?.takeIf { it.isShown } }
        }
    }
}
