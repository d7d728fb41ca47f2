/*
 * Wraps a Flash Seats Event as the EventContainer that BaseEventPresenter.init reads, and keeps
 * the order id for callers. Each getter of the anonymous container reads the event's GsonEvent
 * when the base presenter asks for it, so no values are copied up front. Place, city and state all
 * come from the event's venue. Delayed delivery is always reported as false for an offer.
 */
package com.belrelia.sdk.ui.presentation.myevents.events.presenters;

import com.belrelia.sdk.core.entities.network.responses.GsonEvent;
import com.belrelia.sdk.core.models.flashseats.Event;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventPresenter;
import com.belrelia.sdk.ui.presentation.myevents.events.EventContainer;

import java.util.Date;

/** Shows the event of a Flash Seats offer (a listing) on its row. */
public class OfferEventPresenter extends BaseEventPresenter {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void init(String orderId, Event offerEvent, boolean isMobileOrder) {
        // The order id is stored before the base init, so getOrderId answers even when no view is
        // attached.
        this.orderId = orderId;
        final GsonEvent event = offerEvent.getGsonEvent();
        init(new EventContainer() {
            @Override
            public String getTimezone() {
                return event.getTimeZoneAbbreviation();
            }

            @Override
            public Date getEventDate() {
                return event.getEventDate();
            }

            @Override
            public String getPlace() {
                // The base init calls getPlace twice, once for the null check and once for the
                // value, so each call goes back to the venue.
                return event.getVenue().getTitle();
            }

            @Override
            public String getTitle() {
                return event.getTitle();
            }

            @Override
            public String getCity() {
                return event.getVenue().getCity();
            }

            @Override
            public String getState() {
                return event.getVenue().getState();
            }

            @Override
            public String getImageUrl() {
                return event.getImageUrl();
            }

            @Override
            public boolean hasDeliveryDelayedTickets() {
                return false;
            }
        }, isMobileOrder);
    }
}
