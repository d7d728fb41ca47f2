/*
 * Holds the draft feature flag and the two draft URLs read from the config JSON.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class DraftConfigResponse(
    @field:SerializedName("isAlbeVikActive") val isAlbeVikActive: Boolean,
    @field:SerializedName("draftTabUrl") val draftTabUrl: String,
    @field:SerializedName("draftCentralUrl") val draftCentralUrl: String,
)
