/*
 * Turns the Transferred order list into TransferredOrder rows, one for each distinct pair of order
 * and forwarded email. processOrders first keeps orders whose first product has forwarded or
 * received tickets. It then walks that product's tickets, skips any without a forwarded email or
 * whose event falls outside the validity window, and counts the tickets for each pair. A row click
 * opens the transferred-tickets screen with the order id and email, but only while a view is
 * attached.
 */
package com.belrelia.sdk.ui.presentation.myevents.transferred;

import android.text.TextUtils;

import com.belrelia.sdk.core.entities.network.responses.GsonEvent;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonProduct;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.entities.plain.TransferredOrder;
import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.enums.flashseats.FSTicketState;
import com.belrelia.sdk.core.repositories.OrdersRepository;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventsPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransferredEventsPresenter extends BaseEventsPresenter<TransferredOrder> {

    @Override
    public OrdersRepository.OrdersFilter getFilter() {
        return OrdersRepository.OrdersFilter.Transferred;
    }

    @Override
    public List<TransferredOrder> processOrders(List<GsonOrder> orders) {
        return buildTransferredOrdersListByEmails(filterTransferredEvents(orders));
    }

    private List<TransferredOrder> buildTransferredOrdersListByEmails(List<GsonOrder> filteredOrders) {
        List<TransferredOrder> result = new ArrayList<>();

        for (GsonOrder order : filteredOrders) {
            // Orders without a first product give no rows, and only the first product's tickets
            // are examined; any other products in the order are not looked at.
            if (order.getFirstProduct() != null) {

                for (GsonTicket ticket : order.getFirstProduct().getTickets()) {
                    // checkIsValid depends only on the order, so it gives the same answer for
                    // every ticket of that order.
                    if (!TextUtils.isEmpty(ticket.getBarcodeForwardedEmail()) && checkIsValid(order)) {
                        TransferredOrder transferredOrder = null;

                        // A linear search over the rows built so far; emails are compared ignoring
                        // case, so addresses that differ only in letter case share one row.
                        for (TransferredOrder to : result) {
                            if (to.getOrder().equals(order) &&
                                    to.getForwardedEmail().equalsIgnoreCase(ticket.getBarcodeForwardedEmail())) {
                                transferredOrder = to;
                                break;
                            }
                        }

                        if (transferredOrder == null) {
                            // The row's state comes from the barcode status of the first ticket
                            // seen for this pair; later tickets for the same pair only raise its
                            // count.
                            transferredOrder = new TransferredOrder(order, ticket.getBarcodeForwardedEmail(),
                                    FSTicketState.getFSTicketStateByBarcodeStatus(BarcodeStatus.fromInt(ticket.getBarcodeStatusId())));
                            result.add(transferredOrder);
                        }
                        // Each matching ticket adds one, so three tickets forwarded to the same
                        // address in one order give a single row with a count of 3.
                        transferredOrder.addTransferredTicket();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Valid while now is earlier than the event date plus 24 hours; an event dated 20:00 stays
     * listed until 20:00 the next day. A missing first event gives false, and an event with no
     * date gives true.
     */
    private boolean checkIsValid(GsonOrder order) {//if order is valid to show
        Calendar calendar = Calendar.getInstance();
        long today = calendar.getTimeInMillis();
        // If there is no first product this stays 0, so the final comparison is false and the
        // order is never shown.
        long afterEvent = 0;
        if (order.getFirstProduct() != null) {
            if (order.getFirstProduct().getFirstEvent() == null) return false;
            Date date = null;
            GsonEvent event = order.getFirstProduct().getFirstEvent();
            // Both branches use getEventDate; an event without a start date is kept, with or
            // without an end date.
            if (event != null && event.getEventEndDate() != null && event.getEventDate() != null)
                date = event.getEventDate();
            else {
                date = order.getFirstProduct().getFirstEvent().getEventDate();
                if (date == null) return true;
            }
            // The same calendar is reused: it has already supplied today's time, and is now moved
            // to the event date plus 24 hours.
            add24hours(calendar, date);
            afterEvent = calendar.getTimeInMillis();
        }

        return today < afterEvent;
    }

    private void add24hours(Calendar calendar, Date date) {
        calendar.setTime(date);
        // Adding through the calendar lets the day, month and year roll over as needed, for
        // example from the last day of a month into the next month.
        calendar.add(Calendar.HOUR_OF_DAY, 24);
    }

    private List<GsonOrder> filterTransferredEvents(List<GsonOrder> all) {
        List<GsonOrder> result = new ArrayList<>();
        for (GsonOrder order : all) {
            GsonProduct product = order.getFirstProduct();
            if (product != null) {
                int ticketsForwarded = product.getFsTicketsCountByState(BarcodeStatus.FSForwarded);
                int ticketsReceived = product.getFsTicketsCountByState(BarcodeStatus.FSReceived);
                // An order is kept if its first product has at least one ticket in either state,
                // even if it has none in the other.
                if (ticketsForwarded > 0 || ticketsReceived > 0) {
                    result.add(order);
                }
            }

        }
        return result;
    }

    private void proceedFsTransferredClick(TransferredOrder order) {
        // The navigation request is dropped when no view is attached, so a click that arrives
        // after the view has detached does nothing.
        if (isViewAttached())
            getMvpView().goToTransferredTicketsScreen(order.getOrder().getUniqueOrderId(), order.getForwardedEmail());
    }

    public void onItemClick(TransferredOrder order) {
        proceedFsTransferredClick(order);
    }
}
