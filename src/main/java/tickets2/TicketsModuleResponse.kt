/*
 * Gson-mapped module entry with a required type and an optional order URL.
 */
package tickets2

import com.google.gson.annotations.SerializedName

data class TicketsModuleResponse(
    @SerializedName("type") val type: String,
    @SerializedName("orderURL") val orderUrl: String?
)
