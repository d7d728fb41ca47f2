package phone.news

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The News tab from the phone program's returning start: its bottom bar's News opens the league's
 * stories (two, from the stand-in data); tapping one opens the article, whose body shows the story.
 */
class NewsTabTest : PhoneTest() {

    @Test
    fun theNewsTabListsStoriesAndOneOpens() {
        PhoneStart().use { start ->
        val main = start.returning().launch { it is MainActivity }
        val root = main.window.decorView
        // The bottom bar's News item, selected as a tap selects it
        val bar = PhoneStart.views(root).filterIsInstance<BottomNavigationView>().first()
        val news = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title.toString() == "News" }
        bar.selectedItemId = news.itemId

        val story = start.await("the stories") { PhoneStart.shownText(root, "Rivals split a late-season thriller") }
        assertTrue(PhoneStart.shownText(root, "Rookie goaltender earns first shutout") != null)
        PhoneStart.clickable(story).performClick()

        val article = start.follow { it is NewsArticleActivity }
        val html = start.await("the article's body") {
            PhoneStart.views(article.window.decorView).filterIsInstance<WebView>()
                .mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }
                .firstOrNull { it.contains("The winning goal came with a minute to play.") }
        }
        assertTrue(html.contains("Rivals split a late-season thriller"))
        // The article's menu holds its text size item.
        val toolbar = PhoneStart.views(article.window.decorView).filterIsInstance<Toolbar>().first()
        assertEquals("Text size", toolbar.menu.findItem(R.id.action_font_size)?.title.toString())
        }
    }
}
