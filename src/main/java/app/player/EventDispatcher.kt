/*
 * Turns a string answer into a wallet launch: a case-insensitive "OK" builds an intent from the
 * tickets view and starts it through that view's result launcher, while any other value, including
 * null, does nothing.
 */
package app.player

import android.widget.Toast

import androidx.lifecycle.Observer

import com.dranotix.tickets.event_tickets.EventTicketsView

/**
 * Observes the wallet binding's answer for the tickets screen (kind 2): "OK" opens the wallet.
 */
class EventDispatcher(private val target: Any, private val kind: Int) : Observer<String?> {

    override fun onChanged(value: String?) {
        // The cast throws if target is not the tickets view.
        val ticketsView = target as EventTicketsView
        if (value.equals("OK", ignoreCase = true)) {
            val intent = ticketsView.createWalletIntent(ticketsView.searchString, ticketsView.walletUrl)
            // A null intent means none could be built, so a toast is shown instead.
            if (intent != null) {
                ticketsView.activityResultLauncher.launch(intent)
            } else {
                Toast.makeText(ticketsView.applicationContext, "Google Wallet error", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
