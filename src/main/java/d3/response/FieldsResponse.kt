/*
 * Gson model of an entity's nested "fields" object, holding text, identifier and flag values plus
 * a nested url object.
 */
package d3.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "url" fills fieldsUrl; headline and longDescription are declared non-nullable,
 * unlike the entity-level headline.
 */
data class FieldsResponse(
    @SerializedName("homebaseId") val homebaseId: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("longDescription") val longDescription: String,
    @SerializedName("duration") val duration: String?,
    @SerializedName("statsEventId") val statsEventId: String?,
    @SerializedName("headline") val headline: String,
    @SerializedName("audioLanguage") val audioLanguage: String?,
    @SerializedName("blockPreroll") val blockPreroll: Boolean,
    @SerializedName("brightcoveAccountId") val brightcoveAccountId: String?,
    @SerializedName("brightcoveId") val brightcoveId: String?,
    @SerializedName("url") val fieldsUrl: FieldsUrlResponse?,
)
