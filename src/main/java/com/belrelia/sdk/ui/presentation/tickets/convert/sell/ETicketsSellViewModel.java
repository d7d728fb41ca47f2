/*
 * Holds the state of the sell screen and runs the conversion of selected tickets to digital. The
 * constructor loads the order from CacheManager by its unique id and publishes only the sellable
 * tickets. setSelectedTickets and setDetailsFormState both recompute isDataValid, which the
 * activity uses to enable its button. convertTicketsToDigital builds the ticket list from the
 * selected ids and calls ConvertTicketsManager. On success it polls the conversion status every
 * five seconds for up to thirty seconds, publishing the converted ids on a match or an
 * interruption message on failure or timeout. All LiveData is updated with setValue.
 */
package com.belrelia.sdk.ui.presentation.tickets.convert.sell;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.convert_tickets.ConvertTicketsManager;
import com.belrelia.sdk.core.convert_tickets.models.conversion.ConvertTicketsResponse;
import com.belrelia.sdk.core.entities.network.responses.GsonEvent;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.events.RequestListener;
import com.belrelia.sdk.core.managers.CacheManager;
import com.belrelia.sdk.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain class rather than an androidx ViewModel, created by the activity in onCreate, so it
 * lives only as long as that activity instance.
 */
public class ETicketsSellViewModel {

    /**
     * Polling stops once thirty seconds have passed since the first check. If every request
     * returned at once, checks would run at 0, 5, 10, 15, 20 and 25 seconds.
     */
    private static final long CONVERSION_CHECK_TIMEOUT = 30000;
    private static final long INTERVAL_BETWEEN_CONVERSION_CHECKS = 5000;

    private boolean isDetailsFormFilled = false;

    private ConvertTicketsManager convertTicketsManager = null;

    /**
     * Taken from the cached order; while it is null, convertTicketsToDigital returns before any
     * request is made.
     */
    private String contextId = null;

    /**
     * Ids chosen in the UI, null until the first selection arrives.
     */
    private List<String> selectedTickets;

    private GsonOrder order;
    private GsonEvent event;

    private MutableLiveData<List<GsonTicket>> tickets = new MutableLiveData<>();
    private MutableLiveData<Boolean> isDataValid = new MutableLiveData<>();
    private MutableLiveData<List<String>> convertedTicketsIds = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<String> interuptor = new MutableLiveData<>();

    /**
     * All tickets of the order's first product, including unsellable ones; buildTicketsToConvert
     * looks selected ids up here.
     */
    private List<GsonTicket> ticketsForOrder;

    /**
     * Basic constructor
     * @param uniqueOrderId Current order unique id
     */
    ETicketsSellViewModel(String uniqueOrderId){
        GsonOrder order = CacheManager.getInstance().getOrder(uniqueOrderId);
        // Without a cached order or its first product, every field stays null, tickets never gets
        // a value, and isDataValid is published as false.
        if (order == null || order.getFirstProduct() == null){
            updateDataState();
            return;
        }
        contextId = order.getTicketingSystemContextId();
        this.order = order;
        this.event = this.order.getFirstProduct().getFirstEvent();

        this.ticketsForOrder = this.order.getFirstProduct().getTickets();

        List<GsonTicket> tickets = new ArrayList<>();
        for (GsonTicket ticket : this.ticketsForOrder) {
            // Only tickets marked as sellable reach the screen.
            if (ticket.getCanSell()){
                tickets.add(ticket);
            }
        }
        this.tickets.setValue(tickets);

        updateDataState();
    }

    public GsonEvent getEvent() {
        return event;
    }

    public GsonOrder getOrder() {
        return order;
    }

    public LiveData<List<GsonTicket>> getTickets() {
        return tickets;
    }

    public LiveData<Boolean> isDataValid() {
        return isDataValid;
    }

    public LiveData<List<String>> getConvertedTicketsIds() {
        return convertedTicketsIds;
    }

    public LiveData<Boolean> isLoading() {
        return loading;
    }

    public LiveData<String> getInteruptor() {
        return interuptor;
    }

    /**
     * Will initiate the process to convert the selected tickets to digital
     */
    void convertTicketsToDigital() {
        List<GsonTicket> tickets = buildTicketsToConvert();
        // The manager is kept in a field because checkConversionStatus polls through it.
        convertTicketsManager = new ConvertTicketsManager(tickets, contextId, order.getRegionId());

        if (contextId == null){
            return;
        }
        // Drives the activity's loading dialog until success, failure or timeout sets it back to
        // false.
        loading.setValue(true);
        convertTicketsManager.convertTicketsToFlash(new RequestListener<ConvertTicketsResponse.ConversionDetails>() {
            @Override
            public void onSuccess(ConvertTicketsResponse.ConversionDetails conversionDetails) {
                // The conversion details are not used; success only starts status polling.
                checkConversionStatus();
            }

            @Override
            public void onFailure(Throwable error) {
                // Publishing null ids makes the activity skip the preview before the error message
                // triggers the interruption dialog.
                convertedTicketsIds.setValue(null);
                loading.setValue(false);
                finishWithReason(error.getMessage());
            }
        });
    }

    private void checkConversionStatus(){
        // The start time is captured once, so the timeout counts from the first check and not from
        // each retry.
        long validationStartTime = System.currentTimeMillis();
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - validationStartTime < CONVERSION_CHECK_TIMEOUT){
                    // Keeping a reference to this runnable lets the callbacks reschedule the same
                    // check on the same handler.
                    final Runnable me = this;
                    convertTicketsManager.checkConversionStatus(new RequestListener<List<String>>() {
                        @Override
                        public void onSuccess(List<String> ticketIds) {
                            // A check succeeds only when the returned ids match the selected count
                            // in size. For example, three selected and two returned counts as a
                            // failure and is retried five seconds later.
                            if (selectedTickets.size() == ticketIds.size()){
                                convertedTicketsIds.setValue(ticketIds);
                                loading.setValue(false);
                            }
                            else {
                                onFailure(null);
                            }
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            // Request errors and count mismatches are both retried until the
                            // timeout is reached.
                            handler.postDelayed(me, INTERVAL_BETWEEN_CONVERSION_CHECKS);
                        }
                    });
                }
                else {
                    loading.setValue(false);
                    // On timeout the selected tickets are cleared from the cache and the user is
                    // told the conversion is still in progress.
                    CacheManager.getInstance().clearTicketsWithIds(selectedTickets);
                    finishWithReason(Settings.getInstance().getContext().getResources().getString(R.string.e_ticket_convert_in_progress));
                }
            }
        });
    }

    /**
     * Sets the selected tickets to convert
     * @param selectedTickets List with ids of the selected tickets
     */
    public void setSelectedTickets(List<String> selectedTickets) {
        this.selectedTickets = selectedTickets;
        updateDataState();
    }

    /**
     * Updated the state of the ticket sell details form
     * @param isDetailsFormFilled true if the form is completely filled, false otherwise
     */
    public void setDetailsFormState(boolean isDetailsFormFilled) {
        this.isDetailsFormFilled = isDetailsFormFilled;
        updateDataState();
    }

    /**
     * Check if the provided data is valid to enable the preview listing button
     */
    private void updateDataState(){
        // Valid means at least one selected ticket and a filled form. For example, two tickets
        // selected with an incomplete form gives false.
        isDataValid.setValue(selectedTickets != null
                && selectedTickets.size() > 0
                && isDetailsFormFilled);
    }

    private void finishWithReason(String reason){
        // The activity shows its dialog for any non-null reason, so a null error message produces
        // no dialog.
        interuptor.setValue(reason);
    }

    /**
     * Should build a list with the tickets to convert
     * @return List with the tickets object to convert the selected tickets
     */
    private List<GsonTicket> buildTicketsToConvert(){
        List<GsonTicket> selectedTickets = new ArrayList<>();
        // Keeps the order's own ticket sequence and includes only tickets whose id was selected;
        // selected ids that match no ticket are dropped.
        for (GsonTicket ticket : ticketsForOrder) {
            if (this.selectedTickets.contains(ticket.getId())){
                selectedTickets.add(ticket);
            }
        }
        return selectedTickets;
    }
}
