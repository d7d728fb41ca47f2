package phone.team

import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity
import com.obdezo.gc1112.free.playoffs.view.PlayoffsTBDGameView
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsRoundViewActivity
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.fakes.RoboMenuItem
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * Onboarding's landing in the post-season: the app config (a copy of the shared data) shows the
 * post-season and names the playoffs as its landing page (`landingPage` 3); a first start that
 * picks no favourite team goes from the team step (Next) to the push choices, whose back ends
 * onboarding on the landing page: the playoffs' own screen (PlayoffsRoundViewActivity), whose
 * rounds overview lists the current round's series (data/api/v1/tournaments/playoffs.json).
 */
class PlayoffsLandingTest : PhoneTest() {

    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer { config ->
            config.addProperty("showPostseason", true)
            config.addProperty("landingPage", 3)
        }
    }

    @Test
    fun onboardingWithoutATeamLandsOnThePlayoffs() {
        PhoneStart().use { flow ->
            val team = flow.launch { it is OnBoardingFavoriteTeamActivity } as OnBoardingFavoriteTeamActivity
            flow.await("the team list") { PhoneStart.shownText(team.window.decorView, "Boston Bruins") }
            team.onOptionsItemSelected(RoboMenuItem(R.id.next))
            val push = flow.until(OnBoardingPushNotificationActivity::class.java)
            flow.await("push choices") { push.fragmentManager.findFragmentById(R.id.fragment_push_notification_prefs)?.isResumed == true }
            push.onBackPressed()
            val playoffs = flow.until(PlayoffsRoundViewActivity::class.java)
            flow.await("the first round's tab") { flow.shownText("Round 1") }
            flow.await("the round's series") { PhoneStart.views(playoffs.window.decorView).any { it is PlayoffsTBDGameView && it.isShown } }
        }
    }
}
