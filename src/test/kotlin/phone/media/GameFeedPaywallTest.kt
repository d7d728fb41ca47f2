package phone.media

import android.content.Intent
import com.obdezo.core.model.video.MediaData
import com.obdezo.gc1112.free.core.application.NHLApplication
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity
import org.junit.Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.obdezo.core.model.games.Game
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity
import phone.start.PhoneTest

/**
 * A game's NHL.TV feeds without a paid entitlement (issue 22): after the app's start, the game's
 * Watch (the club page's: the loading screen with the game's media) leads to the NHL.TV paywall, as
 * the loading presenter decides (the store stand-in answers unpaid); nothing plays. The paywall
 * screen itself is the onboarding part's (issue 20): the test stops at the intent that opens it.
 */
class GameFeedPaywallTest : PhoneTest() {

    @Test
    fun aGamesFeedWithoutEntitlementLeadsToThePaywall() {
        phone.returning().startSetup()
        // The day's game (the scoreboard the app loads), with its NHL.TV feeds on.
        val schedule = (phone.app as NHLApplication).applicationComponent.scheduleInteractor.schedule.blockingFirst()
        val game = schedule.dates[0].games[0]
        assertTrue(game.nhlTvEPG.hasPlayableContent())

        // The game's Watch (ClubPageFragment.openVideo: PaywallIntentBuilder with the game's media).
        phone.show(Intent(phone.app, MediaLoadingActivity::class.java)
            .putExtra("paywallLaunchSource", "NHLPaywallSourceClub").putExtra("mediaData", MediaData.fromGame(game)))

        // No paid entitlement (the store stand-in answers unpaid): the loading screen opens the paywall.
        val paywall = phone.awaitStart("the paywall")
        assertEquals(PayWallActivity::class.java.name, paywall.component?.className)
        assertTrue(paywall.getBooleanExtra("IS_FROM_MEDIALOADING", false))
        assertEquals("NHLPaywallSourceClub", paywall.getStringExtra("LAUNCH_SOURCE"))
        assertEquals(game.gamePk, paywall.getParcelableExtra<Game>("INTENT_GAME")!!.gamePk)
        assertEquals("NHLPaywallContextTV", paywall.getStringExtra("PAYWALL_CONTEXT"))
    }
}
