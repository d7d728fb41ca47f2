/*
 * Groups more-menu links under a section id, a display type and English and French titles, nesting
 * MenuLinkResponse entries.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class MenuSectionResponse(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("displayType") val displayType: String,
    @field:SerializedName("titleEn") val titleEn: String,
    @field:SerializedName("titleFr") val titleFr: String,
    @field:SerializedName("links") val links: List<MenuLinkResponse>,
)
