package app.tickets.ui

import com.dranotix.tickets.event_tickets.EventTicketsView

/**
 * kind 0 treats target as an EventTicketsView and asks for its event list again; a mismatched
 * target fails the cast.
 */
public class ModuleRunnable(
    private val target: Any,
    private val kind: Int,
    ) : Runnable {
    override fun run() {
        (target as EventTicketsView).apply {
            refreshEventList()
        }
    }
}
