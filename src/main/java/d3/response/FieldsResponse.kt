package d3.response

import json.JsonKey

/**
 * Nested "fields" object. longDescription, headline and blockPreroll are non-null, unlike the
 * rest. Its "url" key holds an object, mapped to fieldsUrl to avoid clashing with
 * FieldsUrlResponse.url.
 */
data class FieldsResponse(
    @JsonKey("homebaseId") val homebaseId: String?,
    @JsonKey("description") val description: String?,
    @JsonKey("longDescription") val longDescription: String,
    @JsonKey("duration") val duration: String?,
    @JsonKey("statsEventId") val statsEventId: String?,
    @JsonKey("headline") val headline: String,
    @JsonKey("audioLanguage") val audioLanguage: String?,
    @JsonKey("blockPreroll") val blockPreroll: Boolean,
    @JsonKey("brightcoveAccountId") val brightcoveAccountId: String?,
    @JsonKey("brightcoveId") val brightcoveId: String?,
    @JsonKey("url") val fieldsUrl: FieldsUrlResponse?,
)
