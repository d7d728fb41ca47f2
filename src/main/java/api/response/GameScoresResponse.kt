/*
 * Holds one scores response decoded by Gson: the surrounding dates, the week's days, optional odds
 * partners and the games.
 */
package api.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key prevDate is read into previousDate, so only the annotation ties the property to
 * that key.
 */
data class GameScoresResponse(@SerializedName("prevDate") val previousDate: String,
                              @SerializedName("currentDate") val currentDate: String,
                              @SerializedName("nextDate") val nextDate: String?,
                              @SerializedName("oddsPartners") val oddsPartners: List<OddsPartnerResponse>?,
                              @SerializedName("gameWeek") val gameWeek: List<DayOfTheWeekResponse>,
                              @SerializedName("games") val games: List<GameResponse>)
