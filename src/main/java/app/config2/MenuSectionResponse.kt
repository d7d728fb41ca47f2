package app.config2

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A titled group of menu links; displayType is kept as a raw string, not an enum.
 */
data class MenuSectionResponse(
    @field:JsonKey("id") val id: String,
    @field:JsonKey("displayType") val displayType: String,
    @field:JsonKey("titleEn") val titleEn: String,
    @field:JsonKey("titleFr") val titleFr: String,
    @field:JsonKey("links") val links: List<MenuLinkResponse>,
)
