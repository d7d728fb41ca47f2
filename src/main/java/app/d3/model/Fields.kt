/*
 * Groups per-entity detail values: descriptions, headline, duration, a link, several identifiers,
 * audio language and a preroll-blocking flag.
 */
package app.d3.model

data class Fields(
    val description: String?,
    val longDescription: String?,
    val headline: String?,
    val duration: String?,
    val url: FieldsUrl?,
    val homebaseId: String?,
    val statsEventId: String?,
    val audioLanguage: String?,
    val blockPreroll: Boolean,
    val brightcoveAccountId: String?,
    val brightcoveId: String?
)
