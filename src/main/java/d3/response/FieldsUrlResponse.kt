package d3.response

import json.JsonKey

/**
 * Link object under fields.url; every property is nullable, so any may be absent.
 */
data class FieldsUrlResponse(
    @JsonKey("displayText") val displayText: String?,
    @JsonKey("url") val url: String?,
    @JsonKey("openInNewTab") val openInNewTab: Boolean?,
)
