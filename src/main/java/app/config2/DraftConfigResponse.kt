package app.config2

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Draft settings, present only when the parent config carries a draft object.
 */
data class DraftConfigResponse(
    @field:JsonKey("isAlbeVikActive") val isAlbeVikActive: Boolean,
    @field:JsonKey("draftTabUrl") val draftTabUrl: String,
    @field:JsonKey("draftCentralUrl") val draftCentralUrl: String,
)
