/*
 * Gives a TV broadcast's network type as its display text.
 */
package app.mapping2

import app.domain.TVBroadcast

object SeatTypeNames : (TVBroadcast) -> CharSequence {
    override fun invoke(broad: TVBroadcast): CharSequence = broad.network.getType()
}
