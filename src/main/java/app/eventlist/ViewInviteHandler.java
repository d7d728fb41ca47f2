/*
 * Turns a request to view an invite into an InvitesEvents.ViewInviteDetails and dispatches it to
 * the owning event list's view model. The event carries the sender's name, last name and email,
 * the note, the event, invite and order ids, and the source.
 */
package app.eventlist;

import com.dranotix.tickets.eventlist.TmxEventListView;
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents;
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewInviteHandler implements Function1 {
    public final TmxEventListView owner;

    public ViewInviteHandler(TmxEventListView owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object invite) {
        InviteItem item = (InviteItem) invite;

        InvitesEvents.ViewInviteDetails source = new InvitesEvents.ViewInviteDetails(
                item.getSenderName(),
                item.getSenderLastName(),
                item.getSenderEmail(),
                item.getNote(),
                item.getEventId(),
                item.getInviteId(),
                item.getOrderId(),
                item.getSource()
        );

        owner.viewModel.dispatchInviteEvent(source);
        // Unit is returned because the Kotlin function type needs a result.
        return Unit.INSTANCE;
    }
}
