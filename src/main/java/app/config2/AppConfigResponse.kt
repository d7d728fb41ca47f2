package app.config2

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Top-level config payload; draft is nullable, so a response without draft settings still parses.
 */
data class AppConfigResponse(
    @field:JsonKey("sections") val sections: SectionsConfig,
    @field:JsonKey("tabBarConfiguration") val tabBarConfiguration: String,
    @field:JsonKey("draft") val draft: DraftConfigResponse?,
)
