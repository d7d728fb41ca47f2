/*
 * Describes one more-menu link with English and French titles and light and dark icon strings.
 */
package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Both linkUrl and page are nullable, while opensInWebview is a non-null flag carried alongside
 * them.
 */
data class MenuLinkResponse(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("titleEn") val titleEn: String,
    @field:SerializedName("titleFr") val titleFr: String,
    @field:SerializedName("icon") val icon: String,
    @field:SerializedName("iconDark") val iconDark: String,
    @field:SerializedName("linkUrl") val linkUrl: String?,
    @field:SerializedName("opensInWebview") val opensInWebview: Boolean,
    @field:SerializedName("page") val page: String?,
)
