/*
 * On click, requests the SEND_SMS permission through the pager's permission launcher; the answer
 * is delivered to that launcher's callback.
 */
package app.tickets.ui

import android.Manifest
import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView

public class OpenSmsPermissionClickListener(
    private val pagerView: TmxTicketsPagerView,
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        pagerView.smsPermissionLauncher.launch(Manifest.permission.SEND_SMS)

    }
}
