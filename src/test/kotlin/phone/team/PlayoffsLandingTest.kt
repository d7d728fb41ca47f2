package phone.team

import com.obdezo.gc1112.free.playoffs.view.PlayoffsTBDGameView
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsRoundViewActivity
import org.junit.BeforeClass
import org.junit.Test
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
            flow.onboardWithoutATeam()
            val playoffs = flow.until(PlayoffsRoundViewActivity::class.java)
            flow.await("the first round's tab") { flow.shownText("Round 1") }
            flow.await("the round's series") { PhoneStart.views(playoffs.window.decorView).any { it is PlayoffsTBDGameView && it.isShown } }
        }
    }
}
