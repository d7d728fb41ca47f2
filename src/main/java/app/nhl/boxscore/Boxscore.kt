/*
 * Groups the detailed box score sections that Gson reads from JSON.
 */
package app.nhl.boxscore

import nhl.data.ShotByPeriodResponse
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so it gets no generated equals, copy or toString.
 */
class Boxscore(
  @SerializedName("linescore") val lineScore: LineScoreResponse,
  @SerializedName("gameReports") val gameReports: GameReportsResponse,
  @SerializedName("shotsByPeriod") val shotsByPeriod: List<ShotByPeriodResponse>,
  @SerializedName("playerByGameStats") val playerByGameStats: PlayerByGameStatsResponse,
  @SerializedName("gameInfo") val gameInfo: GameInformationResponse

)
