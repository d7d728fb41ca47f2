/*
 * Gson model of one entity in an items array, with nested thumbnail and field objects.
 */
package d3.response

import java.util.Date

import com.google.gson.annotations.SerializedName

/**
 * Properties bind to the JSON keys named in their annotations, including the underscore-prefixed
 * ones; contentDate is parsed into a Date while lastUpdatedDate stays raw text.
 */
data class D3EntityResponse(
    @SerializedName("_entityId") val entityId: String,
    @SerializedName("_translationId") val translationId: String,
    @SerializedName("type") val type: String,
    @SerializedName("entityCode") val entityCode: String?,
    @SerializedName("contentDate") val contentDate: Date?,
    @SerializedName("headline") val headline: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("slug") val slug: String,
    @SerializedName("featured") val featured: Int,
    @SerializedName("summary") val summary: String?,
    @SerializedName("lastUpdatedDate") val lastUpdatedDate: String?,
    @SerializedName("selfUrl") val selfUrl: String?,
    @SerializedName("thumbnail") val thumbnail: ThumbnailResponse?,
    @SerializedName("fields") val fields: FieldsResponse?,
)
