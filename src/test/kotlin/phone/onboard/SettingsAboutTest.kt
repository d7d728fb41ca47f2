package phone.onboard

import android.content.Context
import android.view.View
import android.widget.ListView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.appstart.splash.SplashActivity
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.settings.viewControllers.activities.AboutAppActivity
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLog
import testing.Program
import testing.ProgramTestRunner

/**
 * A returning user's start lands on the main screen; its Settings menu item opens the settings
 * list, whose About row opens the about screen (app and device facts).
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class SettingsAboutTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneFlow.startServer()
        @JvmStatic @AfterClass fun down() = PhoneFlow.stopServer()
    }

    @Test
    fun settingsAboutShowsTheAppAndDeviceFacts() {
        ShadowLog.stream = System.out
        PhoneFlow().use { flow ->
            val settings = openSettings(flow)
            clickRow(flow, settings, settings.getString(R.string.about_nhl_activity))
            val aboutScreen = flow.until(AboutAppActivity::class.java)
            val osVersion = aboutScreen.getString(R.string.about_preferenceTitle_osVersion)
            flow.waitFor("the about facts") { aboutScreen.texts().contains(osVersion) }
            assertTrue(aboutScreen.texts().contains(osVersion))
        }
    }
}

/** A returning user's start to the main screen, then its Settings menu item: the settings list. */
internal fun openSettings(flow: PhoneFlow): SettingsActivity {
    // The user has finished onboarding before.
    flow.app.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).edit()
        .putBoolean("PREF_ON_BOARDING_COMPLETE", true).commit()
    flow.start(SplashActivity::class.java)
    val main = flow.until(MainActivity::class.java)
    main.onOptionsItemSelected(RoboMenuItem(R.id.menu_settings))
    return flow.until(SettingsActivity::class.java)
}

/** Taps a settings list row by its title, once the list shows it. */
internal fun clickRow(flow: PhoneFlow, settings: SettingsActivity, title: String) {
    flow.waitFor("the settings list's row $title") { settings.window.decorView.withText(title) != null }
    var row: View = settings.window.decorView.withText(title)!!
    while (row.parent !is ListView) row = row.parent as View
    val list = row.parent as ListView
    val position = list.getPositionForView(row)
    list.performItemClick(row, position, list.getItemIdAtPosition(position))
}
