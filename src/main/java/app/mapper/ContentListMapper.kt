/*
 * Converts a collection response into a domain collection by mapping every item to an entity and
 * then keeping only stories, videos that carry a Brightcove id, and promos. The nested thumbnail,
 * fields and fields-URL blocks are rebuilt only when the source block is present; otherwise they
 * stay null.
 */
package app.mapper

import app.d3.model.D3ContentType
import app.d3.model.D3Collection
import app.d3.model.D3Entity
import app.d3.model.Fields
import app.d3.model.FieldsUrl
import app.d3.model.Thumbnail
import d3.response.D3CollectionResponse

fun D3CollectionResponse.toContentList(): D3Collection {
    // The content type is matched by removing underscores from each enum name and comparing it to
    // the item type without regard to case, so "CustomEntity" selects CUSTOM_ENTITY but
    // "custom_entity" does not and becomes UNKNOWN. The headline falls back to the title when it
    // is null or empty.
    val items = items.map { item ->
        D3Entity(
            entityId = item.entityId,
            entityCode = item.entityCode,
            translationId = item.translationId,
            contentType = D3ContentType.entries.firstOrNull { it.name.replace("_", "").equals(item.type, ignoreCase = true) }
                ?: D3ContentType.UNKNOWN,
            contentDate = item.contentDate,
            headline = item.headline.takeIf { !it.isNullOrEmpty() } ?: item.title,
            title = item.title,
            slug = item.slug,
            featured = item.featured,
            summary = item.summary,
            lastUpdatedDate = item.lastUpdatedDate,
            selfUrl = item.selfUrl,
            thumbnail = item.thumbnail?.let {
                Thumbnail(
                    thumbnailUrl = it.thumbnailUrl,
                    customTemplateUrl = it.customTemplateUrl
                )
            },
            fields = item.fields?.let {
                Fields(
                    description = it.description,
                    longDescription = it.longDescription,
                    headline = it.headline,
                    duration = it.duration,
                    url = it.fieldsUrl?.let { url ->
                        FieldsUrl(
                            displayText = url.displayText,
                            url = url.url,
                            openInNewTab = url.openInNewTab,
                        )
                    },
                    homebaseId = it.homebaseId,
                    statsEventId = it.statsEventId,
                    audioLanguage = it.audioLanguage,
                    blockPreroll = it.blockPreroll,
                    brightcoveAccountId = it.brightcoveAccountId,
                    brightcoveId = it.brightcoveId,
                )
            }
        )
    }.filter {
        // UNKNOWN and every type not listed here are dropped, so a failed type match also removes
        // the item.
        when (it.contentType) {
            D3ContentType.STORY -> true
            // A custom entity survives only as a "video" whose fields hold a non-null
            // brightcoveId, or as a "promo"; a video with no fields block is dropped.
            D3ContentType.CUSTOM_ENTITY -> {
                (it.entityCode == "video" && it.fields?.brightcoveId != null) || it.entityCode == "promo"
            }

            else -> false
        }
    }
    // Surviving items keep the response order, and the list is empty when nothing passes the
    // filter.
    return D3Collection(items = items)
}
