package phone.news

import com.google.android.material.tabs.TabLayout
import com.obdezo.gc1112.free.latest.LatestFragment
import com.obdezo.gc1112.free.nav.MainActivity
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The Latest tab, the returning start's landing tab: its pages in the config's order (videos first),
 * the league's videos (`teamVideoIndex`), then its News page with the league's stories (`newstabs`).
 */
class LatestTabTest : PhoneTest() {

    @Test
    fun theLatestTabShowsVideosThenNews() {
        PhoneStart().use { start ->
            val main = start.returning().launch { it is MainActivity } as MainActivity
            val latest = start.await("the Latest tab") { main.supportFragmentManager.fragments.filterIsInstance<LatestFragment>().firstOrNull()?.view }
            start.await("the league's videos") { PhoneStart.shownText(latest, "Top 10 saves of the week") }

            PhoneStart.views(latest).filterIsInstance<TabLayout>().first().getTabAt(1)!!.select()
            start.await("the league's stories") { PhoneStart.shownText(latest, "Rivals split a late-season thriller") }
        }
    }
}
