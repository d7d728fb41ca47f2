package tickets2

import com.google.gson.annotations.SerializedName

/**
 * A screen's module list as the config service gives it (home, video, a club's main and side
 * modules); [toModules] maps the items in order.
 */
data class DescKeyType(
    @SerializedName("items") val items: List<ModuleItem>,
)

/**
 * One module of a list: its type picks the module, title and query feed it, size is the query's
 * default limit.
 */
data class ModuleItem(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String?,
    @SerializedName("query") val query: ModuleQuery?,
    @SerializedName("size") val size: Int?,
    @SerializedName("featured") val featured: Boolean?,
)

/**
 * A content query: the collection's content type and its parameters as key/value pairs.
 */
data class ModuleQuery(
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("params") val params: List<QueryParam>?,
)

data class QueryParam(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String?,
)
