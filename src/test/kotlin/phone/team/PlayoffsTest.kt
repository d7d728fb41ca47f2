package phone.team

import android.view.View
import com.obdezo.core.model.LandingMode
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.playoffs.view.PlayoffsTBDGameView
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsContainerFragment
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The playoffs as a returning user in the post-season sees them: the app config shows the
 * post-season (its `showPostseason`, on a copy of the shared data) and the user's landing page
 * is the playoffs (Settings' start page choice), so MainActivity opens on its Playoffs tab: the
 * rounds overview asks for the playoffs (`playoffs` request template) and turns to the current round,
 * whose series it lists under their conference.
 */
class PlayoffsTest : PhoneTest() {

    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer { config ->
            config.addProperty("showPostseason", true)
        }
    }

    @Test
    fun thePlayoffsLandingShowsTheCurrentRound() {
        PhoneStart().returning(LandingMode.POST_SEASON).use { phone ->
            val main = phone.launch { it is MainActivity } as MainActivity
            phone.await("the playoffs tab") { main.supportFragmentManager.fragments.firstOrNull { it is PlayoffsContainerFragment } }
            phone.await("the first round's tab") { phone.shownText("Round 1") }
            // The round's series (data/api/v1/tournaments/playoffs.json), under their conference's header.
            phone.await("the Eastern conference's header") { phone.shownText("Eastern Series") }
            phone.await("the round's series") { PhoneStart.views(main.window.decorView).any { it is PlayoffsTBDGameView && it.isShown } }
        }
    }

    /** A reload shows the spinner until the rounds answer, also when they answer page 0 (a default round of 0). */
    @Test
    fun aReloadAnsweredWithPageZeroHidesTheSpinner() {
        PhoneStart().returning(LandingMode.POST_SEASON).use { phone ->
            val main = phone.launch { it is MainActivity } as MainActivity
            val container = phone.await("the playoffs tab") { main.supportFragmentManager.fragments.firstOrNull { it is PlayoffsContainerFragment } as PlayoffsContainerFragment? }
            phone.await("the first round's tab") { phone.shownText("Round 1") }
            val overview = container.childFragmentManager.findFragmentByTag("overviewFragment") as PlayoffsRoundOverviewFragment
            container.refreshContents()
            overview.onPageChanged(0)
            assertEquals(View.GONE, overview.requireView().findViewById<View>(R.id.playoffRoundsProgress).visibility)
        }
    }
}
