package app.content

import wl.c_2

/**
 * Only the default text is required, and fr may be null.
 */
data class LocalizableStringResponse(
    @field:c_2("default") val default: String,
    @field:c_2("fr") val fr: String?
)
