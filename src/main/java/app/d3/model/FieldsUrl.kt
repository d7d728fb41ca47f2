/*
 * Describes a link with its display text, target URL and optional new-tab flag.
 */
package app.d3.model

data class FieldsUrl(
    val displayText: String?,
    val url: String?,
    val openInNewTab: Boolean?
)
