package app.tickets.ui

import com.dranotix.tickets.event_tickets.EventTicketsView
import events.ArchticsPresenter

/**
 * kind 0 treats target as an EventTicketsView; any other value treats it as an ArchticsPresenter,
 * and a mismatched target fails the cast.
 */
public class ModuleRunnable(
    private val target: Any,
    private val kind: Int,
    ) : Runnable {
    override fun run() {
        when (kind) {
             0->     (target as EventTicketsView).apply {
                    refreshEventList()
                 
            }

             else->{
                 val presenter=target as ArchticsPresenter
                    val token = presenter.createToken()
                    // The submit must happen before dispose so that it is sent while listeners are
                    // still registered.
                    presenter.submit(token, 1028, TokenPayload(token))
                    // Releases every registered listener and clears the registry.
                    presenter.registry.dispose()
                 
            }

        }

    }
}
