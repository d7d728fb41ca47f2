/*
 * Fetches scores from the API with the fixed argument now and maps the response into a GameScore.
 */
package scores

import app.api.CastApi
import app.gamestate2.GameScore
import zv.mapRoster

class NetworkScoreRepository(
  private val scoresApi: CastApi,
) {
  suspend fun fetchScores(): GameScore {
    val response = scoresApi.fetchScore("now")
    return mapRoster(response)
  }
}
