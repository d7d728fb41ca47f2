package phone.start

import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.nav.more.NavigationItemWebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner

/**
 * More, from the phone program's returning start: the bottom bar's More lists the destinations that
 * are not in the bar and the content API's More menu (data/content/nhl/menus/more.json) by its rules:
 * a section shows with its title when it has an Android item, and of its items those for Android
 * phones and the unpaid user. A link row opens its page in the More web view screen.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class MoreTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer()
        @JvmStatic @AfterClass fun down() = PhoneStart.stopServer()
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
}
