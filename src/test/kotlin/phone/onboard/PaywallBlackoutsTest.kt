package phone.onboard

import android.webkit.WebView
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The premium paywall (More's premium row and the paywall link open it) checks blackouts: its
 * description link (the paywall config's `description_link_*`: text, page and title) opens the
 * blackout page in the web page screen.
 */
class PaywallBlackoutsTest : PhoneTest() {

    @Test
    fun theBlackoutLinkOpensTheBlackoutPage() {
        PhoneStart().returning().use { flow ->
            val paywall = flow.open("nhl://paywall?type=NHLPaywallContextPremium&launchSource=deeplink") { it is PayWallActivity }
            val link = flow.await("the blackout link") { PhoneStart.shownText(paywall.window.decorView, "Find my blackouts") }
            link.performClick()
            val page = flow.until(WebViewActivity::class.java)
            val url = flow.await("the blackout page to load") {
                PhoneStart.views(page.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
            }
            assertEquals("https://blackouts.example/nhltv", url)
            assertEquals("Blackouts", page.supportActionBar?.title.toString())
        }
    }
}
