/*
 * When a dialog is dismissed, logs the user out of the Tickets SDK and tells the host activity.
 * This only happens if that activity implements SessionExpiredHandler; otherwise the dismissal
 * does nothing.
 */
package app.eventlist;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.dranotix.tickets.eventlist.TmxEventListView;
import com.dranotix.tickets.ticketssdk.SessionExpiredHandler;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;

public final class SessionExpiryDismissListener implements DialogInterface.OnDismissListener {
    public final TmxEventListView view;

    public SessionExpiryDismissListener(TmxEventListView view) {
        this.view = view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        FragmentActivity activity = view.requireActivity();
        boolean implementsHandler = activity instanceof SessionExpiredHandler;
        if (implementsHandler) {
            // Logout runs before onSessionExpired, so the handler sees the SDK already logged out.
            TicketsSDKSingleton.INSTANCE.logout(view.requireContext());
            ((SessionExpiredHandler) view.requireActivity()).onSessionExpired();
        }
    }
}
