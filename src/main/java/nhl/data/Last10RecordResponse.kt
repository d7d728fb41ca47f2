/*
 * Holds optional away and home team objects, either of which may be null.
 */
package nhl.data

import api.response.TeamGenericResponse
import com.google.gson.annotations.SerializedName

data class Last10RecordResponse(
    @SerializedName("awayTeam")
    val awayTeam: TeamGenericResponse?,
    @SerializedName("homeTeam")
    val homeTeam: TeamGenericResponse?
)
