package app.config2

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Wraps the moreMenu list of sections, kept in the order received.
 */
data class SectionsConfig(
    @field:JsonKey("moreMenu") val moreMenu: List<MenuSectionResponse>,
)
