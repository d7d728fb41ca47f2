/*
 * Pairs a nullable head coach name with the ScratchResponse list read from the scratches key.
 */
package nhl.data

import com.google.gson.annotations.SerializedName

data class TeamInfoResponse(
    @SerializedName("headCoach") val headCoach: String?,
    @SerializedName("scratches") val scratchResponses: List<ScratchResponse>
)
