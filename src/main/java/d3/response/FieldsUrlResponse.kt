/*
 * Gson model of the "url" object nested in fields.
 */
package d3.response

import com.google.gson.annotations.SerializedName

/**
 * All three properties are nullable.
 */
data class FieldsUrlResponse(
    @SerializedName("displayText") val displayText: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("openInNewTab") val openInNewTab: Boolean?,
)
