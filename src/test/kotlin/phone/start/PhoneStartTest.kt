package phone.start

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obdezo.core.model.LandingMode
import com.obdezo.gc1112.free.appstart.splash.SplashActivity
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.standings.viewControllers.StandingsFragment
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The phone program's start from its manifest (NHLApplication, the Dagger graph, the splash's app
 * setup on the stand-in data): a new user goes on to onboarding's team choice; a returning user
 * lands on MainActivity with its bottom bar.
 */
class PhoneStartTest : PhoneTest() {

    @Test
    fun firstStartOpensTheTeamChoice() {
        PhoneStart().use { start ->
            val screen = start.launch { it is OnBoardingFavoriteTeamActivity }
            assertTrue(screen is OnBoardingFavoriteTeamActivity)
        }
    }

    @Test
    fun returningStartShowsMainActivityWithItsBottomBar() {
        // The user's landing page is Standings (Settings' start page choice): MainActivity opens on that tab.
        PhoneStart().returning(LandingMode.STANDINGS).use { start ->
            val screen = start.launch { it is MainActivity } as MainActivity
            val bar = screen.findViewById<BottomNavigationView>(R.id.navigation)
            assertEquals(View.VISIBLE, bar.visibility)
            assertTrue(bar.menu.size() >= 1)
            assertTrue(screen.supportFragmentManager.fragments.any { it is StandingsFragment })
        }
    }

    @Test
    fun aTabShownBeforeShowsItsPageAgain() {
        // The start tab, then another tab (the start tab's page is hidden), then the start tab again: its page shows.
        PhoneStart().returning().use { start ->
            val screen = start.launch { it is MainActivity } as MainActivity
            val bar = screen.findViewById<BottomNavigationView>(R.id.navigation)
            val tab = bar.selectedItemId
            val page = start.await("the start tab's page") { screen.supportFragmentManager.primaryNavigationFragment }
            bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId }.first { it != tab }
            start.await("the start tab's page hidden") { page.isHidden }

            bar.selectedItemId = tab
            start.await("the start tab's page shown again") { page.view?.isShown }
        }
    }

    /** A launch override without a component (a link to a web page) is started once the splash's setup is done. */
    @Test
    fun anOverrideWithoutAComponentStartsAfterTheSetup() {
        PhoneStart().returning().use { start ->
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.nhl.com/"))
            start.show(SplashActivity.createIntentOverride(start.app, link))
            val started = start.awaitStart("the link") { it.action == Intent.ACTION_VIEW }
            assertEquals(link.data, started.data)
        }
    }
}
