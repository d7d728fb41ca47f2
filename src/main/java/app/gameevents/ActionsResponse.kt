/*
 * Holds three optional strings that Gson fills by their serialized names; keys missing from the
 * JSON stay null.
 */
package app.gameevents

import com.google.gson.annotations.SerializedName

data class ActionsResponse(
    @SerializedName("ottProduct") var ottProduct:String? = null,
    @SerializedName("condensedGame") var condensedGame:String? = null,
    @SerializedName("threeMinRecap") var threeMinRecap:String? = null
)
