/*
 * Groups TV broadcasts into the optional broadcaster section of the scoreboard model.
 */
package app.scoreboard

import app.domain.TVBroadcast

data class BroadcastersSection(
    val broadcasters: List<TVBroadcast>
)
