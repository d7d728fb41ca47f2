/*
 * Predicate with the same test as IsEventOrEmptyItemPredicate: true for event items and the
 * no-events placeholder, false for anything else.
 */
package app.eventlist

import com.dranotix.tickets.eventlist.NoEventsItem
import com.dranotix.tickets.transfer.EventItemUI
import com.dranotix.tickets.transfer.EventListItemUI
import java.util.function.Predicate

class IsEventOrNoEventsPredicate : Predicate<EventListItemUI> {
    override fun test(item: EventListItemUI): Boolean {
        return item is EventItemUI || item is NoEventsItem
    }
}
