/*
 * Holds the order and the chosen tickets for the review screen, and runs the share through the
 * tickets repository. init resolves the order and picks out the selected tickets, and attaching a
 * view sends them to it. confirmShare starts the share and passes progress, completion and errors
 * on to the view while one is attached.
 */
package com.belrelia.sdk.ui.presentation.sharetickets;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.repositories.OrdersRepository;
import com.belrelia.sdk.core.repositories.tickets.TicketsRepository;
import com.belrelia.sdk.ui.presentation.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ReviewSharePresenter extends BasePresenter<ReviewShareMvpView> {

    private GsonOrder order;
    /**
     * Filled by init; a second init call would append the matching tickets again.
     */
    private List<GsonTicket> selectedTickets = new ArrayList<>();

    private OrdersRepository ordersRepository;
    private TicketsRepository ticketsRepository;

    ReviewSharePresenter(OrdersRepository ordersRepository, TicketsRepository ticketsRepository) {
        this.ordersRepository = ordersRepository;
        this.ticketsRepository = ticketsRepository;
    }

    public void init(String orderId, List<String> selectedTicketIds) {
        order = ordersRepository.getOrder(orderId);
        initSelectedTickets(order, selectedTicketIds);
    }

    @Override
    public void onAttachView(ReviewShareMvpView view) {
        super.onAttachView(view);
        loadData();
    }

    private void loadData() {
        // Skips sending anything when the order could not be resolved, that is, when the
        // repository returned null.
        if (isViewAttached() && null!= order) {
            getMvpView().setOrder(order);
            // Constructed with false, while the selection screen's adapter is constructed with
            // true.
            TicketsToShareAdapter adapter = new TicketsToShareAdapter(false);
            adapter.refreshItems(selectedTickets);
            getMvpView().setTicketsAdapter(adapter);
        }
    }

    public void confirmShare(String firstName, String lastName, String email) {
        // The progress total equals the number of selected tickets, so the dialog can turn each
        // numberDone into a percentage.
        getMvpView().showProgress(selectedTickets.size());
        ticketsRepository.shareTickets(order, selectedTickets, firstName, lastName, email,
                new TicketsRepository.TicketSharingCallback() {
            @Override
            public void onProgress(boolean wasSuccessful, int numberDone) {
                // Callbacks may arrive after the view detaches, so each one checks first and sends
                // nothing to a missing view.
                if (isViewAttached()) {
                    getMvpView().updateProgress(wasSuccessful, numberDone);
                }
            }

            @Override
            public void onFinish() {
                if (isViewAttached()) {
                    getMvpView().sharingFinished();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (isViewAttached()) {
                    getMvpView().displayErrorMessage(throwable.getMessage());
                }
            }
        });
    }

    private void initSelectedTickets(GsonOrder order, List<String> selectedTicketIds) {
        // Only the order's first product is searched, and the tickets keep that product's order:
        // IDs [B, A] with tickets [A, B, C] select [A, B]. An ID listed twice still selects its
        // ticket once.
        List<GsonTicket> allTickets = order.getFirstProduct().getTickets();
        for (GsonTicket ticket: allTickets) {
            if (selectedTicketIds.contains(ticket.getTicketId())) {
                selectedTickets.add(ticket);
            }
        }
    }
}
