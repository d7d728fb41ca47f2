/*
 * Handles a boolean MFA result for saving tickets to the phone. On true it calls the notifier's
 * a(); on false it prompts for save-to-phone MFA. Both paths act only while the notifier's view is
 * attached.
 */
package app.tickets.ui;

import com.dranotix.tickets.event_tickets.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveToPhoneMfaHandler implements Function1 {

    public final g_2 InstanceRegistryseNotifier;

    public SaveToPhoneMfaHandler(g_2 InstanceRegistryseNotifier) {
        this.InstanceRegistryseNotifier = InstanceRegistryseNotifier;
    }

    @Override
    public final Object invoke(Object result) {
        // The result must be a non-null Boolean, or unboxing throws.
        boolean verified = ((Boolean) result).booleanValue();
        g_2 n = InstanceRegistryseNotifier;
        if (verified) {
            if (n.getView() != null) {
                n.a();
            }
        } else if (n.getView() != null) {
            n.getView().showMFAForSaveToPhone();
        }
        return Unit.INSTANCE;

    }
}
