/*
 * Sets a shared flag once any ticket has a section label of ten or more characters. For example
 * "Section 101" (11 chars) sets it, "Sec 1" does not. Once set, later tickets are skipped; it is
 * never cleared here.
 */
package app.tickets.ui;

import android.text.TextUtils;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class SectionLabelFlagConsumer implements Consumer {

    public final AtomicBoolean found;

    public SectionLabelFlagConsumer(AtomicBoolean found) {
        this.found = found;
    }

    @Override
    public final void accept(Object ticket) {
        TmxEventTicketsResponseBody.EventTicket t = (TmxEventTicketsResponseBody.EventTicket) ticket;
        if (found.get()) return;
        if (!TextUtils.isEmpty(t.mSectionLabel) && t.mSectionLabel.length() >= 10) {
            found.set(true);
        }
    }
}
