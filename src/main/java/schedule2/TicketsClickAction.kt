/*
 * Click handler that passes the game's tickets link to the callback, and does nothing when no link
 * is set.
 */
package schedule2

import schedule3.GameSchedule

class TicketsClickAction(
    private val gameSchedule: GameSchedule,
    private val onTicketsClicked: (String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        gameSchedule.ticketsLink?.let {
            onTicketsClicked(it)
        }
    }
}
