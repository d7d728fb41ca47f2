/*
 * Holds one team's data as Gson reads it; each property is bound to its JSON key by
 * @field:SerializedName, which puts the annotation on the backing field.
 */
package api.response

import com.google.gson.annotations.SerializedName

/**
 * Only id and logo are non-null types, but Gson fills fields by reflection, so a missing key is
 * not rejected.
 */
data class TeamGenericResponse(
    @field:SerializedName("id") val id: Int,

    @field:SerializedName("name") val name: String?,

    @field:SerializedName("abbrev") val abbrev: String?,

    @field:SerializedName("score") val score: Int?,

    @field:SerializedName("sog") val sog: Int?,

    @field:SerializedName("record") val record: String?,

    @field:SerializedName("odds") val odds: List<OddsResponse>?,

    @field:SerializedName("last10Record") val last10Record: String?,

    @field:SerializedName("streakType") val streakType: String?,

    @field:SerializedName("streak") val streak: Int?,

    @field:SerializedName("logo") val logo: String,

    @field:SerializedName("logos") val logos: LogosResponse?,

    @field:SerializedName("onIce") val onIce: List<OnIceResponse>?
)
