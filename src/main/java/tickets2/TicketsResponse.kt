/*
 * Gson-mapped response with a type, an optional module list and an optional URL.
 */
package tickets2

import com.google.gson.annotations.SerializedName

data class TicketsResponse(
    @SerializedName("type") val type: String,
    @SerializedName("modules") val modules: ArrayList<TicketsModuleResponse>?,
    @SerializedName("url") val url: String?
)
