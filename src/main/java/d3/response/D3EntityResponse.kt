package d3.response

import java.util.Date

import json.JsonKey

/**
 * Entity record keyed by JSON names. Nullable properties may be absent; entityId, translationId,
 * type, slug and featured are declared non-null, so responses lacking them are expected to fail
 * mapping.
 */
data class D3EntityResponse(
    @JsonKey("_entityId") val entityId: String,
    @JsonKey("_translationId") val translationId: String,
    @JsonKey("type") val type: String,
    @JsonKey("entityCode") val entityCode: String?,
    @JsonKey("contentDate") val contentDate: Date?,
    @JsonKey("headline") val headline: String?,
    @JsonKey("title") val title: String?,
    @JsonKey("slug") val slug: String,
    @JsonKey("featured") val featured: Int,
    @JsonKey("summary") val summary: String?,
    @JsonKey("lastUpdatedDate") val lastUpdatedDate: String?,
    @JsonKey("selfUrl") val selfUrl: String?,
    @JsonKey("thumbnail") val thumbnail: ThumbnailResponse?,
    @JsonKey("fields") val fields: FieldsResponse?,
)
