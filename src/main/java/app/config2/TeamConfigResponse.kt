package app.config2

import app.domain.LocalizableString
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Per-team display settings. Only the two schedule and stats flags, teamId and triCode are
 * required; every logo and showsInTeamList may be absent. The JSON key "tricode" maps to triCode,
 * so renaming the property keeps parsing intact.
 */
data class TeamConfigResponse(
    @field:JsonKey("showsSevenGameSchedule") val showsSevenGameSchedule: Boolean,
    @field:JsonKey("showsStatsModule") val showsStatsModule: Boolean,
    @field:JsonKey("showsInTeamList") val showsInTeamList: Boolean?,
    @field:JsonKey("teamId") val teamId: String,
    @field:JsonKey("tricode") val triCode: String,
    @field:JsonKey("headerLogoDark") val headerLogoDark: String?,
    @field:JsonKey("headerLogoLight") val headerLogoLight: String?,
    @field:JsonKey("headerWordMarkDark") val headerWordMarkDark: String?,
    @field:JsonKey("headerWordMarkLight") val headerWordMarkLight: String?,
    @field:JsonKey("logoDark") val logoDark: String?,
    @field:JsonKey("logoLight") val logoLight: String?,
    @field:JsonKey("presbyLogo") val presbyLogo: LocalizableString?,
    @field:JsonKey("presbyLogoDark") val presbyLogoDark: LocalizableString?,
)
