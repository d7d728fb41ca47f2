/*
 * Holds a default string plus an optional fr variant, read from JSON.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class LocalizableStringResponse(
    @field:SerializedName("default") val default: String,
    @field:SerializedName("fr") val fr: String?
)
