/*
 * Holds an entity's thumbnail URL and an optional custom template URL.
 */
package app.d3.model

data class Thumbnail(
    val thumbnailUrl: String?,
    val customTemplateUrl: String?
)
