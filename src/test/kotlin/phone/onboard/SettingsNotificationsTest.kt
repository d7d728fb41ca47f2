package phone.onboard

import android.preference.PreferenceManager
import android.view.View
import android.widget.ListView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsPushNotificationsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import phone.start.JobWork
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A returning user's Settings list: its push notifications row opens the push settings screen,
 * which shows once the push service has run the splash's config-loaded command: the master switch
 * and the league's switches (the push config's); all notifications turned off is stored.
 */
@Config(shadows = [JobWork::class])
class SettingsNotificationsTest : PhoneTest() {

    @Test
    fun thePushSettingsShowAndTheMasterSwitchIsKept() {
        PhoneStart().use { flow ->
            val settings = openSettings(flow)
            clickRow(flow, settings, settings.getString(R.string.preference_push_notifications_title))
            val screen = flow.until(SettingsPushNotificationsActivity::class.java)
            JobWork.run(flow, PushNotificationIntentService::class.java)
            val all = flow.await("the master switch") {
                PhoneStart.shownText(screen.window.decorView, screen.getString(R.string.settings_notification_all_notifications))
            }
            assertTrue(PhoneStart.texts(screen.window.decorView).contains(screen.getString(R.string.send_score_notifications)))

            var row: View = all
            while (row.parent !is ListView) row = row.parent as View
            val list = row.parent as ListView
            list.performItemClick(row, list.getPositionForView(row), 0)
            val prefs = PreferenceManager.getDefaultSharedPreferences(screen)
            flow.await("all notifications off") { prefs.contains("NHL_ALL_PN") && !prefs.getBoolean("NHL_ALL_PN", true) }
            assertFalse(prefs.getBoolean("NHL_ALL_PN", true))
        }
    }
}
