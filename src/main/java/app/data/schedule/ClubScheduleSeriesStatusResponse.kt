/*
 * Series standing attached to a game through its nullable seriesStatus property, filled by Gson
 * from JSON.
 */
package app.data.schedule

import com.google.gson.annotations.SerializedName

/**
 * One key differs from its property: "gameNumberOfSeries" fills gameNumber, which may be null.
 * Each win count pairs with the team abbreviation of the same seed, and both conference fields are
 * nullable.
 */
data class ClubScheduleSeriesStatusResponse(
    @SerializedName("round")
    val round: Int,
    @SerializedName("roundAbbrev")
    val roundAbbrev: String,
    @SerializedName("roundCode")
    val roundCode: String,
    @SerializedName("seriesLetter")
    val seriesLetter: String,
    @SerializedName("neededToWin")
    val neededToWin: Int,
    @SerializedName("length")
    val length: Int,
    @SerializedName("gameNumberOfSeries")
    val gameNumber: Int?,
    @SerializedName("topSeedTeamAbbrev")
    val topSeedTeamAbbrev: String,
    @SerializedName("topSeedWins")
    val topSeedWins: Int,
    @SerializedName("bottomSeedTeamAbbrev")
    val bottomSeedTeamAbbrev: String,
    @SerializedName("bottomSeedWins")
    val bottomSeedWins: Int,
    @SerializedName("conferenceAbbrev")
    val conferenceAbbrev: String?,
    @SerializedName("conferenceName")
    val conferenceName: String?
)
