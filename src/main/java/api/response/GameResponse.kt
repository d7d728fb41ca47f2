/*
 * Holds one game decoded from JSON by Gson, each property bound to the key named in its
 * SerializedName annotation. Nullable properties mark keys that may be absent or null, while ids,
 * dates, venue, offsets, broadcasts, both teams and actions are typed non-null. Start time and
 * offsets stay raw strings, so any date arithmetic has to parse them elsewhere.
 */
package api.response

import app.api.model.SeriesStatusResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class by reflection without calling its constructor, so a key missing from the
 * JSON still leaves a non-null property such as venue or awayTeam null at runtime. Callers reading
 * startTimeUTC, period, clock, goals or tvBroadcasts must handle null.
 */
data class GameResponse(@SerializedName("id") val id: Long,
                        @SerializedName("season") val season: Long,
                        @SerializedName("gameType") val gameType: Int,
                        @SerializedName("gameDate") val gameDate: String,
                        @SerializedName("venue") val venue: String,
                        @SerializedName("startTimeUTC") val startTimeUTC: String?,
                        @SerializedName("easternUTCOffset") val easternUTCOffset: String,
                        @SerializedName("venueUTCOffset") val venueUTCOffset: String,
                        @SerializedName("broadcasts") val broadcasts: List<String>,
                        @SerializedName("tvBroadcasts") val tvBroadcasts: List<TvBroadcastResponse>?,
                        @SerializedName("gameState") val gameState: String?,
                        @SerializedName("gameScheduleState") val gameScheduleState: String?,
                        @SerializedName("seriesStatus") val seriesStatus: SeriesStatusResponse?,
                        @SerializedName("awayTeam") val awayTeam: TeamGenericResponse,
                        @SerializedName("homeTeam") val homeTeam: TeamGenericResponse,
                        @SerializedName("actions") val actions: ActionsResponse,
                        @SerializedName("period") val period: Int?,
                        @SerializedName("situationCode") val situationCode: String?,
                        @SerializedName("powerPlay") val powerPlay: PowerPlayResponse?,
                        @SerializedName("clock") val clock: ClockResponse?,
                        @SerializedName("gameOutcome") val gameOutcome: GameOutcomeResponse?,
                        @SerializedName("goals") val goals: List<GoalResponse>?,
)
