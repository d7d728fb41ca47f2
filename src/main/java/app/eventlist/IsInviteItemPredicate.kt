/*
 * Predicate that picks out invite rows from the event list items, testing true only for InviteItem
 * instances.
 */
package app.eventlist

import com.dranotix.tickets.transfer.EventListItemUI
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem
import java.util.function.Predicate

class IsInviteItemPredicate : Predicate<EventListItemUI> {
    override fun test(item: EventListItemUI): Boolean {
        return item is InviteItem
    }
}
