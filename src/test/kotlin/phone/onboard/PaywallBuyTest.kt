package phone.onboard

import com.obdezo.gc1112.free.paywall.activities.PayWallActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A returning user's paywall (`nhl://paywall`): a plan's button asks the store to sell its product; the store
 * (unpaid) refuses, so nothing is confirmed: the paywall stays with its plans, no confirmation and no next screen.
 */
class PaywallBuyTest : PhoneTest() {

    @Test
    fun aPlanIsRefusedByTheUnpaidStore() {
        PhoneStart().returning().use { flow ->
            val paywall = flow.open("nhl://paywall?type=NHLPaywallContextPremium&launchSource=deeplink") { it is PayWallActivity } as PayWallActivity
            val plan = flow.await("the plans") { PhoneStart.shownText(paywall.window.decorView, "Season \$139.99") }
            plan.performClick()
            // The store answers the purchase on the main thread.
            flow.idle()

            assertFalse(paywall.isFinishing)
            assertNull(shadowOf(flow.app).peekNextStartedActivity())
            assertTrue(paywall.supportFragmentManager.fragments.none { it is androidx.fragment.app.DialogFragment })
            assertTrue(PhoneStart.texts(paywall.window.decorView).contains("Season \$139.99"))
        }
    }
}
