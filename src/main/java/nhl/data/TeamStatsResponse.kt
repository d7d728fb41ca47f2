/*
 * Holds five team measures read from JSON as Doubles, each paired with an Int rank.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

/**
 * Each rank field uses its measure's name with Rank added, for example ppPctg and ppPctgRank. All
 * ten fields are non-null Kotlin types.
 */
data class TeamStatsResponse(
    @SerializedName("ppPctg") val ppPctg: Double,
    @SerializedName("pkPctg") val pkPctg: Double,
    @SerializedName("faceoffWinningPctg") val faceoffWinningPctg: Double,
    @SerializedName("goalsForPerGamePlayed") val goalsForPerGamePlayed: Double,
    @SerializedName("goalsAgainstPerGamePlayed") val goalsAgainstPerGamePlayed: Double,
    @SerializedName("ppPctgRank") val ppPctgRank: Int,
    @SerializedName("pkPctgRank") val pkPctgRank: Int,
    @SerializedName("faceoffWinningPctgRank") val faceoffWinningPctgRank: Int,
    @SerializedName("goalsForPerGamePlayedRank") val goalsForPerGamePlayedRank: Int,
    @SerializedName("goalsAgainstPerGamePlayedRank") val goalsAgainstPerGamePlayedRank: Int
)
