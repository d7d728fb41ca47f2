package tv

import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.obdezo.tv.R
import com.obdezo.tv.teampage.TeamFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Teams (the main screen's menu): the page shows the teams web page, and its web controls move back
 * in the page's history and reload it; from the TV app's start and its side menu.
 */
class TeamsPageTest : TvTest() {
    @Test
    fun showsTheTeamsPageWithItsWebControls() {
        val activity = TvStart.mainScreen()
        TvMenu.open(activity, "Teams")
        TvStart.waitUntil("the Teams page") { TvStart.page(activity) is TeamFragment }

        val page = shadowOf(activity.findViewById<WebView>(R.id.team_web_view))
        assertEquals(activity.getString(R.string.tv_teams_page_url), page.lastLoadedUrl)

        activity.findViewById<View>(R.id.back).performClick()
        assertEquals(0, page.goBackInvocations)
        page.setCanGoBack(true)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.back).performClick()
        assertEquals(1, page.goBackInvocations)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.refresh).performClick()
        assertEquals(1, page.reloadInvocations)
    }
}
