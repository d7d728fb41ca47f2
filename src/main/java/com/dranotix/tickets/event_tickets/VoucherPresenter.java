/*
 * Shows the added values held by the shared VoucherStore; store must be set before start, which
 * shows the list as it is, while swapVouchers rebuilds it from the given tickets first.
 */
package com.dranotix.tickets.event_tickets;

import com.dranotix.tickets.base.BasePresenter;

import java.util.List;

public final class VoucherPresenter extends BasePresenter<TmxVoucherPagerContract.View> implements TmxVoucherPagerContract.Presenter {

    public VoucherStore store;

    @Override
    public void start() {
        getView().displayVouchers(store.addedValues, 0);
    }

    @Override
    public void swapVouchers(List<TmxEventTicketsResponseBody.EventTicket> available, int refresh) {
        store.collectAddedValues(available);
        getView().displayVouchers(store.addedValues, refresh);
    }
}
