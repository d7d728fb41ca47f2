package phone.onboard

import android.content.Intent
import android.net.Uri
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.DeepLinkRoutingActivity
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import testing.Program
import testing.ProgramTestRunner

/**
 * A paywall deep link (`nhl://paywall?type=…&launchSource=…`) opened on a cold start: the router
 * sends it through the splash's setup, routes it again and opens the paywall of that context,
 * which shows that context's headline, description and sign-in button from the external UI config.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class PaywallDeepLinkTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneFlow.startServer()
        @JvmStatic @AfterClass fun down() = PhoneFlow.stopServer()
    }

    @Test
    fun thePaywallLinkOpensThePremiumPaywall() {
        ShadowLog.stream = System.out
        PhoneFlow().use { flow ->
            val link = Uri.parse("nhl://paywall?type=NHLPaywallContextPremium&launchSource=deeplink")
            flow.start(DeepLinkRoutingActivity::class.java, Intent(Intent.ACTION_VIEW, link).setClass(flow.app, DeepLinkRoutingActivity::class.java))
            val paywall = flow.until(PayWallActivity::class.java)
            flow.waitFor("the paywall's texts") { paywall.texts().contains("NHL.TV Premium") }
            assertTrue(paywall.texts().containsAll(listOf("Watch out-of-market games live.", "Sign in")))
        }
    }
}
