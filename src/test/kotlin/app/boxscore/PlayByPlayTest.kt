/*
 * Calls SeldeZaBuilder directly, with no view model, so runBlocking is enough to wait for the
 * suspend call and no looper polling is needed. The test reads the first period of a finished
 * game's play sections. It checks that the one goal in that period is kept, with its scorer, even
 * though a stoppage without a reason comes before it.
 */
package app.boxscore

import android.app.Application
import app.ellefen.PlayDescription
import app.game.GameRepository
import app.gamecenter.api.GameCenterApi
import app.gamecenter.seldeza.SeldeZaBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import testing.AppServer
import java.io.File

/** A finished game's play-by-play, period by period. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayByPlayTest {
    @get:Rule
    val appServer = AppServer(DataServer(File("src/test/resources/gamecenter")).start())
    private val retrofit = Retrofit.Builder().baseUrl(appServer.server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * The builder reads plays through a GameRepository over the same DataServer-backed API as the
     * other game-center tests.
     */
    private val builder = SeldeZaBuilder(GameRepository(retrofit.create(GameCenterApi::class.java)))

    @Test
    fun aGoalAfterAStoppageWithoutAReasonStaysInItsPeriod() {
        // playsByPeriod is nullable, so !! fails the test if it is absent. first() takes the first
        // entry in the map's iteration order.
        val period = runBlocking { builder.buildPlaySections(2024020730) }.playsByPeriod!!.values.first()
        // The unexplained stoppage is left out; the faceoff before it and the goal after it stay.
        val goal = period.playDescriptions.filterIsInstance<PlayDescription.Goal>().single()
        // single() also checks that the period holds exactly one goal.
        assertEquals("Sniper", goal.lastName)
    }
}
