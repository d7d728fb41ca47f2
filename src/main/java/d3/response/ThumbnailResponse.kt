/*
 * Gson model of an entity's thumbnail object.
 */
package d3.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "templateUrl" fills customTemplateUrl.
 */
data class ThumbnailResponse(
    @SerializedName("thumbnailUrl") val thumbnailUrl: String?,
    @SerializedName("templateUrl") val customTemplateUrl: String?,
)
