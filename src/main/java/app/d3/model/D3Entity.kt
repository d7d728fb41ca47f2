/*
 * Holds one content entity with its metadata, thumbnail and nested fields, and picks which
 * headline to display based on its content type.
 */
package app.d3.model

import java.util.Date

data class D3Entity(
    val entityId: String,
    val entityCode: String?,
    val translationId: String,
    val contentType: D3ContentType,
    val contentDate: Date?,
    val headline: String?,
    val title: String?,
    val slug: String,
    val featured: Int,
    val summary: String?,
    val lastUpdatedDate: String?,
    val selfUrl: String?,
    val thumbnail: Thumbnail?,
    val fields: Fields?
) {
    /**
     * Stories show their own headline, custom entities show the headline inside fields (null if
     * fields is null), and every other type yields null.
     */
    val headlineForShow: String?
        get() = when (contentType) {
            D3ContentType.STORY -> headline
            D3ContentType.CUSTOM_ENTITY -> fields?.headline
            else -> null
        }
}
