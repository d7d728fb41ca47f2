package app.config2

import json.JsonKey

/**
 * Wrapper for the teams array; an empty list parses as no teams.
 */
data class TeamConfigsResponse(
    @field:JsonKey("teams") val teams: List<TeamConfigResponse>,
)
