package phone.start

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.Program
import testing.ProgramTestRunner

/**
 * The phone program's start from its manifest (NHLApplication, the Dagger graph, the splash's app
 * setup on the stand-in data): a new user goes on to onboarding's team choice; a returning user
 * lands on MainActivity with its bottom bar.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
// The Application (and its graph's hosts) is made once the stand-in server is up: PhoneStart starts it first.
@LazyApplication(LazyLoad.ON)
class PhoneStartTest {

    @Test
    fun firstStartOpensTheTeamChoice() {
        PhoneStart().use { start ->
            val screen = start.launch { it is OnBoardingFavoriteTeamActivity }
            assertTrue(screen is OnBoardingFavoriteTeamActivity)
        }
    }

    @Test
    fun returningStartShowsMainActivityWithItsBottomBar() {
        PhoneStart().returning().use { start ->
            val screen = start.launch { it is MainActivity }
            val bar = screen.findViewById<BottomNavigationView>(R.id.navigation)
            assertEquals(View.VISIBLE, bar.visibility)
            assertTrue(bar.menu.size() >= 2)
        }
    }
}
