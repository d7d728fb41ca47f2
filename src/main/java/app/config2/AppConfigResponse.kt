/*
 * Gson maps the app config JSON into menu sections, a tab bar string and optional draft settings.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class AppConfigResponse(
    @field:SerializedName("sections") val sections: SectionsConfig,
    @field:SerializedName("tabBarConfiguration") val tabBarConfiguration: String,
    @field:SerializedName("draft") val draft: DraftConfigResponse?,
)
