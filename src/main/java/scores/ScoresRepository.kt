package scores

import app.api.GameApi
import app.gamestate2.GameScore
import zv.RosterMapper

class NetworkScoreRepository(
  private val scoresApi: GameApi,
) {
  suspend fun fetchScores(): GameScore {
    // Always requests the "now" score; the response is mapped into a GameScore.
    val response = scoresApi.fetchScore("now")
    return RosterMapper.mapRoster(response)
  }
}
