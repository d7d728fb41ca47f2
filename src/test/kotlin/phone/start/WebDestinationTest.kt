package phone.start

import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment
import com.obdezo.gc1112.free.nav.MainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A web page that the app config adds to the navigation (`customWebNavTypes`, its key among
 * `navigationMenuOrderableItems`): past the bottom bar it is a More row with the config's title,
 * and the row opens the web view destination (WebViewFragment, pushed in MainActivity) on the
 * config's address.
 */
class WebDestinationTest : PhoneTest() {
    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer { config ->
            config.getAsJsonArray("navigationMenuOrderableItems").add("fanZone")
            config.add("customWebNavTypes", JsonParser.parseString("""{"fanZone": {"tag": "fanZone", "adResId": "fanzone",
                "titleForMoreMenu": {"en": "Fan Zone"}, "shortTitle": {"en": "Fans"},
                "iconRes": {"en": {"xxhdpi": "https://images.example/%s/fanzone.png"}},
                "url": {"en": "https://fans.example/zone"}}}"""))
        }
    }

    @Test
    fun aConfigWebItemOpensItsPageInTheWebViewDestination() {
        PhoneStart().returning().use { start ->
            val main = start.launch { it is MainActivity } as MainActivity
            val bar = main.findViewById<BottomNavigationView>(R.id.navigation)
            bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }
                .first { it.title == main.getString(R.string.more_tab_title) }.itemId

            PhoneStart.clickable(start.await("the config's row in More") { start.shownText("Fan Zone") }).performClick()
            val page = start.await("the web view destination") {
                main.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull { it.isVisible }
            }
            val url = start.await("the page to load") {
                PhoneStart.views(page.requireView()).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
            }
            assertEquals("https://fans.example/zone", url.substringBefore('?'))
        }
    }
}
