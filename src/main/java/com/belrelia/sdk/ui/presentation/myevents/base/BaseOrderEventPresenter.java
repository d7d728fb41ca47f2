/*
 * Turns an order's first product, and that product's first event, into the EventContainer that
 * BaseEventPresenter.init takes, then fills the view's ticket count, status text and ticket
 * background. Subclasses say how tickets are counted. The container's getters read the event each
 * time they are called.
 */
package com.belrelia.sdk.ui.presentation.myevents.base;

import com.belrelia.sdk.core.entities.network.responses.GsonEvent;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonProduct;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.myevents.events.EventContainer;
import com.belrelia.sdk.ui.presentation.myevents.events.EventMvpView;

import java.util.Date;

public abstract class BaseOrderEventPresenter extends BaseEventPresenter {

    private GsonProduct product;

    protected GsonProduct getProduct() {
        return product;
    }

    /**
     * Requires an order whose first product has a first event; that product is stored for
     * getProduct and for the status logic below.
     */
    public void init(final GsonOrder order, boolean isFlashSeats, final boolean isMyTicketsScreenWithDeliveryDelay) {
        this.product = order.getFirstProduct();
        final GsonEvent event = product.getFirstEvent();

        super.init(new EventContainer() {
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
                // On a "my tickets" screen that handles delivery delay, the container always
                // reports no delayed tickets; otherwise the product decides.
                if (isMyTicketsScreenWithDeliveryDelay) {
                    return false;
                }
                return product.hasDeliveryDelayedTickets();
            }
        }, isFlashSeats);

        // Ticket fields are filled only after the base init has run.
        setupTickets();
    }


    private void setupTickets() {
        int ticketsCount = getTicketsCount();
        // The view receives the count as text, for example "4".
        getView().setTicketsCount(String.valueOf(ticketsCount));

        boolean somethingOutcoming = setupOutcomingTickets();
        getView().setTicketsBackground(somethingOutcoming);
    }

    protected abstract int getTicketsCount();

    /**
     * Sets the "outcoming" status text: the listed tickets count if any are listed,
     * otherwise the shared tickets count if any are shared, otherwise the quantity label.
     *
     * @return true if any ticket is listed or shared
     */
    protected boolean setupOutcomingTickets() {
        EventMvpView view = getView();

        // Example: 2 listed and 3 shared shows the listed-count text with 2 and returns true; 0
        // and 0 shows the quantity label and returns false.
        int listed = product.getListingIds().size();
        int shared = product.getSharedTicketsCount();

        if (listed > 0) {
            view.setStatusText(view.getString(R.string.listed_tickets_count, listed));
        } else if (shared > 0) {
            view.setStatusText(view.getString(R.string.shared_tickets_count, shared));
        } else {
            view.setStatusText(view.getString(R.string.quantity));
        }

        // The result sets the ticket background in setupTickets.
        return listed + shared > 0;
    }
}
