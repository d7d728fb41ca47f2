package d3.response

import json.JsonKey

/**
 * The JSON key "templateUrl" maps to customTemplateUrl; both properties are nullable.
 */
data class ThumbnailResponse(
    @JsonKey("thumbnailUrl") val thumbnailUrl: String?,
    @JsonKey("templateUrl") val customTemplateUrl: String?,
)
