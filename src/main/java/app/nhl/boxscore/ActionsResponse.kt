/*
 * Holds the three string values Gson reads from a box score's "actions" object.
 */
package app.nhl.boxscore

import com.google.gson.annotations.SerializedName

data class ActionsResponse(
  @SerializedName("ottProduct") val ottProduct: String,
  @SerializedName("condensedGame") val condensedGame: String,
  @SerializedName("threeMinRecap") val threeMinRecap: String
)
