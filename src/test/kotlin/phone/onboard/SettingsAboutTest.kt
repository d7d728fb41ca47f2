package phone.onboard

import android.view.View
import android.widget.ListView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.settings.viewControllers.activities.AboutAppActivity
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLog
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A returning user's start lands on the main screen; its Settings menu item opens the settings
 * list, whose About row opens the about screen (app and device facts).
 */
class SettingsAboutTest : PhoneTest() {

    @Test
    fun settingsAboutShowsTheAppAndDeviceFacts() {
        ShadowLog.stream = System.out
        PhoneStart().use { flow ->
            val settings = openSettings(flow)
            clickRow(flow, settings, settings.getString(R.string.about_nhl_activity))
            val aboutScreen = flow.until(AboutAppActivity::class.java)
            val osVersion = aboutScreen.getString(R.string.about_preferenceTitle_osVersion)
            flow.await("the about facts") { PhoneStart.texts(aboutScreen.window.decorView).contains(osVersion) }
            assertTrue(PhoneStart.texts(aboutScreen.window.decorView).contains(osVersion))
        }
    }
}

/** A returning user's start to the main screen, then its Settings menu item: the settings list. */
internal fun openSettings(flow: PhoneStart): SettingsActivity {
    val main = flow.returning().launch { it is MainActivity }
    main.onOptionsItemSelected(RoboMenuItem(R.id.menu_settings))
    return flow.until(SettingsActivity::class.java)
}

/** Taps a settings list row by its title, once the list shows it. */
internal fun clickRow(flow: PhoneStart, settings: SettingsActivity, title: String) {
    var row: View = flow.await("the settings list's row $title") { PhoneStart.shownText(settings.window.decorView, title) }
    while (row.parent !is ListView) row = row.parent as View
    val list = row.parent as ListView
    val position = list.getPositionForView(row)
    list.performItemClick(row, position, list.getItemIdAtPosition(position))
}
