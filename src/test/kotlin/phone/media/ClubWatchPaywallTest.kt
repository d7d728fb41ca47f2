package phone.media

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import phone.start.PhoneStart
import phone.start.PhoneTest
import testing.ShadowPlayServicesAvailability

/**
 * A game's feeds without a paid entitlement from the club page (`nhl://team/<id>`): the game
 * tile's Watch, the location dialog, the loading screen, which decides as its presenter does: the NHL.TV
 * paywall for a paid feed (the store stand-in answers unpaid), the blackout page for a free game that the
 * media framework blacks out where the device is; nothing plays.
 */
class ClubWatchPaywallTest : PhoneTest() {

    @Test
    fun theClubPagesWatchLeadsTheUnentitledUserToThePaywall() {
        PhoneStart().returning().use { start ->
            watch(start, "nhl://team/6")
            val paywall = start.awaitStart("the paywall") { it.component?.className == PayWallActivity::class.java.name }
            assertTrue(paywall.getBooleanExtra("IS_FROM_MEDIALOADING", false))
            assertEquals("NHLPaywallContextTV", paywall.getStringExtra("PAYWALL_CONTEXT"))
        }
    }

    /**
     * The device is in Chicago (Play services there, the location permission granted, GPS on with a
     * fix): the location dialog hands the fix to the user, the media framework's request carries it, and
     * its answer for the Blackhawks' free home game there is a home-team blackout.
     */
    @Test
    @Config(shadows = [ShadowPlayServicesAvailability::class])
    fun aFreeGameBlackedOutWhereTheDeviceIsShowsTheBlackoutPage() {
        PhoneStart().returning().use { start ->
            ShadowPlayServicesAvailability.install(start.app)
            shadowOf(start.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val locations = shadowOf(start.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.8781; longitude = -87.6298 })

            watch(start, "nhl://team/16")
            val loading = start.until(MediaLoadingActivity::class.java)
            val message = start.await("the blackout message") {
                loading.findViewById<TextView>(R.id.errorTextView)?.takeIf { it.isShown && it.text.isNotEmpty() }
            }
            assertEquals(loading.getString(R.string.mediaErrorHomeTeamBlackout), message.text.toString())
        }
    }

    /** Opens [link]'s club page and clicks its game tile's Watch. */
    private fun watch(start: PhoneStart, link: String) {
        val club = start.open(link) { it is ClubPageActivity }
        val pager = start.await("the section's games pager") { club.findViewById<ViewPager2>(R.id.game_pager)?.takeIf { it.isShown && it.adapter?.itemCount ?: 0 > 0 } }
        start.await("the game's Watch") { PhoneStart.views(pager).firstOrNull { it.id == R.id.on_air_button && it.isShown } }.performClick()
    }
}
