/*
 * Describes one odds partner. The JSON key url is read into imageUrl, and all four fields are
 * typed non-null.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class OddsPartnerResponse(@SerializedName("id") val id: Long,
                               @SerializedName("country") val country: String,
                               @SerializedName("name") val name: String,
                               @SerializedName("url") val imageUrl: String)
