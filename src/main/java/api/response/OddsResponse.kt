/*
 * Holds one odds value as a string, tagged with its provider id.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class OddsResponse(@SerializedName("providerId") val providerId: Long,
                        @SerializedName("value") val value: String)
