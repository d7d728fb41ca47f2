/*
 * Holds four optional strings that Gson reads from JSON; each defaults to null, so an absent key
 * leaves its field null.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class ActionsResponse(
    @SerializedName("ottProduct") val ottProduct: String? = null,
    @SerializedName("condensedGame") val condensedGame: String? = null,
    @SerializedName("threeMinRecap") val threeMinRecap: String? = null,
    @SerializedName("tickets") val tickets: String? = null
)
