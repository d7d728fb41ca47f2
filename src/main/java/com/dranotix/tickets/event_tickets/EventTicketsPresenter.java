/*
 * Backs the event tickets pager: it loads the event's ticket lists from files named in the pager
 * arguments into the shared TicketOrderHelper, then sends that model's state to the view as ticket
 * pages, a health check row and the enabled state of the send, sell, experience and more-options
 * buttons. Later calls from the view update the model and recompute the view state: replacing the
 * ticket list, connectivity or loading changes, page changes and sell or transfer taps. Transfers
 * may first pass an MFA check whose outcome returns through the onMfa* callbacks, with
 * model.pendingReload and model.refreshing choosing the next step. getPresenceEventOrder builds an
 * EventOrders object from the stored event list and the model's order groups.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.dranotix.tickets.EventOrders;
import com.dranotix.tickets.TicketsModuleDelegate;
import com.dranotix.tickets.TmxConstants;
import com.dranotix.tickets.base.BasePresenter;
import com.dranotix.tickets.datastore.TmxListDataStorage;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.eventlist.TmxEventListModel;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.mfa.MFATokenVerifier;
import com.dranotix.tickets.mfa.ValidatorModel;
import com.dranotix.tickets.moreticketactions.MoreTicketActionsJSInterface;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.PresenceSdkFileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.mfa.MfaError;
import app.tickets.ui.EventNamePredicate;
import app.tickets.ui.SectionLabelFlagConsumer;
import app.tickets.ui.TransferMfaResultHandler;

import androidx.lifecycle.LifecycleCoroutineScope;

public final class EventTicketsPresenter extends BasePresenter<TmxTicketsPagerContract.View> implements TmxTicketsPagerContract.Presenter {

    /**
     * Set by start (through refreshView) and passed to the MFA verifier in startTransfer, so an
     * MFA transfer expects start to have run first.
     */
    public LifecycleCoroutineScope session;
    /**
     * Last connectivity given to updateActionButtonsState; setTicketsLoading reuses it, and it is
     * false until the first such call.
     */
    public boolean connected;
    /**
     * While true, the send, experience and more-options buttons stay disabled, and so does the
     * sell button unless the model gives a first ticket key or the event is HOST in the US or
     * Canada.
     */
    public boolean ticketsLoading;
    public TicketOrderHelper model;
    public ValidatorModel mfaValidator;
    public ConfigManager config;
    /**
     * Starts false, so handleRefreshTicketsView does nothing until enableRefreshTicketsView is
     * called.
     */
    public boolean refreshEnabled;

    /**
     * The pager's arguments name the files the tickets screen stored the event's tickets in (all,
     * resellable, transferable) and may hold the ticket to select; a missing file gives an empty
     * list.
     */
    public EventTicketsPresenter(TmxTicketsPagerContract.View view, TicketOrderHelper model, Context context,
                                 ConfigManager config, Bundle arguments, ValidatorModel mfaValidator) {
        setView(view);
        this.model = model;
        this.config = config;
        this.mfaValidator = mfaValidator;
        // Each list is a new ArrayList, so model.allTickets can be cleared and refilled in place
        // later by updateAdapter.
        model.allTickets = ticketsFromFile(context, arguments, TmxConstants.Tickets.EVENT_TICKETS);
        model.extraTickets = ticketsFromFile(context, arguments, TmxConstants.Tickets.RESELLABLE_TICKETS);
        model.tickets = ticketsFromFile(context, arguments, TmxConstants.Tickets.TRANSFERRABLE_TICKETS);
        if (arguments != null) {
            // Left null when there are no arguments; refreshView only tries to select a page when
            // this is set.
            model.ticket = (EventTicket) arguments.getSerializable("ticket_to_select");
        }
    }

    /**
     * Always returns a new, non-null list: a null context, null arguments, an empty or absent file
     * name or a null read from storage each yield an empty list.
     */
    private static ArrayList<EventTicket> ticketsFromFile(Context context, Bundle arguments, String key) {
        ArrayList<EventTicket> tickets = new ArrayList<>();
        String fileName = arguments == null ? null : arguments.getString(key);
        if (context != null && !TextUtils.isEmpty(fileName)) {
            List<EventTicket> stored = PresenceSdkFileUtils.retrieveTicketList(context, fileName);
            if (stored != null) {
                tickets.addAll(stored);
            }
        }
        return tickets;
    }

    @Override
    public EventSource getEventSource() {
        return model.getEventSource();
    }

    @Override
    public List<TmxEventTicketsResponseBody.EventTicket> getAllTickets() {
        Log.d("q", "getAllTickets() called");

        // Returns the model's own list, so changes made later by updateAdapter show through to
        // callers holding it.
        return model.allTickets;
    }

    @Override
    public List<TmxEventTicketsResponseBody.EventTicket> getTransferableTickets() {
        Log.d("q", "getTransferableTickets() called");

        // Uses the model's available-ticket calculation, not the list set by
        // setTransferableTickets.
        return model.getAvailableTickets();
    }

    @Override
    public List<TmxEventTicketsResponseBody.EventTicket> getSaleableTickets() {
        Log.d("q", "getSaleableTickets() called");

        return model.extraTickets;
    }

    @Override
    public void setTransferableTickets(List<TmxEventTicketsResponseBody.EventTicket> transferableTickets) {
        Log.d("q", "setTransferableTickets() called with: transferableTickets = [" + transferableTickets + "]");

        // Replaces the reference, unlike updateAdapter, which refills model.allTickets in place.
        this.model.tickets = transferableTickets;
    }

    @Override
    public void setSaleableTickets(List<TmxEventTicketsResponseBody.EventTicket> saleableTickets) {
        Log.d("q", "setSaleableTickets() called with: saleableTickets = [" + saleableTickets + "]");

        this.model.extraTickets = saleableTickets;
    }

    @Override
    public TmxEventListModel.EventInfo getEventInfo() {
        return model.eventInfo;
    }

    @Override
    public String getEventId() {
        // Returns "" rather than null when there is no event info or no id.
        TmxEventListModel.EventInfo eventInfo = model.eventInfo;

        if (eventInfo != null && eventInfo.mEventId != null) {
            return eventInfo.mEventId;
        }

        return "";
    }

    @Override
    public String getEventName() {
        Log.d("q", "getEventName() called");

        // Takes the name from the first ticket of allTickets, then of tickets, and gives "" when
        // both are null or empty.
        String eventName = "";

        if (model.allTickets != null && !model.allTickets.isEmpty()) {
            eventName = ((EventTicket) model.allTickets.get(0)).mEventName;
        } else if (model.tickets != null && !model.tickets.isEmpty()) {
            eventName = model.tickets.get(0).mEventName;
        }

        return eventName;
    }

    @Override
    public void start(LifecycleCoroutineScope session) {
        Log.d("q", "start() called");

        refreshView(session);
    }

    private void refreshView(LifecycleCoroutineScope session) {
        Log.d("q", "refreshView() called");

        // Without a view nothing is recorded, not even the session.
        if (getView() == null) {
            return;
        }

        this.session = session;

        boolean hasHealthCheck = hasHealthCheck();
        // The health check object is read only after hasHealthCheck has confirmed eventInfo and
        // its health check are non-null.
        TmxEventListResponseBody.HealthCheck healthCheck = hasHealthCheck ? model.eventInfo.mHealthCheck : null;

        getView().displayHealthCheckRow(hasHealthCheck, healthCheck);

        getView().populateEventList(model.allTickets);

        if (null != model.ticket) {
            List<TmxEventTicketsResponseBody.EventTicket> ticketsList = model.allTickets;
            // indexOf uses the ticket's equals; -1 (not found) fails the bounds check, so no
            // navigation happens.
            int currentSelectedItemPosition = ticketsList.indexOf(model.ticket);

            if (currentSelectedItemPosition >= 0  &&
                    currentSelectedItemPosition < ticketsList.size()) {
                getView().navigateTo(currentSelectedItemPosition);
            }
        }

        // The label is told whether at least one ticket allows face-to-face exchange, along with
        // whether the model has available and extra tickets.
        boolean f2fEnabled = false;
        for (TmxEventTicketsResponseBody.EventTicket eventTicket : (List<TmxEventTicketsResponseBody.EventTicket>) model.allTickets) {
            if (eventTicket.mIsF2FExchangeEnabled) {
                f2fEnabled = true;
                break;
            }
        }
        getView().showCannotTransferResaleLabel(f2fEnabled, model.hasAvailableTickets(), model.hasExtraTickets());

        // MICROFLEX and LORRILIN events never show send or sell, but the button state calls below
        // still run for them.
        EventSource eventInfoSource = model.eventInfo.mSource;
        if (eventInfoSource == EventSource.MICROFLEX || eventInfoSource == EventSource.LORRILIN ) {
            getView().hideSendButton();
            getView().hideSellButton();
        }

        // Initial states ignore connectivity and loading; updateActionButtonsState applies those
        // later.
        getView().setSendButtonState(model.hasAvailableTickets());
        // A non-null first ticket key switches to a different sell button setup, and the regular
        // sell state is not set at all.
        if (model.getFirstTicketKey() != null) {
            getView().setupSeekgeekSellButton(model.getFirstTicketKey());
        }else{
            getView().setSellButtonState(isHostInUsOrCanada() || model.hasExtraTickets());
        }

        // Starts disabled; updateActionButtonsState enables it when there are extra tickets, a
        // connection and no load in progress.
        getView().setExperienceButtonState(false);


        // The more-options button and the sell action button are shown as an exclusive pair:
        // exactly one is visible.
        if(model.hasTicketActions()){
            getView().displayMoreOptionsButton(true);
            getView().displaySellActionButton(false);
        }else {
            getView().displayMoreOptionsButton(false);
            getView().displaySellActionButton(true);
        }

    }

    @Override
    public EventOrders getPresenceEventOrder() {
        Context context = model.context;
        // Reads the last event list saved to local storage, not fresh data from the network.
        List storedEvents = new TmxListDataStorage<>(context, TmxEventListResponseBody.TmEvent.class)
                .getLatestKnownDataFromLocalFile(TmxConstants.Events.EVENTLIST_SER_FILENAME);
        TmxEventListResponseBody.TmEvent event = null;

        // Stays null when the stored list is null, empty or has no match, and then no event order
        // is returned.
        if (storedEvents != null && storedEvents.size() > 0) {
            // Picks the first stored event that EventNamePredicate, built from the model, accepts.
            event = (TmxEventListResponseBody.TmEvent) storedEvents.stream().filter(new EventNamePredicate(model))
                    .findFirst().orElse(null);
        }

        if (event == null) {
            return null;
        }

        TmxEventListModel.EventInfo eventInfo = model.eventInfo;

        TmxEventListResponseBody.PromoterBranding promoterBranding = eventInfo.mPromoterBranding;
        // Branding, color, health check and ticket management are copied only when the model has
        // them, so the stored event's values survive otherwise; the fields set after them are
        // always overwritten.
        if (promoterBranding != null) {
            event.mPromoterBranding = promoterBranding;
            event.mColor = promoterBranding.color;
        }

        TmxEventListResponseBody.HealthCheck healthCheck = eventInfo.mHealthCheck;
        if (healthCheck != null) {
            event.mHealthCheck = healthCheck;
        }

        TmxEventListResponseBody.TicketManagement ticketManagement = eventInfo.ticketManagement;
        if (ticketManagement != null) {
            event.ticketManagement = ticketManagement;
        }

        event.isLorriLinEvent = eventInfo.isLorriLinEvent;
        event.mHostOrders = eventInfo.mHostOrders;
        event.mHostOrderIds = eventInfo.mHostOrderIds;
        event.mTicketCount = eventInfo.mTicketCount;
        event.tapEventId = eventInfo.tapEventId;
        event.eventId = eventInfo.mEventId;

        // One Order per order group, each stamped with the same event id and venue id ("" when
        // unknown).
        ArrayList<OrderData> orderDataList = model.groupTicketsByOrder();
        ArrayList<TicketsModuleDelegate.Order> orders = new ArrayList<>();

        for (OrderData orderData : orderDataList) {
            orders.add(new TicketsModuleDelegate.Order(getEventId(), getVenueId(),
                    orderData.toOrderInfo(), orderData.toPresenceTickets()));
        }

        return new EventOrders(event, orders);
    }

    @Override
    public void updateAdapter(List<EventTicket> eventTickets,
                              int currentSelectedPosition,
                              TmxEventTicketsResponseBody.EventTicket ticketToSelect) {
        Log.d("q", "updateAdapter() called with: eventTickets = [" + eventTickets + "], currentSelectedPosition = [" + currentSelectedPosition + "], ticketToSelect = [" + ticketToSelect + "]");

        if (getView() == null) {
            return;
        }

        // The shared list is cleared and refilled rather than replaced, so every holder of
        // model.allTickets sees the new contents.
        List<EventTicket> ticketsList = model.allTickets;

        ticketsList.clear();
        ticketsList.addAll(eventTickets);

        // The incoming position must be in range of the new list; if it is not, or there is no
        // ticket to select, the selection becomes -1.
        if (ticketToSelect != null
                && currentSelectedPosition >= 0 && currentSelectedPosition < ticketsList.size()) {
            // An equal ticket wins first; otherwise the loop below looks for a seat match, and if
            // none is found the incoming position is kept.
            if (ticketsList.contains(ticketToSelect)) {
                currentSelectedPosition = ticketsList.indexOf(ticketToSelect);
            } else {
                for (EventTicket eventTicket : ticketsList) {
                    //Match by seat id if the ticket to select is HOST
                    if (EventSource.HOST == ticketToSelect.getSource() &&
                            !TextUtils.isEmpty(ticketToSelect.getSeatId()) &&
                            !TextUtils.isEmpty(eventTicket.getSeatId()) &&
                            ticketToSelect.getSeatId().equalsIgnoreCase(eventTicket.getSeatId())) {

                        currentSelectedPosition = ticketsList.indexOf(eventTicket);
                        break;
                    }

                    // For example a section 101, row B, seat 7 ticket gives "101-B-7", which
                    // matches "101-b-7" because the compare ignores case; all six labels must be
                    // non-empty.
                    if (!TextUtils.isEmpty(ticketToSelect.mSectionLabel) &&
                            !TextUtils.isEmpty(ticketToSelect.mRowLabel) &&
                            !TextUtils.isEmpty(ticketToSelect.mSeatLabel) &&
                            !TextUtils.isEmpty(eventTicket.mSectionLabel) &&
                            !TextUtils.isEmpty(eventTicket.mRowLabel) &&
                            !TextUtils.isEmpty(eventTicket.mSeatLabel)) {

                        String argTicketSeat = ticketToSelect.mSectionLabel + "-"
                                + ticketToSelect.mRowLabel + "-"
                                + ticketToSelect.mSeatLabel;

                        String ticketSeat = eventTicket.mSectionLabel + "-"
                                + eventTicket.mRowLabel + "-"
                                + eventTicket.mSeatLabel;

                        if (argTicketSeat.equalsIgnoreCase(ticketSeat)) {
                            currentSelectedPosition = ticketsList.indexOf(eventTicket);
                            break;
                        }
                    }
                }
            }
        } else {
            currentSelectedPosition = -1;
        }

        getView().populateEventList(ticketsList);
        getView().setCurrentPageItem(currentSelectedPosition);
    }

    @Override
    public void updateActionButtonsState(boolean isConnected) {
        // Stored before the view check so a later setTicketsLoading can reuse it even if the view
        // was absent now.
        connected = isConnected;

        Log.d("q", "updateButtonsState() called with: isConnected = [" + isConnected + "]");

        if (getView() == null) {
            return;
        }

        getView().setSendButtonState(model.hasAvailableTickets() && isConnected && !ticketsLoading);

        //Check sellable status
        if (model.getFirstTicketKey() != null) {
            getView().setupSeekgeekSellButton(model.getFirstTicketKey());
        }else {
            // A HOST event in the US or Canada keeps selling enabled even when offline or loading.
            getView().setSellButtonState(isHostInUsOrCanada() || (model.hasExtraTickets() && isConnected && !ticketsLoading));
        }

        getView().setExperienceButtonState((model.hasExtraTickets() && isConnected && !ticketsLoading));

        getView().setMoreOptionsButtonState(isConnected && !ticketsLoading);
    }

    @Override
    public boolean hasSaleableTickets() {
        return model.hasExtraTickets();
    }

    @Override
    public void handleSell() {
        EventSource eventSource = model.getEventSource();

        // ARCHTICS events go to startNAMResale; all other sources go through startResale's region
        // checks.
        if (eventSource == EventSource.ARCHTICS) {
            getView().startNAMResale(getEventId(), eventSource);
        } else {
            startResale();
        }
    }

    @Override
    public void startResale() {
        Log.d("q", "startResale() called");

        Context context = model.context;
        // The user counts as in region for HOST events or when the config holds an API key from
        // getArchticsApiKey.
        boolean userInRegion = (getEventSource() == EventSource.HOST) || !TextUtils.isEmpty(ConfigManager.getInstance(context).getArchticsApiKey());
        boolean regionSupported = ConfigManager.getInstance(context).isUS() || ConfigManager.getInstance(context).isCanada();

        // Outside the US and Canada, or without HOST source or the key, nothing is launched and
        // nothing is shown.
        if (userInRegion && regionSupported) {
            // The resale web view is only launched when no order holds Archtics tickets
            boolean shouldLaunchResale = true;

            if (!TextUtils.isEmpty(ConfigManager.getInstance(context).getArchticsApiKey())) {
                List<OrderData> orderDataList = model.groupTicketsByOrder();
                int count = 0;

                for (OrderData orderData : orderDataList) {
                    for (EventTicket ticket : orderData.getTickets()) {
                        if (ticket.getSource() == EventSource.ARCHTICS) {
                            count++;
                        }
                    }
                }

                // For example two order groups with one ARCHTICS ticket between them give count 1,
                // so the web view is not launched.
                shouldLaunchResale = (count == 0);
            }

            if (!shouldLaunchResale) {
                return;
            }

            getView().launchResaleWebView(getEventId(), getEventSource());
        }
    }

    @Override
    public boolean isTransferEnabledForTickets() {
        for (TmxEventTicketsResponseBody.EventTicket eventTicket : (List<TmxEventTicketsResponseBody.EventTicket>) model.allTickets) {
            // Any single ticket with transfer status "AVAILABLE", in any case, is enough; an empty
            // list gives false.
            if ("AVAILABLE".equalsIgnoreCase(eventTicket.mTransferStatus)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isSellEnabledForTickets() {
        for (TmxEventTicketsResponseBody.EventTicket eventTicket : (List<TmxEventTicketsResponseBody.EventTicket>) model.allTickets) {
            // A ticket counts only if it is posted as available and its transfer is not complete;
            // both compares ignore case.
            if ("AVAILABLE".equalsIgnoreCase(eventTicket.mPostingStatus) &&
                    !"TRANSFER COMPLETE".equalsIgnoreCase(eventTicket.mTransferStatus)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void handleTransfer() {
        startTransfer();
    }

    @Override
    public void startTransfer() {
        Log.d("q", "startTransfer() called");

        if (getView() == null) {
            return;
        }

        boolean isHost = (getEventSource() == EventSource.HOST);

        // With MFA on, the button shows progress and the result arrives through
        // TransferMfaResultHandler, which is given this presenter; onTransferDismissed clears the
        // progress.
        if (mfaValidator.isHostMfaEnabled(isHost)) {
            getView().setTransferButtonProgress(true);

            String memberId = UserInfoManager.getInstance(model.context).getMemberId();
            MFATokenVerifier verifier = new MFATokenVerifier();
            verifier.verify(session, memberId, new TransferMfaResultHandler(this));
        } else {
            // While the model is refreshing, a series dialog comes first and
            // onTransferForSeriesOkay sends once confirmed.
            if (model.refreshing) {
                getView().displaySeriesDialog();
            } else {
                getView().sendTickets();
            }
        }
    }

    @Override
    public void onTransferForSeriesOkay() {
        Log.d("q", "onTransferForSeriesOkay() called");

        if (getView() != null) {
            getView().sendTickets();
        }
    }

    @Override
    public void onMfaForTransferSuccess() {
        Log.d("q", "onMfaForTransferSuccess() called");

        if (getView() == null) {
            return;
        }

        // A flag left by an earlier MFA error or invalid token is consumed here: this success only
        // clears it and sends nothing, and the next success goes on to send.
        if (model.pendingReload) {
            model.pendingReload = false;
        } else if (model.refreshing) {
            getView().displaySeriesDialog();
        } else {
            getView().sendTickets();
        }
    }

    @Override
    public void onMfaTransferInvalidDvtError() {
        // Marks the flag so the next MFA success only clears it, then shows the MFA step again.
        model.pendingReload = true;
        getView().displayMfaForTransfer();
    }

    /**
     * A transfer closed without sending: the transfer button leaves its progress state.
     */
    @Override
    public void onTransferDismissed() {
        if (getView() != null) {
            getView().setTransferButtonProgress(false);
        }
    }

    @Override
    public void onMfaForTransferError(MfaError multiFactorAuthError) {
        Log.d("q", "onMfaForTransferError() called with: multiFactorAuthError = [" + multiFactorAuthError + "]");

        // Only sets the flag; the transfer button's progress state is not changed here.
        model.pendingReload = true;
    }

    @Override
    public void onMoreOptionsTapped() {
        Log.d("q", "onMoreOptionsTapped() called");

        // Taps do nothing when the model has no ticket actions, matching refreshView hiding the
        // button in that case.
        if (model.hasTicketActions()) {
            getView().showMoreOptionsButtonBar();
        }
    }

    @Override
    public void experienceBtnClick() {
        Log.d("q", "experienceBtnClick() called");

        if (model.hasExtraTickets()) {
            getView().showExperienceButtonBar();
        }
    }

    @Override
    public void calculateTicketCardHeight() {
        // Stays 0 when any ticket has a section label, and that 0 is what the view receives.
        float customHeightDp = 0;
        TicketsSDKSingleton instance = TicketsSDKSingleton.INSTANCE;
        TicketsModuleDelegate ticketsDelegate = instance.getModuleDelegate();
        // An AtomicBoolean lets the consumer passed to forEach set the flag for this method to
        // read afterwards.
        AtomicBoolean containsSectionLabel = new AtomicBoolean(false);
        model.allTickets.forEach(new SectionLabelFlagConsumer(containsSectionLabel));

        if (!containsSectionLabel.get()) {

            // For example with a delegate, locale es-MX, no health check and the manage label off:
            // 248 - 24 - 24 - 36 = 164.
            customHeightDp = (ticketsDelegate != null) ? 248 : 224;

            if (config.getLocale().equalsIgnoreCase("es-MX")) {
                customHeightDp -= 24;
            }

            TmxEventListModel.EventInfo event = model.eventInfo;
            if (event == null || event.mHealthCheck == null) {
                customHeightDp -= 24;
            }

            if (!isManageTicketsLabelEnabled()) {
                customHeightDp -= 36;
            }
        }

        getView().setTicketCardHeight(customHeightDp);
    }

    @Override
    public ArrayList<OrderData> getOrderDataList() {
        return model.groupTicketsByOrder();
    }

    public boolean isHostInUsOrCanada() {
        // False when config is null, whatever the source.
        return (getEventSource() == EventSource.HOST)
                && (config != null && (config.isUS() || config.isCanada()));
    }

    @Override
    public boolean isSportsXR() {
        TmxEventListModel.EventInfo eventInfo = model.eventInfo;
        return eventInfo != null && eventInfo.isLorriLinEvent;
    }

    @Override
    public boolean hasHealthCheck() {
        TmxEventListModel.EventInfo event = model.eventInfo;
        boolean displayHealthCheck = event != null && event.mHealthCheck != null;
        return displayHealthCheck;
    }

    @Override
    public void onHealthCheckMoreInfoTapped() {
        Log.d("q", "onHealthCheckMoreInfoTapped() called");
        TmxEventListModel.EventInfo event = model.eventInfo;
        if (event != null && event.mHealthCheck != null) {
            getView().showHealthCheckDialog(model.eventInfo == null ? null : model.eventInfo.mHealthCheck);
        }
    }

    @Override
    public boolean isManageTicketsEnabled() {
        TmxEventListModel.EventInfo eventInfo = model.eventInfo;
        // All four must hold: event info, ticket management, its manage flag and the LorriLin
        // flag.
        if(eventInfo != null && eventInfo.ticketManagement != null && eventInfo.ticketManagement.manageEnabled && eventInfo.isLorriLinEvent){
            return true;
        }
        return false;
    }

    @Override
    public String getManageTicketsUrl() {
        TmxEventListModel.EventInfo eventInfo = model.eventInfo;
        String manageTicketsUrl = "";

        if(eventInfo != null && eventInfo.ticketManagement != null && eventInfo.ticketManagement.manageUrl != null){
            // Falls back to "" when any part of the chain is null.
            manageTicketsUrl = model.eventInfo.ticketManagement.manageUrl;
        }

        return manageTicketsUrl;
    }

    @Override
    public void onDynamicActionTapped(TmxEventTicketsResponseBody.TicketAction ticketAction) {
        Log.d("q", "onDynamicActionTapped() called with: ticketAction = [" + ticketAction + "]");
        // The bar is hidden before the action's URL is opened.
        getView().hideMoreOptionsButtonBar();
        getView().displayTicketActionActivity(ticketAction.url);
    }

    @Override
    public void startSendTextSMS(MoreTicketActionsJSInterface.SmsData smsData) {
        getView().startSendTextSMS(smsData);
    }

    @Override
    public boolean isManageTicketsLabelEnabled() {
        boolean manageTicketsLabelEnabled = false;

        for (TmxEventTicketsResponseBody.EventTicket eventTicket : (List<TmxEventTicketsResponseBody.EventTicket>) model.allTickets) {
            boolean eligible = false;
            if(eventTicket.mIsF2FExchangeEnabled) {
                // This check does not depend on the ticket, so the result is true when any ticket
                // allows face-to-face exchange and the model lacks available or extra tickets; an
                // empty list gives false.
                if (!model.hasAvailableTickets() || !model.hasExtraTickets()) {
                    eligible = true;
                }
            }
            if(eligible){
                manageTicketsLabelEnabled = true;
                break;
            }
        }

        return manageTicketsLabelEnabled;
    }

    @Override
    public boolean isSeatUpgradesModuleDisabled(){
        boolean areSeatUpgradesModuleDisabled = true;
        // HOST events are always disabled; for others one ticket with exchange status "AVAILABLE"
        // enables the module, and an empty list leaves it disabled.
        if (getEventSource() == EventSource.HOST) {
            return true;
        } else {
            for (TmxEventTicketsResponseBody.EventTicket eventTicket : (List<TmxEventTicketsResponseBody.EventTicket>) model.allTickets) {
                if("AVAILABLE".equalsIgnoreCase(eventTicket.getExchangeStatus())) {
                    areSeatUpgradesModuleDisabled = false;
                    break;
                }
            }
        }

        return areSeatUpgradesModuleDisabled;
    }

    @Override
    public boolean isMoreTicketActionsModuleDisabled(){
        boolean isMoreTicketActionsModuleDisabled = true;
        // Same rule as seat upgrades, using each ticket's more-actions status instead.
        if(getEventSource() == EventSource.HOST){
            return true;
        } else {
            for (TmxEventTicketsResponseBody.EventTicket eventTicket : (List<TmxEventTicketsResponseBody.EventTicket>) model.allTickets) {
                if("AVAILABLE".equalsIgnoreCase(eventTicket.getMoreActionsStatus())) {
                    isMoreTicketActionsModuleDisabled = false;
                    break;
                }
            }
        }

        return isMoreTicketActionsModuleDisabled;
    }

    @Override
    public void onPageChanged(int position) {
        Log.d("q", "onPageChanged() called with: position = [" + position + "]");
        List<TmxEventTicketsResponseBody.EventTicket> ticketsWithActionsList = model.allTickets;
        List<TmxEventTicketsResponseBody.TicketAction> ticketActionList = null;

        // An out-of-range position or a null list means no actions, so the view hides them.
        if (ticketsWithActionsList != null
                && position >= 0
                && position < ticketsWithActionsList.size()){
            TmxEventTicketsResponseBody.EventTicket ticket = ticketsWithActionsList.get(position);
            ticketActionList = ticket.mTicketActions != null ? ticket.mTicketActions : null;
        }

        if (ticketActionList != null) {
            getView().showTicketActions(ticketActionList);
        } else {
            getView().hideTicketActions();
        }

    }

    @Override
    public void onTransferResaleDisabledLabelClicked() {
        Log.d("q", "onTransferResaleDisabledLabelClicked() called");
        getView().displayTransferResaleDisabledPopup(model.hasAvailableTickets(), model.hasExtraTickets());
    }

    @Override
    public void setTicketsLoading(boolean isLoading) {
        Log.d("q", "setTicketsLoading() called with: isLoading = [" + isLoading + "]");
        this.ticketsLoading = isLoading;
        // Recomputes the buttons with the last known connectivity, which is false if
        // updateActionButtonsState has not run yet.
        updateActionButtonsState(connected);
    }

    @Override
    public void doUpgradeTickets() {
        Log.d("q", "doUpgradeTickets() called");
        // These three handlers only close the experience bar; they start no other action.
        getView().hideExperienceButtonBar();
    }

    @Override
    public void doSitWithFriendsTickets() {
        Log.d("q", "doSitWithFriendsTickets() called");
        getView().hideExperienceButtonBar();
    }

    @Override
    public void doNotGoingTickets() {
        Log.d("q", "doNotGoingTickets() called");
        getView().hideExperienceButtonBar();
    }

    @Override
    public void enableRefreshTicketsView() {
        refreshEnabled = true;
    }

    @Override
    public void disableRefreshTicketsView() {
        refreshEnabled = false;
    }

    @Override
    public void handleRefreshTicketsView() {
        if(!refreshEnabled) {
            return;
        }

        getView().refreshTicketsView();
    }

    @Override
    public String getVenueId() {
       // Returns "" when there is no event info or venue id, as getEventId does.
       return model.eventInfo != null && model.eventInfo.mEventVenueId != null ? model.eventInfo.mEventVenueId : "";
    }
}
