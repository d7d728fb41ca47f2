package phone.team

import android.app.Service
import android.content.Intent
import com.samsung.android.sdk.accessory.SA
import com.samsung.android.sdk.accessory.SAPeerAgent
import com.sec.nhlsportslock.NHLGearDefines
import com.sec.nhlsportslock.NhlSportsLock
import com.sec.nhlsportslock.SportsLockContext
import com.sec.nhlsportslock.game.NhlGameScore
import com.sec.nhlsportslock.viewinterface.WearableCoverObserver
import com.sec.nhlsportslock.watchprovider.engine.SportWatchProviderService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The watch's score provider in the phone program, started as the system starts it: a
 * watch attaches (the accessory stand-in's test call), the accessory framework's attach broadcast
 * reaches the receiver the phone manifest declares, which starts the provider service (created here
 * from the phone manifest's entry, as the system does); the service finds and connects the watch.
 * The library is then set up as the phone app's watch helper does it
 * (`NHLSamsungWatchHelper.onApplicationCreate`, which nothing in the phone program calls), the watch
 * tells its screen size, and a game score handed to the library reaches the service as its score
 * intent and is sent on the watch's channel.
 */
class WatchProviderTest : PhoneTest() {

    @After
    fun detachWatch() = SA.detachAll()

    @Test
    fun theProviderSendsAScoreToTheConnectedWatch() {
        PhoneStart().use { phone ->
            val app = phone.app
            val watch = SAPeerAgent("NHL Gear Watch Faces", "watch-1")
            SA.attachDevice(watch)
            app.sendBroadcast(Intent("android.accessory.device.action.ATTACHED"))
            phone.idle()
            val findPeer = shadowOf(app).nextStartedService
            assertEquals(SportWatchProviderService.ACTION_FIND_PEER, findPeer.action)
            val service = systemStarts(findPeer)
            phone.await("the watch to be connected", follow = false) { watch.isConnected }

            val events = mutableListOf<String>()
            NhlSportsLock.Initialize(app)
            SportsLockContext.instance().setWearableIntfc(object : WearableCoverObserver {
                override fun onWearableAwake(isWakeUp: Boolean) { events += "awake $isWakeUp" }
                override fun onErrorSendingData(message: String) { events += "error $message" }
                override fun onWearableConnected(isConnected: Boolean) { events += "connected $isConnected" }
                override fun onGearTypeAvailiable(type: NHLGearDefines.GearScreenType) { events += "type $type" }
                override fun onFileTransferSuccessful(message: String) { events += "file $message" }
            })
            watch.send(SportWatchProviderService.SPORT_WATCH_CHANNEL_ID,
                """{"msgId":"sport_watch_gear_display_size","width":360,"height":360}""")
            phone.await("the watch's screen size", follow = false) { events.contains("type GEAR_360x360") }

            val score = NhlGameScore().apply {
                mGameId = "2024020123"; mHomeTeamAbv = "TOR"; mAwayTeamAbv = "BOS"
                mHomeTeamScore = "3"; mAwayTeamScore = "2"; mSegment = "3"; mRemainingTime = "04:12"; mStatus = 3
            }
            assertEquals(1, SportsLockContext.instance().setGameScoreInfo(score))
            val scoreIntent = shadowOf(app).nextStartedService
            assertEquals(service.get().javaClass.name, app.packageManager.resolveService(scoreIntent, 0)!!.serviceInfo.name)
            service.withIntent(scoreIntent).startCommand(0, 2)

            val answer = JSONObject(watch.received.single())
            assertEquals("sport_watch_score_resp", answer.getString("msgId"))
            assertEquals("success", answer.getString("result"))
            val sent = answer.getJSONObject("score")
            assertEquals("2024020123", sent.getString("gameId"))
            assertEquals("TOR 3 - BOS 2, 04:12 of 3", "${sent.getString("homeTeamAbbr")} ${sent.getString("homeTeamScore")} - " +
                "${sent.getString("awayTeamAbbr")} ${sent.getString("awayTeamScore")}, ${sent.getString("clock")} of ${sent.getString("segmentNum")}")
        }
    }

    /** Creates and starts the service the phone manifest names for [intent], as the system does for a started service. */
    private fun systemStarts(intent: Intent): ServiceController<out Service> {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val info = app.packageManager.resolveService(intent, 0)?.serviceInfo ?: throw AssertionError("no service of the phone manifest takes $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Service>
        return Robolectric.buildService(type, intent).create().startCommand(0, 1)
    }
}
