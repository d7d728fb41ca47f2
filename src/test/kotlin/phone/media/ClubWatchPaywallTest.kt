package phone.media

import androidx.viewpager2.widget.ViewPager2
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A game's feeds without a paid entitlement (issue 22) from the club page (`nhl://team/6`): the game tile's
 * Watch, the location dialog (it reports back without a location), the loading screen, which opens the NHL.TV
 * paywall as its presenter decides (the store stand-in answers unpaid); nothing plays.
 */
class ClubWatchPaywallTest : PhoneTest() {

    @Test
    fun theClubPagesWatchLeadsTheUnentitledUserToThePaywall() {
        PhoneStart().returning().use { start ->
            val club = start.open("nhl://team/6") { it is ClubPageActivity }
            val pager = start.await("the section's games pager") { club.findViewById<ViewPager2>(R.id.game_pager)?.takeIf { it.isShown && it.adapter?.itemCount ?: 0 > 0 } }
            start.await("the game's Watch") { PhoneStart.views(pager).firstOrNull { it.id == R.id.on_air_button && it.isShown } }.performClick()
            val paywall = start.awaitStart("the paywall") { it.component?.className == PayWallActivity::class.java.name }
            assertTrue(paywall.getBooleanExtra("IS_FROM_MEDIALOADING", false))
            assertEquals("NHLPaywallContextTV", paywall.getStringExtra("PAYWALL_CONTEXT"))
        }
    }
}
