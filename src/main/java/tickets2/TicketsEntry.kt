package tickets2

import com.google.gson.annotations.SerializedName

/**
 * A club's page configuration: its tabs, its main and side module lists and its ticket actions.
 * Any part may be absent; the club page then uses its built-in defaults for that part.
 */
data class TicketsEntry(
    @SerializedName("tabModules") val tabModules: ArrayList<TicketsModuleItem>?,
    @SerializedName("mainModules") val mainModules: DescKeyType?,
    @SerializedName("sideModules") val sideModules: DescKeyType?,
    @SerializedName("tickets") val response: TicketsResponse?,
)

/**
 * One club page tab; url is read only by webview tabs.
 */
data class TicketsModuleItem(
    @SerializedName("type") val type: String,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
)
