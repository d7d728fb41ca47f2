/*
 * Wraps the moreMenu list of sections that AppConfigResponse holds as sections.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class SectionsConfig(
    @field:SerializedName("moreMenu") val moreMenu: List<MenuSectionResponse>,
)
