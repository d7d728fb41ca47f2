/*
 * Wraps the teams array so Gson parses a list of team configs.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class TeamConfigsResponse(
    @field:SerializedName("teams") val teams: List<TeamConfigResponse>,
)
