/*
 * Holds optional string values that Gson reads from a JSON object, one property per key named in
 * each SerializedName annotation.
 */
package api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves its property null.
 */
data class ActionsResponse (
        @SerializedName("gameCentre") val gameCentre: String?,
        @SerializedName("ottProduct") val ottProduct: String?,
        @SerializedName("condensedGame") val condensedGame: String?,
        @SerializedName("threeMinRecap") val threeMinRecap: String?,
        @SerializedName("threeMinRecapFr") val threeMinRecapFr: String?,
        @SerializedName("tickets") val tickets: String?,
        @SerializedName("homeRadio") val homeRadio: String?,
        @SerializedName("awayRadio") val awayRadio: String?,
        @SerializedName("homeRadioFr") val homeRadioFr: String?,
        @SerializedName("awayRadioFr") val awayRadioFr: String?
)
