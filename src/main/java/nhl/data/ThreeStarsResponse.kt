/*
 * Describes one starred player: a star number, team abbreviation, mugshot string, first and last
 * name, sweater number and position, followed by nullable statistics.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * The statistics goals, assists, points, goalsAgainstAverage and savePctg are nullable, so Gson
 * leaves each null when its key is absent.
 */
data class ThreeStarsResponse(
    @SerializedName("star") val star: Int,
    @SerializedName("teamAbbrev") val teamAbbrev: String,
    @SerializedName("mugshot") val mugshot: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("sweaterNo") val sweaterNo: Int,
    @SerializedName("position") val position: String,
    @SerializedName("goals") val goals: Int?,
    @SerializedName("assists") val assists: Int?,
    @SerializedName("points") val points: Int?,
    @SerializedName("goalsAgainstAverage") val goalsAgainstAverage: Double?,
    @SerializedName("savePctg") val savePctg: Double?
)
