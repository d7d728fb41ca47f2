/*
 * A scratched player, identified by a string id plus first and last name.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class ScratchResponse(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("firstName") val firstName: String,
    @field:SerializedName("lastName") val lastName: String
)
