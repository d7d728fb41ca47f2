/*
 * Defines the two sides of a model-view-presenter pair for the paged ticket screen. View lists the
 * display operations the presenter may ask for, such as loading state, button states, paging,
 * dialogs and web flows. Presenter lists the user-action handlers and the data queries that the
 * view may call.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;

import app.mfa.MfaError;

import com.dranotix.tickets.EventOrders;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.TicketAction;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.eventlist.TmxEventListModel;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.moreticketactions.MoreTicketActionsJSInterface;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleCoroutineScope;

public interface TmxTicketsPagerContract {

    /**
     * Every method here returns void, so the view reports nothing back through this interface.
     */
    interface View {

        /*
         * <p> Show/Hide the loading view.
         *
         * @param isLoading : boolean : True to enable loading, False otherwise.
         */
        void setTicketsLoading(boolean isLoading);

        /**
         * Begin the process to send tickets.
         */
        void sendTickets();

        /**
         * Populate the event list panel with up-to-date event information.
         */
        void populateEventList(List<TmxEventTicketsResponseBody.EventTicket> tickets);

        /**
         * Takes the full list, the deliverable and transferable subsets, and a single ticket for
         * the seat map in one call, so all adapter data can be replaced together.
         */
        void swapAdapterData(List<TmxEventTicketsResponseBody.EventTicket> tickets,
                             List<TmxEventTicketsResponseBody.EventTicket> deliverableTickets,
                             List<TmxEventTicketsResponseBody.EventTicket> transferableTickets,
                             TmxEventTicketsResponseBody.EventTicket seatMapTicket);

        void setTicketCardHeight(float height);

        void showMoreOptionsButtonBar();

        void hideMoreOptionsButtonBar();

        void displayMoreOptionsButton(boolean value);

        void setMoreOptionsButtonState(boolean value);

        void setSellButtonState(boolean value);

        void setSendButtonState(boolean value);

        void hideSendButton();

        void hideSellButton();

        /**
         * Takes the index of the first visible item and a visibility flag.
         */
        void barcodeSelected(int firstVisibleItem, boolean visible);

        void navigateTo(int position);

        void setCurrentPageItem(int position);

        void refreshTicketsView();

        void setupSeekgeekSellButton(String manageTicketsUrl);

        void startNAMTransfer(String webUrl, EventSource source);

        void displaySeriesDialog();

        void showError(String errors);

        void displaySellActionButton(boolean orderEligibilityAvailable);

        void displayMfaForTransfer();

        /**
         * Takes a Context explicitly, together with the tickets the event is about.
         */
        void sendTransferInitiateAnalyticEvent(List<TmxEventTicketsResponseBody.EventTicket> authorizedTransferred, Context context);

        void startNAMResale(String webUrl, EventSource source);

        void setTransferButtonProgress(boolean visible);

        void setResaleButtonProgress(boolean visible);

        void setResaleActionButtonProgress(boolean visible);

        void displayPopup();

        void displayHealthCheckRow(boolean isVisible, TmxEventListResponseBody.HealthCheck healthCheck);

        void showHealthCheckDialog(TmxEventListResponseBody.HealthCheck healthCheck);

        /**
         * Still abstract despite the deprecation, so every View implementation must keep providing
         * it.
         */
        @Deprecated
        void hideExperienceButtonBar();

        /**
         * Same as above: deprecated but still required of implementers.
         */
        @Deprecated
        void showExperienceButtonBar();

        void setExperienceButtonState(boolean state);

        void updateExperienceActionSheet(boolean canTransfer, boolean canResale, boolean showResaleLabel);

        void displayExperienceActionButton(boolean visibility);

        /**
         * Has the same signature as the Presenter method of the same name, so a class implementing
         * both interfaces needs only one body.
         */
        void startSendTextSMS(MoreTicketActionsJSInterface.SmsData smsData);

        void displayExperienceMenuItem(boolean visibility);

        void displayTransferResaleDisabledPopup(boolean isTransferEnabled, boolean isResaleEnabled);

        void showCannotTransferResaleLabel(boolean isTransferEnabled, boolean isResaleEnabled, boolean isOrderUIChange);

        void showTicketActions(List<TicketAction> actualTicketActions);

        void displayTicketActionActivity(String webUrl);

        void launchResaleWebView(String webUrl, EventSource source);

        void hideTicketActions();
    }

    /**
     * Mixes commands, which return void, with queries that return flags, lists, identifiers and
     * event data.
     */
    interface Presenter {

        void enableRefreshTicketsView();

        void disableRefreshTicketsView();

        void handleRefreshTicketsView();

        boolean isSellEnabledForTickets();

        boolean isTransferEnabledForTickets();

        /**
         * Receives a scope tied to an Android lifecycle; coroutines launched in it are cancelled
         * when that lifecycle is destroyed.
         */
        void start(LifecycleCoroutineScope periodScores);

        void setTicketsLoading(boolean loading);

        void handleSell();

        void handleTransfer();

        void onPageChanged(final int position);

        void startTransfer();

        void startResale();

        void updateActionButtonsState(boolean hasSaleable);

        /**
         * Takes the deliverable tickets, an int argument and one seatable ticket.
         */
        void updateAdapter(List<TmxEventTicketsResponseBody.EventTicket> deliverableTickets, int areAllTicketsDigital, TmxEventTicketsResponseBody.EventTicket seatableTicket);

        /**
         * Three MFA outcome callbacks follow: this one and the last take no argument, while the
         * middle one receives an MfaError.
         */
        void onMfaForTransferSuccess();

        void onMfaForTransferError(MfaError error);

        void onMfaTransferInvalidDvtError();

        void onTransferDismissed();

        void onTransferResaleDisabledLabelClicked();

        void calculateTicketCardHeight();

        /**
         * Both the transferable and the saleable lists can be read and replaced through the
         * getters and setters that follow.
         */
        List<EventTicket> getAllTickets();

        List<EventTicket> getTransferableTickets();

        List<EventTicket> getSaleableTickets();

        void setTransferableTickets(List<EventTicket> transferableTickets);

        void setSaleableTickets(List<EventTicket> saleableTickets);

        boolean hasSaleableTickets();

        void onTransferForSeriesOkay();

        boolean isManageTicketsEnabled();

        boolean isManageTicketsLabelEnabled();

        String getManageTicketsUrl();

        void experienceBtnClick();

        void onDynamicActionTapped(TicketAction ticketAction);

        void startSendTextSMS(MoreTicketActionsJSInterface.SmsData smsData);

        void onHealthCheckMoreInfoTapped();

        boolean hasHealthCheck();

        TmxEventListModel.EventInfo getEventInfo();

        boolean isMoreTicketActionsModuleDisabled();

        boolean isSeatUpgradesModuleDisabled();

        EventSource getEventSource();

        String getEventId();

        void doUpgradeTickets();

        void doSitWithFriendsTickets();

        void doNotGoingTickets();

        boolean isSportsXR();

        EventOrders getPresenceEventOrder();

        /**
         * Returns the concrete ArrayList type rather than List.
         */
        ArrayList<OrderData> getOrderDataList();

        String getEventName();

        void onMoreOptionsTapped();

        String getVenueId();
    }
}
