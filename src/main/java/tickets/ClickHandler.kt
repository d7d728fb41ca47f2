package tickets

import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerContract

class ClickHandler(
    val target: Any,
    val type: Int,
) : View.OnClickListener {
    /**
     * Treats target as the tickets pager presenter and starts a transfer (the send button passes
     * type 1).
     */
    override fun onClick(v: View) {
        val presenter = target as TmxTicketsPagerContract.Presenter
        presenter.handleTransfer()
    }
}
