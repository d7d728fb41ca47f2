package app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only gameNumberOfSeries and the conference fields are nullable; the rest are expected present
 * for every playoff series.
 */
data class SeriesStatusResponse(
    @SerializedName("round") val round: Int,
    @SerializedName("roundAbbrev") val roundAbbrev: String,
    @SerializedName("roundCode") val roundCode: String,
    @SerializedName("conferenceAbbrev") val conferenceAbbrev: String?,
    @SerializedName("conferenceName") val conferenceName: String?,
    @SerializedName("seriesLetter") val seriesLetter: String,
    @SerializedName("neededToWin") val neededToWin: Int,
    @SerializedName("length") val length: Int,
    @SerializedName("gameNumberOfSeries") val gameNumberOfSeries: Int?,
    @SerializedName("topSeedTeamAbbrev") val topSeedTeamAbbrev: String,
    @SerializedName("topSeedWins") val topSeedWins: Int,
    @SerializedName("bottomSeedTeamAbbrev") val bottomSeedTeamAbbrev: String,
    @SerializedName("bottomSeedWins") val bottomSeedWins: Int
)
