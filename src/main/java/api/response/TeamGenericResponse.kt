package api.response

import com.google.gson.annotations.SerializedName

/**
 * Maps one team entry from the response JSON; only id and logo are non-null, so every other key
 * may be absent or null.
 */
data class TeamGenericResponse(
    @field:JsonKey("id") val id: Int,

    @field:JsonKey("name") val name: String?,

    @field:JsonKey("abbrev") val abbrev: String?,

    @field:JsonKey("score") val score: Int?,

    @field:JsonKey("sog") val sog: Int?,

    @field:JsonKey("record") val record: String?,

    @field:JsonKey("odds") val odds: List<OddsResponse>?,

    @field:JsonKey("last10Record") val last10Record: String?,

    @field:JsonKey("streakType") val streakType: String?,

    @field:JsonKey("streak") val streak: Int?,

    @field:JsonKey("logo") val logo: String,

    @field:JsonKey("logos") val logos: LogosResponse?,

    @field:JsonKey("onIce") val onIce: List<OnIceResponse>?
)
