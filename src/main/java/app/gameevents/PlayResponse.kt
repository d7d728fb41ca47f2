/*
 * Holds one play entry from the play-by-play JSON payload. Gson binds each property to the key
 * named in its @SerializedName. Every property is nullable, so a key missing from the JSON leaves
 * that property null.
 */
package app.gameevents

import com.google.gson.annotations.SerializedName

/**
 * Time arrives both as text (timeRemaining, timeInPeriod) and as a Long in secondsRemaining, while
 * details nests a DetailsResponse object.
 */
data class PlayResponse(
    @SerializedName("eventId")
    val eventId: Int?,

    @SerializedName("period")
    val period: Int?,

    @SerializedName("timeRemaining")
    val timeRemaining: String?,

    @SerializedName("timeInPeriod")
    val timeInPeriod: String?,

    @SerializedName("secondsRemaining")
    val secondsRemaining: Long?,

    @SerializedName("situationCode")
    val situationCode: String?,

    @SerializedName("homeTeamDefendingSide")
    val homeTeamDefendingSide: String?,

    @SerializedName("typeCode")
    val typeCode: Int?,

    @SerializedName("typeDescKey")
    val typeDescKey: String?,

    @SerializedName("details")
    val details: DetailsResponse?,

    @SerializedName("videoClip")
    val videoClip: String?,

    @SerializedName("videoClipFr")
    val videoClipFr: String?,

    @SerializedName("goalModifier")
    val goalModifier: String?,

    @SerializedName("strength")
    val strength: String?
)
