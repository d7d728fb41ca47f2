/*
 * Starts the connect screen straight from whatever activity is on top once setup has run, then
 * checks that the team's colour and background address reach the connect fragment's arguments,
 * rather than looking at drawn colours.
 */
package phone.onboard

import com.obdezo.gc1112.free.connect.ConnectSettingsActivity
import com.obdezo.gc1112.free.paywall.model.PaywallTeamData
import org.junit.Assert.assertEquals
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/** The paywall's connect step (`ConnectSettingsActivity.startWithTeamData`): the US connect screen takes the team's colour and background. */
class ConnectSettingsTest : PhoneTest() {

    @Test
    fun theUsConnectScreenTakesThePaywallsTeamColourAndBackground() {
        PhoneStart().returning().use { phone ->
            phone.startSetup()
            ConnectSettingsActivity.startWithTeamData(phone.top, true, null, false, PaywallTeamData("TOR", 0x00205B, "https://example.com/tor.jpg"))
            val connect = phone.until(ConnectSettingsActivity::class.java)
            val args = connect.supportFragmentManager.findFragmentByTag("ConnectFragment")!!.requireArguments()
            // The argument must hold the exact int that was passed, 0x00205B, with nothing added
            // or changed on the way.
            assertEquals(0x00205B, args.getInt("teamColor"))
            assertEquals("https://example.com/tor.jpg", args.getString("teamBackgroundUrl"))
        }
    }
}
