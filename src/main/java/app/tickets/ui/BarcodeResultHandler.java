package app.tickets.ui;

import com.dranotix.tickets.event_tickets.g_2;
import com.dranotix.tickets.network.TmxNetworkUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter module for observing MFA/auth results.
 */
public final class BarcodeResultHandler implements Function1 {

    public final g_2 InstanceRegistryseNotifier;

    public BarcodeResultHandler(g_2 InstanceRegistryseNotifier) {
        this.InstanceRegistryseNotifier = InstanceRegistryseNotifier;
    }

    @Override
    public final Object invoke(Object result) {
        // Throws if result is null or not a Boolean.
        boolean accept = ((Boolean) result).booleanValue();
        g_2 n = InstanceRegistryseNotifier;
        if (accept) {
            // Every path checks for a detached view before calling into it.
            if (n.getView() != null) {
                n.getView().displayBarcodedTicket(n.d.getPosition(), n.d.getTicketInfo());
            }
        } else if (n.getView() == null) {
            // View detached; nothing to show.
        } else if (!TmxNetworkUtil.isDeviceConnected()) {
            n.getView().showNoInternetDialog();
        } else {
            n.getView().showMFAForBarcode();
        }
        return Unit.INSTANCE;

    }
}
