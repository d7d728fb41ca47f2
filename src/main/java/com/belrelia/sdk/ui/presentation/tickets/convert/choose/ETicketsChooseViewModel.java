/*
 * Holds the state behind the ticket-choice screen: the order and its first event read from the
 * cache by id, the ticket list looked up by identifier, and the current selection. Every selection
 * change recomputes the validity flag, which is true only when at least one ticket is selected.
 * Both LiveData values are set on creation, so an observer receives them at once.
 */
package com.belrelia.sdk.ui.presentation.tickets.convert.choose;

import androidx.lifecycle.LiveData;

import com.belrelia.sdk.core.entities.network.responses.GsonEvent;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.managers.CacheManager;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

public class ETicketsChooseViewModel {

    private List<String> selectedTickets;
    private GsonOrder order;
    private GsonEvent event;
    private MutableLiveData<List<GsonTicket>> tickets = new MutableLiveData<>();
    private MutableLiveData<Boolean> isDataValid = new MutableLiveData<>();

    public GsonEvent getEvent() {
        return event;
    }

    public GsonOrder getOrder() {
        return order;
    }

    ETicketsChooseViewModel(String orderId, ArrayList<String> ticketIds) {
        GsonOrder gsonOrder = CacheManager.getInstance().getOrder(orderId);
        // order and event stay null unless the cached order exists and has a first product.
        if (gsonOrder != null && gsonOrder.getFirstProduct() != null) {
            order = gsonOrder;
            event = order.getFirstProduct().getFirstEvent();
        }

        // LiveData.setValue must run on the main thread, so the model has to be built there, as
        // onCreate does.
        tickets.setValue(CacheManager.getInstance().getTickets(ticketIds));
        // The selection is still null here, so the first validity value is false.
        updateDataState();
    }

    public LiveData<List<GsonTicket>> getTickets() {
        return tickets;
    }

    public LiveData<Boolean> isDataValid() {
        return isDataValid;
    }

    public void setSelectedTickets(List<String> selectedTickets) {
        this.selectedTickets = selectedTickets;
        updateDataState();
    }

    private void updateDataState() {
        // Null and empty selections both give false; for example, one checked ticket gives true.
        isDataValid.setValue(selectedTickets != null && selectedTickets.size() > 0);
    }

    public List<String> getSelectedTickets() {
        return selectedTickets;
    }
}
