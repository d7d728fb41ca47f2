package app.player

import android.widget.Toast

import androidx.lifecycle.Observer

import com.dranotix.tickets.event_tickets.EventTicketsView

/**
 * Observes the wallet binding's answer for the tickets screen (kind 2): "OK" opens the wallet.
 */
class EventDispatcher(private val target: Any, private val kind: Int) : Observer<String?> {

    override fun onChanged(value: String?) {
        val s = value
        val c = target as EventTicketsView
        // Only an "OK" value acts; a null value is handled by the safe-call equals and does
        // nothing.
        if (s.equals("OK", ignoreCase = true)) {
            val intent = c.createWalletIntent(c.searchString, c.walletUrl)
            if (intent != null) {
                c.activityResultLauncher.launch(intent)
            } else {
                // With no intent to launch, the user gets a short toast instead of a silent
                // failure.
                Toast.makeText(c.applicationContext, "Google Wallet error", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
