/*
 * Builds the player label resource from the roster spot whose playerId equals id; a null list or
 * no match gives an empty name argument.
 */
package app.seldeza

import app.ixvenix.StringResource
import com.obdezo.gc1112.free.R
import game.model.RosterSpot

object PlayerLabelFactory {
    
    fun findPlayerLabel(
        id: Long?,
        players: List<RosterSpot>?
    ): StringResource {
        val player = players?.find { it.playerId == id }
        return StringResource(
            R.string.gamecenter_seldeza_player,
            player?.getFullName() ?: ""
        )
    }
}
