package phone.onboard

import android.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLog
import phone.start.JobWork
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A first start of the phone program: the splash's setup on the stand-in data, then onboarding's
 * team choice (a team is made the favourite, Next), its push notification choices (back commits
 * them), then the landing screen: the favourite team's club page (started here).
 * The choices show once the push service has run the splash's config-loaded command (the push
 * config's keys made, push ready): the league's and the favourite team's switches.
 */
@Config(shadows = [JobWork::class])
class FirstStartOnboardingTest : PhoneTest() {

    @Test
    fun firstStartGoesThroughOnboardingToTheLandingScreen() {
        ShadowLog.stream = System.out
        PhoneStart().use { flow ->
            val team = flow.launch { it is OnBoardingFavoriteTeamActivity } as OnBoardingFavoriteTeamActivity
            var row: android.view.View = flow.await("the team list") { PhoneStart.shownText(team.window.decorView, "Boston Bruins") }
            while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
            // The row's add button (onboarding lists the teams not yet chosen with one).
            row.findViewById<android.view.View>(R.id.TeamListItem_action_icon).performClick()
            flow.idle()
            val clubs = team.supportFragmentManager.findFragmentById(R.id.club_list)!!
            val dialog = (clubs.childFragmentManager.fragments.single { it is DialogFragment } as DialogFragment).dialog as AlertDialog
            dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0)
            flow.idle()
            team.onOptionsItemSelected(RoboMenuItem(R.id.next))
            val push = flow.until(OnBoardingPushNotificationActivity::class.java)
            flow.await("push choices") { push.fragmentManager.findFragmentById(R.id.fragment_push_notification_prefs)?.isResumed == true }
            JobWork.run(flow, PushNotificationIntentService::class.java)
            // The push config's events name their titles: the league's score alerts, the team's goals and finals.
            flow.await("the favourite team's switches") { PhoneStart.shownText(push.window.decorView, push.getString(R.string.stats_category_goals)) }
            for (choice in listOf(R.string.send_score_notifications, R.string.game_final))
                assertTrue(PhoneStart.texts(push.window.decorView).contains(push.getString(choice)))
            flow.idle()
            push.onBackPressed()
            // The landing screen of a user with a favourite team: that team's club page.
            val landing = flow.awaitStart("the landing screen")
            assertEquals(ClubPageActivity::class.java.name, landing.component?.className)
            assertTrue(push.isFinishing)
        }
    }
}
