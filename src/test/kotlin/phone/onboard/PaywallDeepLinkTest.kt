package phone.onboard

import android.view.View
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A paywall deep link (`nhl://paywall?type=…&launchSource=…`) opened on a cold start: the router
 * sends it through the splash's setup, routes it again and opens the paywall of that context,
 * which shows that context's headline, description and sign-in button from the external UI config, and its plan
 * buttons with the prices the store lists for their products (`store/products.json`); its sign-in button (the
 * setup's paywall: a first start) moves the app's setup on to the sign-in page.
 */
class PaywallDeepLinkTest : PhoneTest() {

    @Test
    fun thePaywallLinkOpensThePremiumPaywall() {
        ShadowLog.stream = System.out
        PhoneStart().use { flow ->
            val paywall = flow.open("nhl://paywall?type=NHLPaywallContextPremium&launchSource=deeplink") { it is PayWallActivity }
            flow.await("the paywall's texts") { PhoneStart.texts(paywall.window.decorView).contains("NHL.TV Premium") }
            assertTrue(PhoneStart.texts(paywall.window.decorView).containsAll(listOf("Watch out-of-market games live.", "Sign in")))
            flow.await("the plans with the store's prices") { PhoneStart.texts(paywall.window.decorView).contains("Season \$139.99") }
            assertTrue(PhoneStart.texts(paywall.window.decorView).contains("Monthly \$24.99"))

            // Its sign-in button moves the app's setup on to its sign-in step, which opens the sign-in page.
            PhoneStart.clickable(PhoneStart.shownText(paywall.window.decorView, "Sign in")!!).performClick()
            val login = flow.until(LoginActivity::class.java)
            flow.await("the sign-in form") { login.findViewById<View>(R.id.loginButton)?.takeIf { it.isShown } }
        }
    }
}
