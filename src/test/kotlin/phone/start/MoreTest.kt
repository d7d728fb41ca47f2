package phone.start

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.nav.more.NavigationItemWebViewActivity
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * More, from the phone program's returning start: the bottom bar's More lists the destinations that
 * are not in the bar and the content API's More menu (data/content/nhl/menus/more.json) by its rules:
 * a section shows with its title when it has an Android item, and of its items those for Android
 * phones and the unpaid user. A link row opens its page in the More web view screen; the unpaid
 * user's premium row (first, with premium on) opens the premium paywall.
 */
class MoreTest : PhoneTest() {
    companion object {
        /** The stand-in data with premium on (the config's flag, the premium row's image in the external UI config). */
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer(documents = mapOf("externalUiConfig.json" to { ui ->
            ui.add("premiumImagesUS", JsonParser.parseString(
                """{"navBarImage": {"assetKey": "ic_nav_destination", "width": 411, "height": 80, "isClickable": true}}"""))
        })) { config -> config.addProperty("premiumEnabled", true) }
    }

    @Test
    fun moreListsItsRowsAndALinkOpensInTheWebView() {
        PhoneStart().returning().use { start ->
            val main = start.launch { it is MainActivity }
            val bar = main.findViewById<BottomNavigationView>(R.id.navigation)
            val more = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title == main.getString(R.string.more_tab_title) }
            bar.selectedItemId = more.itemId

            val shop = start.await("More's rows") { start.shownText("NHL Shop") }
            val root = main.window.decorView
            for (row in listOf(main.getString(R.string.nav_stats), "NHL Links")) assertEquals(row, PhoneStart.shownText(root, row)?.text)
            // Not for Android: neither the iOS item nor the iOS-only section shows.
            assertNull(PhoneStart.shownText(root, "Tickets on iOS"))
            assertNull(PhoneStart.shownText(root, "iOS only"))

            PhoneStart.clickable(shop).performClick()
            val page = start.follow { it is NavigationItemWebViewActivity }
            val url = start.await("the page to load") {
                PhoneStart.views(page.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
            }
            assertEquals("https://shop.example/nhl", url.substringBefore('?'))
        }
    }

    @Test
    fun thePremiumRowOpensThePaywall() {
        PhoneStart().returning().use { start ->
            val main = start.launch { it is MainActivity }
            val bar = main.findViewById<BottomNavigationView>(R.id.navigation)
            bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }
                .first { it.title == main.getString(R.string.more_tab_title) }.itemId

            val rows = start.await("More's rows") { main.findViewById<RecyclerView>(R.id.more_nav_items).takeIf { it.childCount > 0 } }
            val premium = rows.getChildAt(0).findViewById<View>(R.id.nav_item_image)
            assertTrue(premium.isShown)
            PhoneStart.clickable(premium).performClick()
            val paywall = start.awaitStart("the paywall")
            assertEquals(PayWallActivity::class.java.name, paywall.component?.className)
            assertEquals("NHLPaywallContextPremium", paywall.getStringExtra("PAYWALL_CONTEXT"))
            assertEquals("NHLPaywallSourceMore", paywall.getStringExtra("LAUNCH_SOURCE"))
        }
    }
}
