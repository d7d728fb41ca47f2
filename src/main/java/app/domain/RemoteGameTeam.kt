package app.domain

import app.gamestate2.Logos

/**
 * The three overridden properties satisfy Team, and logos may be absent while logoUrl is always
 * set.
 */
data class RemoteGameTeam(
    override val teamName: String,
    override val triCode: String,
    override val nhlId: Int,
    val logoUrl: String,
    val logos: Logos?
) : Team
