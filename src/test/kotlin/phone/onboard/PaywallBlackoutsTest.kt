package phone.onboard

import android.webkit.WebView
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity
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
 * The premium paywall (More's premium row and the paywall link open it) checks blackouts: its
 * description link (the paywall config's `description_link_*`: text, page and title) opens the
 * blackout page in the web page screen.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class PaywallBlackoutsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer()
        @JvmStatic @AfterClass fun down() = PhoneStart.stopServer()
    }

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
