package tickets

import android.view.View
import com.dranotix.tickets.event_tickets.ModuleSendSellButtons
import com.dranotix.tickets.event_tickets.TmxTicketsPagerContract

class ClickHandler(
    val target: Any,
    val type: Int,
) : View.OnClickListener {
    /**
     * A type of 0 routes to ButtonHost, and any other value treats target as the tickets pager
     * presenter and starts a transfer.
     */
    override fun onClick(v: View) {
        when (type) {
            0 ->
                ButtonHost.handleClick(target as ButtonHost, v)

            else ->{
                // Static field read kept for its class-initialisation side effect.
                ModuleSendSellButtons.x
                val presenter = target as TmxTicketsPagerContract.Presenter
                presenter.handleTransfer()
            }
        }
    }
}
