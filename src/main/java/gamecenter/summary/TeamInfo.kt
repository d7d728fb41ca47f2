/*
 * Holds one team's head coach name and its list of scratches.
 */
package gamecenter.summary

data class TeamInfo(
        val headCoach: String,
        val scratchResponses: List<Scratch>
)
