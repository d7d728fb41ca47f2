package phone.onboard

import android.preference.PreferenceManager
import android.preference.TwoStatePreference
import android.view.View
import android.widget.ListView
import com.obdezo.core.model.pushNotifications.PushNotificationSettings
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.EmptyProgressDialog
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.PushNotificationClubActivity
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import phone.start.JobWork
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A team's notification choices from their link `nhl://settings/notifications/team/<id>`: the
 * screen waits (a spinner) until the push service, on the splash's config-loaded command, has made
 * the push config's keys (`config/13.8.0/pushNotificationsConfig.json`: the team channel's goal and
 * final events) and marked push ready; then it lists the team's switches, and a switch turned off
 * is kept.
 */
@Config(shadows = [JobWork::class])
class TeamNotificationsTest : PhoneTest() {

    @Test
    fun aTeamsNotificationChoicesShowAndAreKept() {
        PhoneStart().returning().use { flow ->
            val screen = flow.open("nhl://settings/notifications/team/6") { it is PushNotificationClubActivity }
            JobWork.run(flow, PushNotificationIntentService::class.java)
            val goals = flow.await("the team's notification switches") { PhoneStart.shownText(screen.window.decorView, screen.getString(R.string.stats_category_goals)) }
            var row: View = goals
            while (row.parent !is ListView) row = row.parent as View
            val list = row.parent as ListView
            val position = list.getPositionForView(row)
            val switch = list.getItemAtPosition(position) as TwoStatePreference
            val before = switch.isChecked
            list.performItemClick(row, position, 0)
            // The team's goal switch (its key from the push config's team channel) is stored turned over.
            val prefs = PreferenceManager.getDefaultSharedPreferences(screen)
            flow.await("the switch kept") { prefs.getBoolean(switch.key, before) != before }
            assertTrue(switch.key.contains(".6.") && switch.key.endsWith(".goal"))
            assertTrue(PhoneStart.shownText(screen.window.decorView, screen.getString(R.string.game_final)) != null)
        }
    }

    /** Push made ready while the screen waits paused: back on it, the switches show and the spinner is gone. */
    @Test
    fun aTeamsChoicesMadeReadyWhileTheScreenIsPausedShowWithoutTheSpinnerOnReturn() {
        PhoneStart().returning().use { flow ->
            val screen = flow.open("nhl://settings/notifications/team/6") { it is PushNotificationClubActivity }
            flow.controllers.last().pause()
            JobWork.run(flow, PushNotificationIntentService::class.java).join()
            flow.idle()
            flow.controllers.last().resume()
            flow.await("the team's notification switches") { PhoneStart.shownText(screen.window.decorView, screen.getString(R.string.stats_category_goals)) }
            flow.idle()
            assertNull(screen.fragmentManager.findFragmentByTag(EmptyProgressDialog.TAG))
        }
    }

    /** Opened once push is ready (no spinner), the screen takes push made ready anew and keeps its switches. */
    @Test
    fun aTeamsChoicesOpenedOncePushIsReadyStayWhenPushIsMadeReadyAgain() {
        PhoneStart().returning().use { flow ->
            val first = flow.open("nhl://settings/notifications/team/6") { it is PushNotificationClubActivity }
            JobWork.run(flow, PushNotificationIntentService::class.java).join()
            flow.await("the team's notification switches") { PhoneStart.shownText(first.window.decorView, first.getString(R.string.stats_category_goals)) }
            flow.controllers.removeAt(flow.controllers.lastIndex).pause().stop().destroy()
            val screen = flow.open("nhl://settings/notifications/team/6") { it is PushNotificationClubActivity }
            // A new app setup marks push not ready, and its push command ready again.
            val prefs = PreferenceManager.getDefaultSharedPreferences(screen)
            prefs.edit().putBoolean(PushNotificationSettings.PUSH_NOTIFICATION_READY, false).apply()
            prefs.edit().putBoolean(PushNotificationSettings.PUSH_NOTIFICATION_READY, true).apply()
            flow.await("the switches again") { PhoneStart.shownText(screen.window.decorView, screen.getString(R.string.stats_category_goals)) }
        }
    }
}
