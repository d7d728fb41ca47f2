package nhl.data

import api.response.TeamGenericResponse
import json.JsonKey

/**
 * Either team may be absent, so callers must handle null sides.
 */
data class Last10RecordResponse(
    @JsonKey("awayTeam")
    val awayTeam: TeamGenericResponse?,
    @JsonKey("homeTeam")
    val homeTeam: TeamGenericResponse?
)
