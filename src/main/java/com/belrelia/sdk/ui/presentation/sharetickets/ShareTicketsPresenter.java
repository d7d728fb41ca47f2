/*
 * Backs the ticket selection screen: it offers the tickets of an order that can be transferred and
 * checks the recipient form before moving on. The adapter is created once in the constructor and
 * handed to each attached view. init loads the order, shows it and fills the adapter. shareTickets
 * reads the adapter's selection, validates it together with the three fields and forwards the
 * ticket IDs to the review screen. onAttachView must run before init, since init uses the stored
 * view.
 */
package com.belrelia.sdk.ui.presentation.sharetickets;

import android.text.TextUtils;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.repositories.OrdersRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.Presenter;
import com.belrelia.sdk.ui.utilities.FormValidator;

import java.util.ArrayList;
import java.util.List;

public class ShareTicketsPresenter implements Presenter<ShareTicketsMvpView> {

    private ShareTicketsMvpView view;
    /**
     * Lives as long as the presenter, so the selection made in it survives a view being attached
     * again.
     */
    private TicketsToShareAdapter adapter;
    /**
     * Saved by init and passed to the review screen, which loads the order again by this ID.
     */
    private String orderId;

    private OrdersRepository ordersRepository;

    public ShareTicketsPresenter(OrdersRepository ordersRepository) {
        this.ordersRepository = ordersRepository;
        adapter = new TicketsToShareAdapter(true);
    }

    @Override
    public void detachView() {
    }

    @Override
    public void onAttachView(ShareTicketsMvpView view) {
        this.view = view;
        this.view.setTicketsAdapter(adapter);
    }

    void init(String orderId) {
        this.orderId = orderId;
        GsonOrder order = ordersRepository.getOrder(orderId);
        view.setOrder(order);
        adapter.refreshItems(getAvailableTickets(order));
    }

    void shareTickets(String firstName, String lastName, String email) {
        List<GsonTicket> selectedTickets = adapter.getSelectedTickets();
        if(isDataValid(selectedTickets, firstName, lastName, email)) {
            view.goToReviewScreen(orderId, getTicketIds(selectedTickets), firstName, lastName, email);
        }
    }

    private List<GsonTicket> getAvailableTickets(GsonOrder order) {
        List<GsonTicket> availableTickets = new ArrayList<>();
        List<GsonTicket> allTickets = order.getFirstProduct().getTickets();
        for (GsonTicket ticket: allTickets) {
            // Only tickets of the first product whose barcode status equals the Available or
            // Revoked value are offered; every other status is left out.
            if(ticket.getBarcodeStatusId() == BarcodeStatus.Available.getVal()
                    || ticket.getBarcodeStatusId() == BarcodeStatus.Revoked.getVal()) {
                availableTickets.add(ticket);
            }
        }
        return availableTickets;
    }

    private boolean isDataValid(List<GsonTicket> selectedTickets, String firstName, String lastName, String email) {
        // Every check runs even after one fails, so all field errors appear at once instead of one
        // per tap.
        boolean isValid = true;
        if(selectedTickets.size() == 0) {
            view.displayErrorMessage(R.string.dialog_selected_tickets_message);
            isValid = false;
        }
        if(TextUtils.isEmpty(firstName)) {
            view.setFirstNameError(R.string.error_required_field);
            isValid = false;
        } else {
            // Names of up to 20 characters pass, while 21 gets the too-long error; spaces count
            // toward the length.
            if(firstName.length() > 20) {
                view.setFirstNameError(R.string.error_too_long);
                isValid = false;
            }
        }

        if(TextUtils.isEmpty(lastName)) {
            view.setLastNameError(R.string.error_required_field);
            isValid = false;
        } else {
            if(lastName.length() > 20) {
                view.setLastNameError(R.string.error_too_long);
                isValid = false;
            }
        }

        if(TextUtils.isEmpty(email)) {
            view.setEmailError(R.string.error_required_field);
            isValid = false;
        } else {
            // FormValidator.isValidEmail is consulted only after the empty check, so an empty
            // field gets the required-field error instead.
            if(!FormValidator.isValidEmail(email)) {
                view.setEmailError(R.string.validation_message_email);
                isValid = false;
            }
        }

        return isValid;
    }

    private ArrayList<String> getTicketIds(List<GsonTicket> tickets) {
        // The IDs keep the order of the adapter's selection.
        ArrayList<String> ids = new ArrayList<>();
        for(GsonTicket ticket: tickets) {
            ids.add(ticket.getTicketId());
        }
        return ids;
    }
}
