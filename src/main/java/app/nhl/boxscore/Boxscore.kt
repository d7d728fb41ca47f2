package app.nhl.boxscore

import nhl.data.ShotByPeriodResponse
import json.JsonKey

/**
 * Plain class, not data, so equality is by identity, unlike the other response types here; JSON
 * "boxscore" maps to boxScore in the parent.
 */
class Boxscore(
  @JsonKey("linescore") val lineScore: LineScoreResponse,
  @JsonKey("gameReports") val gameReports: GameReportsResponse,
  @JsonKey("shotsByPeriod") val shotsByPeriod: List<ShotByPeriodResponse>,
  @JsonKey("playerByGameStats") val playerByGameStats: PlayerByGameStatsResponse,
  @JsonKey("gameInfo") val gameInfo: GameInformationResponse

)
