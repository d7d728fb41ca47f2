/*
 * Turns a tapped invite into an accept request. The invite item's invite, event and order ids and
 * its source are copied into an InvitesEvents.AcceptInvite, which is passed to the owning event
 * list's view model.
 */
package app.eventlist;

import com.dranotix.tickets.eventlist.TmxEventListView;
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents;
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AcceptInviteHandler implements Function1 {
    public final TmxEventListView owner;

    public AcceptInviteHandler(TmxEventListView owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object invite) {
        InviteItem item = (InviteItem) invite;

        InvitesEvents.AcceptInvite source = new InvitesEvents.AcceptInvite(
                item.getInviteId(),
                item.getEventId(),
                item.getOrderId(),
                item.getSource()
        );

        owner.viewModel.dispatchInviteEvent(source);
        // Kotlin's Function1 must return a value, so the handler returns Unit.
        return Unit.INSTANCE;
    }
}
