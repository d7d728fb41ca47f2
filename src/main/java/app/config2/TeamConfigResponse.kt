/*
 * Holds per-team display settings parsed by Gson: module visibility flags, team identifiers, and
 * optional logo and wordmark image strings in dark and light variants.
 */
package app.config2

import app.domain.LocalizableString
import com.google.gson.annotations.SerializedName

/**
 * The JSON key tricode fills the property triCode, showsInTeamList is nullable unlike the other
 * two flags, and the two presby logos use LocalizableString rather than String.
 */
data class TeamConfigResponse(
    @field:SerializedName("showsSevenGameSchedule") val showsSevenGameSchedule: Boolean,
    @field:SerializedName("showsStatsModule") val showsStatsModule: Boolean,
    @field:SerializedName("showsInTeamList") val showsInTeamList: Boolean?,
    @field:SerializedName("teamId") val teamId: String,
    @field:SerializedName("tricode") val triCode: String,
    @field:SerializedName("headerLogoDark") val headerLogoDark: String?,
    @field:SerializedName("headerLogoLight") val headerLogoLight: String?,
    @field:SerializedName("headerWordMarkDark") val headerWordMarkDark: String?,
    @field:SerializedName("headerWordMarkLight") val headerWordMarkLight: String?,
    @field:SerializedName("logoDark") val logoDark: String?,
    @field:SerializedName("logoLight") val logoLight: String?,
    @field:SerializedName("presbyLogo") val presbyLogo: LocalizableString?,
    @field:SerializedName("presbyLogoDark") val presbyLogoDark: LocalizableString?,
)
