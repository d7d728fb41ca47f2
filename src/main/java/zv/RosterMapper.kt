/*
 * Builds the scores view from the feed, keeping the dates and week summary and mapping each game
 * through mapGame.
 */
package zv

import app.domain.OddsPartner
import app.gamestate2.DayOfTheWeek
import app.gamestate2.GameScore
import api.response.GameScoresResponse

fun mapRoster(f: GameScoresResponse): GameScore =
    GameScore(
        previousDate = f.previousDate,
        currentDate = f.currentDate,
        nextDate = f.nextDate,
        oddsPartners = f.oddsPartners?.mapNotNull { o ->
            try {
                OddsPartner(
                    id = o.id,
                    country = o.country,
                    name = o.name,
                    imageUrl = o.imageUrl,
                )
            } catch (_: Exception) {
                null
            }
        },
        gameWeek = f.gameWeek.map { g ->
            DayOfTheWeek(
                date = g.date,
                numberOfGames = g.numberOfGames
            )
        },
        games = f.games.mapNotNull { game ->
            try {
                // A game whose mapping throws is skipped, so one bad entry leaves the rest of the
                // list intact; odds partners above are handled the same way.
                mapGame(game)
            } catch (_: Exception) {
                null
            }
        }
    )
