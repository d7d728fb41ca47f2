package app.config2

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Wrapper for the teams array; an empty list parses as no teams.
 */
data class TeamConfigsResponse(
    @field:JsonKey("teams") val teams: List<TeamConfigResponse>,
)
