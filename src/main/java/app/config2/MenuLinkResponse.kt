package app.config2

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One menu entry; linkUrl and page are both nullable, so an entry may carry either, both or
 * neither. Titles come in English and French.
 */
data class MenuLinkResponse(
    @field:JsonKey("id") val id: String,
    @field:JsonKey("titleEn") val titleEn: String,
    @field:JsonKey("titleFr") val titleFr: String,
    @field:JsonKey("icon") val icon: String,
    @field:JsonKey("iconDark") val iconDark: String,
    @field:JsonKey("linkUrl") val linkUrl: String?,
    @field:JsonKey("opensInWebview") val opensInWebview: Boolean,
    @field:JsonKey("page") val page: String?,
)
