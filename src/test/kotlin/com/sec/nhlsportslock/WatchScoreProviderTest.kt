package com.sec.nhlsportslock

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.samsung.android.sdk.accessory.SA
import com.samsung.android.sdk.accessory.SAPeerAgent
import com.sec.nhlsportslock.game.NhlGameScore
import com.sec.nhlsportslock.viewinterface.WearableCoverObserver
import com.sec.nhlsportslock.watchprovider.engine.SportWatchProviderService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Watch (issue 23): once the library is initialized as the phone app does, an attached watch is
 * found and connected by the provider service; the watch tells its screen size, and a game score
 * handed to the library reaches the service as its score intent and is answered on the watch's
 * channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchScoreProviderTest {

    @After
    fun detachWatch() = SA.detachAll()

    @Test
    fun theProviderAnswersAScoreOnTheConnectedWatch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val events = mutableListOf<String>()
        NhlSportsLock.Initialize(app)
        SportsLockContext.instance().setWearableIntfc(object : WearableCoverObserver {
            override fun onWearableAwake(isWakeUp: Boolean) { events += "awake $isWakeUp" }
            override fun onErrorSendingData(message: String) { events += "error $message" }
            override fun onWearableConnected(isConnected: Boolean) { events += "connected $isConnected" }
            override fun onGearTypeAvailiable(type: NHLGearDefines.GearScreenType) { events += "type $type" }
            override fun onFileTransferSuccessful(message: String) { events += "file $message" }
        })

        val watch = SAPeerAgent("NHL Gear Watch Faces", "watch-1")
        SA.attachDevice(watch)
        app.sendBroadcast(Intent("android.accessory.device.action.ATTACHED"))
        shadowOf(Looper.getMainLooper()).idle()
        val findPeer = shadowOf(app).nextStartedService
        assertEquals(SportWatchProviderService.ACTION_FIND_PEER, findPeer.action)
        val service = Robolectric.buildService(SportWatchProviderService::class.java, findPeer).create().startCommand(0, 1)

        watch.send(SportWatchProviderService.SPORT_WATCH_CHANNEL_ID,
            """{"msgId":"sport_watch_gear_display_size","width":360,"height":360}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("connected true", "type GEAR_360x360"), events)

        val score = NhlGameScore().apply {
            mGameId = "2024020123"; mHomeTeamAbv = "TOR"; mAwayTeamAbv = "BOS"
            mHomeTeamScore = "3"; mAwayTeamScore = "2"; mSegment = "3"; mRemainingTime = "04:12"; mStatus = 3
        }
        assertEquals(1, SportsLockContext.instance().setGameScoreInfo(score))
        val scoreIntent = shadowOf(app).nextStartedService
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
