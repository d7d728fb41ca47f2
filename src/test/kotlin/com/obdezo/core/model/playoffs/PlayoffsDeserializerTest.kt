/*
 * Tests PlayoffsDeserializer.getRoundGamesFromPlayoffsResponse on one decided series whose
 * first-listed team plays away. JsonPath defaults are set to Gson providers first, and the round-1
 * games are read from an inline answer. The test checks that the loser flag follows each team's
 * series wins by team id, not by whether the team is home or away.
 */
package com.obdezo.core.model.playoffs

import androidx.test.core.app.ApplicationProvider
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.EnumSet

/** A playoff round's games read from the league's playoffs answer, as the programs' JsonPath defaults read it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayoffsDeserializerTest {
    /**
     * Team 10 is listed first in matchupTeams but plays away in the scheduled game.
     */
    @Test fun aDecidedSeriesMarksItsLoserWhenTheFirstTeamPlaysAway() {
        // These defaults are global and are not reset afterwards, so they stay set for later tests
        // in the JVM.
        Configuration.setDefaults(object : Configuration.Defaults {
            // A new provider is built on every call.
            override fun jsonProvider() = GsonJsonProvider()
            override fun mappingProvider() = GsonMappingProvider()
            override fun options() = EnumSet.noneOf(Option::class.java)
        })
        // With numberOfWins 4, team 10's 4 wins decide the series, and team 8's 1 win makes it the
        // loser.
        val json = """{"rounds": [{"number": 1, "names": {"name": "First Round"}, "format": {"numberOfWins": 4}, "series": [{
            "seriesCode": "A", "names": {"matchupName": "TOR v MTL", "teamAbbreviationA": "TOR", "teamAbbreviationB": "MTL"},
            "currentGame": {"seriesSummary": {"gamePk": "2024030115", "gameNumber": 1, "gameLabel": "Game 1", "seriesStatus": "TOR wins 4-1"}},
            "schedule": [{"dates": [{"games": [{"gameDate": "2025-04-20T23:00:00Z", "teams": {"away": {"team": {"id": 10}}, "home": {"team": {"id": 8}}}}]}]}],
            "matchupTeams": [{"team": {"id": 10}, "seriesRecord": {"wins": 4}}, {"team": {"id": 8}, "seriesRecord": {"wins": 1}}]}]}]}"""

        // Asks for round 1 and takes its first game, the only one scheduled.
        val game = PlayoffsDeserializer(ApplicationProvider.getApplicationContext(), null).getRoundGamesFromPlayoffsResponse(json, 1)[0]

        // The away team 10 must not be marked as losing, and the home team 8 must be marked as
        // losing.
        assertEquals(listOf(10, false, 8, true), listOf(game.awayTeamId, game.isAwayTeamLostSeries, game.homeTeamId, game.isHomeTeamLostSeries))
    }
}
