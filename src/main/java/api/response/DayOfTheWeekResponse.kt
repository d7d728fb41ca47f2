/*
 * Gson model pairing a date string with that date's number of games.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class DayOfTheWeekResponse(
    @SerializedName("date") val date: String,
    @SerializedName("numberOfGames") val numberOfGames: Int
)
