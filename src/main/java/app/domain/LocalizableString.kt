/*
 * Pairs a required default string with a French variant that may be null.
 */
package app.domain

data class LocalizableString(
    val default: String,
    val fr: String?
)
