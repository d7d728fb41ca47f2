/*
 * Describes one game's box score as Gson builds it from JSON, with @SerializedName tying each
 * property to its key. Nested objects carry the teams, TV broadcasts, clock, outcome, actions and
 * the detailed boxscore section. Of the top-level fields, only startTimeUTC is declared nullable.
 */
package app.nhl.boxscore

import api.response.TeamGenericResponse
import app.content.TvBroadcastResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "boxscore" is read into the camel-cased boxScore property, so renaming the property
 * leaves the mapping intact.
 */
data class BoxScoresResponse(

  @SerializedName("id") val id: Int,
  @SerializedName("season") val season: Int,
  @SerializedName("gameType") val gameType: Int,
  @SerializedName("gameDate") val gameDate: String,
  @SerializedName("venue") val venue: String,
  @SerializedName("startTimeUTC") val startTimeUTC: String?,
  @SerializedName("easternUTCOffset") val easternUTCOffset: String,
  @SerializedName("venueUTCOffset") val venueUTCOffset: String,
  @SerializedName("tvBroadcasts") val tvBroadcasts: List<TvBroadcastResponse>,
  @SerializedName("gameState") val gameState: String,
  @SerializedName("gameScheduleState") val gameScheduleState: String,
  @SerializedName("awayTeam") val awayTeam: TeamGenericResponse,
  @SerializedName("homeTeam") val homeTeam: TeamGenericResponse,
  @SerializedName("actions") val actions: ActionsResponse,
  @SerializedName("clock") val clock: ClockResponse,
  @SerializedName("gameOutcome") val gameOutcome: GameOutcomeResponse,
  @SerializedName("boxscore") val boxScore: Boxscore
)
