/*
 * Drives the ticket transfer dialog: each view step writes the chosen seats, the recipient's name,
 * email or phone, and the note into the shared TransferFlowState, and onTransferClicked turns them
 * into a JSON post body that it queues as a request. mInitiateCallback receives the response. For
 * HOST events it finishes at once; for ARCHTICS events it first fetches transfer details through
 * mTransferDetailsCallback, which attaches transfer ids to the selected seats. finishTransfer
 * passes the selected tickets and the response to the listener that onTransferClicked stores, so
 * that call must come before either callback completes.
 */
package com.dranotix.tickets.transfer;

import android.text.TextUtils;

import com.dranotix.tickets.base.BasePresenter;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.network.RequestTag;
import com.dranotix.tickets.network.TmxNetworkRequest;
import com.dranotix.tickets.network.TmxNetworkRequestListener;
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener;
import com.dranotix.tickets.network.TmxNetworkResponseListener;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.TransferUrlUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import requests.TransferRequest;

import com.google.gson.GsonBuilder;

/**
 * Presenter for transfer dialog
 */
public final class TransferPresenter extends BasePresenter<TmxTransferDialogContract.View> implements TmxTransferDialogContract.Presenter {

    /**
     * Set on every onTransferClicked call and used by finishTransfer, which calls it without a
     * null check.
     */
    public TmxInitiateTransferListener mTransferListener;

    /**
     * Handles the initiate-transfer reply and stores the parsed body in session.initiateResponse,
     * where finishTransfer later reads it.
     */
    public final TmxNetworkRequestListener mInitiateCallback = new TmxNetworkRequestListener() {

        @Override
        public void onResponse(final String response) {
            TmxInitiateTransferResponseBody responseBody = TmxInitiateTransferResponseBody.fromJson(response);
            session.initiateResponse = responseBody;

            // Copies the recipient, recipient type and note (kept in session.email) from the
            // session onto the parsed body, so the listener sees what was sent.
            if (responseBody != null) {
                responseBody.recipient = session.recipient;
                responseBody.transferType = session.recipientType;
                responseBody.note = session.email;
            }

            // When the event source is null, or the list of selected tickets is null or empty,
            // this handler ends without calling finishTransfer.
            if (session.getEventSource() != null) {
                switch (session.getEventSource()) {
                    case HOST:
                        finishTransfer(TransferPresenter.this);
                        break;
                    case ARCHTICS: {
                        // Archtics transfers need the transfer ids of the selected seats before finishing
                        ArrayList<TmxEventTicketsResponseBody.EventTicket> selectedTickets = session.selectedTickets;
                        if (selectedTickets != null && !selectedTickets.isEmpty()) {
                            // The details lookup uses the event id of the first selected ticket
                            // only; onTransferClicked chose the selected tickets so that they
                            // share that event id.
                            String eventId = session.selectedTickets.get(0).mEventId;
                            session.detailsRepo.getTransferDetailsArchtics(eventId, mTransferDetailsCallback);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        @Override
        public void onError(final int statusCode, final String errorMessage) {
            Log.e("TmxTransferDialogModel", "Transfer failed:" + errorMessage);

            // Hides progress and offers a retry, then clears the selection so a later
            // finishTransfer cannot report stale tickets.
            getView().showProgress(false);
            getView().showErrorMessageToRetry();
            session.selectedTickets = null;

            TmxTransferError error;
            // A 400 whose message contains "Unauthorized" triggers a token refresh for the backend
            // chosen by the last request, isArchtics meaning ARCHTICS and otherwise HOST, but the
            // user still sees the GENERIC error.
            if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST && !TextUtils.isEmpty(errorMessage) && errorMessage.contains("Unauthorized")) {
                TokenManager.getInstance(session.context)
                        .refreshAccessToken(session.isArchtics ? TMLoginApi.BackendName.ARCHTICS : TMLoginApi.BackendName.HOST);
                error = TmxTransferError.GENERIC;
            } else if (statusCode == HttpURLConnection.HTTP_FORBIDDEN && session.isMfaRequired()) {
                error = TmxTransferError.INVALID_DVT;
            } else {
                error = TmxTransferError.GENERIC;
            }
            getView().showError(error);
        }
    };

    /**
     * Second step for ARCHTICS transfers: it copies transfer ids from the details reply onto the
     * matching selected tickets, then finishes.
     */
    public final TmxNetworkRequestListener mTransferDetailsCallback = new TmxNetworkRequestListener() {

        @Override
        public void onResponse(final String response) {
            List<TmxTransferDetailsResponseBody.TmxTransferDetailItem> detailItems = TmxTransferDetailsResponseBody.fromJson(response);

            if (session.selectedTickets != null && detailItems != null) {
                for (TmxTransferDetailsResponseBody.TmxTransferDetailItem item : detailItems) {
                    List<TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket> tickets = item.getTickets();
                    if (tickets != null) {
                        for (TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket ticket : tickets) {
                            // Match transferred seats by seat, section and row labels
                            for (TmxEventTicketsResponseBody.EventTicket selectedTicket : session.selectedTickets) {
                                // The key is seat, section and row joined by "-" and compared
                                // ignoring case, so a selected ticket with seat 12, section A and
                                // row B ("12-A-B") matches the detail ticket "12-a-b" and takes
                                // that item's transfer id.
                                if ((selectedTicket.mSeatLabel + "-" + selectedTicket.mSectionLabel + "-" + selectedTicket.mRowLabel)
                                        .equalsIgnoreCase(ticket.getSeatLabel() + "-" + ticket.getSectionLabel() + "-"
                                        + ticket.getRowLabel())) {
                                    selectedTicket.mTransferId = item.getTransferId();
                                }
                            }
                        }
                    }
                }
            }
            // Runs even when the reply could not be parsed or the selection was cleared, so the
            // dialog always closes after a details reply.
            finishTransfer(TransferPresenter.this);
        }

        @Override
        public void onError(final int statusCode, final String errorMessage) {
            // A failed details lookup still finishes the transfer, without transfer ids on the
            // selected tickets.
            finishTransfer(TransferPresenter.this);
        }
    };

    /**
     * Shared flow state. Some of its fields hold data other than their names suggest: ticketId and
     * orderId hold the first and last name, transferId the email, eventId the phone, phone the
     * group key, and email the note.
     */
    public final TransferFlowState session;

    public TransferPresenter(TransferFlowState session) {
        this.session = session;
    }

    @Override
    public void start() {
        getView().showSeatSelectionFragment(session.ticketList);
    }

    @Override
    public void setSelectedTickets(List<TmxEventTicketsResponseBody.EventTicket> eventTickets) {
        session.eventTickets = eventTickets;
    }

    @Override
    public void setSelectedGroupKey(String selectedGroupKey) {
        session.phone = selectedGroupKey;
    }

    @Override
    public void backToSeatsTapped() {
        // Reopens seat selection with the tickets and the group key saved by setSelectedTickets
        // and setSelectedGroupKey, so earlier choices stay selected.
        getView().showSeatSelectionFragmentWithPreselectedSeats(session.ticketList, session.eventTickets, session.phone);
    }

    @Override
    public void sendToTapped() {
        getView().showSendToFragment();
    }

    @Override
    public void enterRecipientTapped() {
        getView().showSendTicketsFragment(session.ticketId, session.orderId, session.transferId, session.eventId, session.eventTickets);
    }

    @Override
    public void setContactName(String firstName, String lastName) {
        // Null names become empty strings and other names are trimmed, so the post body built
        // later never gets a null name from this method.
        session.ticketId = (firstName != null) ? firstName.trim() : "";
        session.orderId = (lastName != null) ? lastName.trim() : "";
    }

    @Override
    public void setContactEmailOrPhone(String emailOrPhone) {
        final Matcher matcher = session.pattern.matcher(emailOrPhone);

        // The whole input must match session.pattern to count as an email; anything else is
        // treated as a phone number.
        if (matcher.matches()) {
            session.recipientType = TransferRecipientType.RECIPIENT_TYPE_EMAIL;
            session.transferId = emailOrPhone;
        } else {
            session.recipientType = TransferRecipientType.RECIPIENT_TYPE_SMS;
            // SMS transfers still send a fixed address string in the email field.
            session.transferId = "noreply@sender.example";

            try {
                // Keeps only digits, so "+1 (20) 30-40" becomes "1203040".
                session.eventId = emailOrPhone.replaceAll("[^0-9]", "");
            } catch (Exception e) {
                Log.e("TmxTransferDialogModel", "getPhoneNumber :" + e);
                session.eventId = emailOrPhone;
            }
        }
    }

    @Override
    public void setNote(String note) {
        session.email = note;
    }

    @Override
    public void onTransferClicked(final boolean isNetworkAvailable,
                                  final boolean recipientEntered,
                                  final TmxInitiateTransferListener listener) {
        // Stored before the offline check, so the latest listener is kept even when nothing is
        // sent.
        mTransferListener = listener;

        if (!isNetworkAvailable) {
            getView().showOfflineError();
            return;
        }

        if (session.getEventSource() == EventSource.HOST) {
            UserInfoManager.MemberInfo hostMemberInfo = session.userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.HOST);
            String hostEmail = "";

            if (hostMemberInfo != null) {
                hostEmail = hostMemberInfo.getEmail();
            }
            // For HOST events, the transfer is refused when the recipient email equals the
            // signed-in HOST member's email, ignoring case; with no stored member, the comparison
            // is against an empty string.
            if (hostEmail.equalsIgnoreCase(session.transferId)) {
                getView().showNeedDifferentRecipientDialog();
                return;
            }
        }

        // When no recipient has been entered, the method stops here without showing an error.
        if (!recipientEntered) {
            return;
        }

        getView().showProgress(true);
        // Call transfer api
        String body = null;

        if (session.eventTickets != null && !session.eventTickets.isEmpty()) {

            if (session.eventTickets != null && session.eventTickets.size() != 0) {
                session.selectedTickets = new ArrayList<>();
                String eventId = session.eventTickets.get(0).mEventId;
                TmxInitiateTransferPostBody postBody = new TmxInitiateTransferPostBody();
                postBody.eventId = eventId;
                postBody.seatTransferIds = new ArrayList<>();
                postBody.ticketIds = new ArrayList<>();

                final TmxInitiateTransferPostBody.TransferRecipient recipient = new TmxInitiateTransferPostBody.TransferRecipient();
                recipient.firstName = this.session.ticketId;
                recipient.lastName = this.session.orderId;
                recipient.email = this.session.transferId;
                recipient.phone = this.session.eventId;

                session.recipient = recipient;
                postBody.recipient = recipient;
                postBody.note = session.email;

                String orderIdOrEventIdMarketPlace = "";

                // The first ticket sets the matching key: its order id for HOST, or its event id
                // for ARCHTICS and MICROFLEX. Only tickets matching that key become selected
                // tickets.
                TmxEventTicketsResponseBody.EventTicket ticket = session.eventTickets.get(0);

                if (ticket.getSource() != null) {
                    switch (ticket.getSource()) {
                        case HOST:
                            orderIdOrEventIdMarketPlace = ticket.mOrderId;
                            break;
                        case ARCHTICS:
                        case MICROFLEX:
                            orderIdOrEventIdMarketPlace = ticket.mEventId;
                            break;
                        default:
                            break;
                    }
                }
                // Every HOST ticket adds its ticket id here, while only HOST tickets whose order
                // matches the key add a seat transfer id. For example, with orders "O1", "o1" and
                // "O2", the first two are selected but all three ticket ids are sent.
                postBody.ticketIds = new ArrayList<>();
                for (int index = 0; index < session.eventTickets.size(); index++) {

                    TmxEventTicketsResponseBody.EventTicket eventTicket = session.eventTickets.get(index);

                    if (eventTicket.getSource() != null) {
                        switch (eventTicket.getSource()) {
                            case HOST:

                                // isArchtics ends up reflecting the last HOST or ARCHTICS ticket
                                // in the list, and it later decides whether HOST requests are
                                // enabled.
                                session.isArchtics = false;

                                if (eventTicket.mOrderId != null && postBody.seatTransferIds.size() < session.eventTickets.size() && eventTicket.mOrderId.equalsIgnoreCase(orderIdOrEventIdMarketPlace)) {
                                    postBody.seatTransferIds.add(eventTicket.mSeatTransferId);
                                    session.selectedTickets.add(eventTicket);
                                }

                                postBody.displayPrice = null;
                                postBody.ticketIds.add(eventTicket.mTicketId);
                                break;
                            case ARCHTICS:

                                session.isArchtics = true;

                                if (eventTicket.mEventId != null && postBody.ticketIds.size() < session.eventTickets.size() && eventTicket.mEventId.equalsIgnoreCase(orderIdOrEventIdMarketPlace)) {
                                    postBody.ticketIds.add(eventTicket.mTicketId);
                                    session.selectedTickets.add(eventTicket);
                                }

                                // ARCHTICS bodies drop the seat transfer ids and ask for display
                                // prices, while HOST bodies send seat transfer ids with no display
                                // price.
                                postBody.seatTransferIds = null;
                                postBody.displayPrice = true;
                                break;
                            // Tickets with a MICROFLEX or any other source are skipped, so they
                            // add no ids.
                            default:
                                break;
                        }
                    }
                }
                body = new GsonBuilder().create().toJson(postBody);
            }
            String tag;

            // The request URL comes from the first ticket, using the MFA variant when the session
            // requires MFA.
            tag = session.isMfaRequired() ? TransferUrlUtils.getTransferUrlForMfa(session.eventTickets.get(0)) : TransferUrlUtils.getTransferUrl(session.eventTickets.get(0));

            final TmxNetworkRequestListener callback = mInitiateCallback;
            final TmxNetworkRequest request =
                    new TransferRequest(session,
                            session.context,
                            tag,
                            body,
                            new TmxNetworkResponseListener(callback),
                            new TmxNetworkResponseErrorListener(callback));

            // Each backend is enabled when its access token is present; HOST is enabled only when
            // the last ticket was not ARCHTICS.
            request.enableArchticsRequest(!TextUtils.isEmpty(TokenManager.getInstance(session.context).getAccessToken(TMLoginApi.BackendName.ARCHTICS)));
            request.enableHostRequest(!session.isArchtics);
            request.enableMfxRequest(!TextUtils.isEmpty(TokenManager.getInstance(session.context).getAccessToken(TMLoginApi.BackendName.MICROFLEX)));
            request.setTag(RequestTag.START_TRANSFER);
            session.requestQueue.addNewRequest(request);
        }

        // body stays null only when there are no tickets. In that case no request was queued, and
        // the progress shown earlier is hidden again with a retry prompt.
        if (body != null) {
            // The listener receives a copy of the post body parsed back from the JSON that was
            // sent, not the object built above.
            TmxInitiateTransferPostBody innerBody = (TmxInitiateTransferPostBody) new GsonBuilder().create().fromJson(body, TmxInitiateTransferPostBody.class);
            mTransferListener.onTransferInitiateStarted(innerBody);
        } else {
            getView().showProgress(false);
            getView().showErrorMessageToRetry();
        }

    }

    /**
     * Hides progress, reports the selection and the stored initiate response, and only then clears
     * the selection and dismisses the dialog. Clearing first would hand the listener null tickets.
     */
    public static void finishTransfer(TransferPresenter transferPresenter) {
        transferPresenter.getView().showProgress(false);
        transferPresenter.mTransferListener.onTransferInitiateResponse(transferPresenter.session.selectedTickets,
                transferPresenter.session.initiateResponse);

        transferPresenter.session.selectedTickets = null;
        transferPresenter.getView().dismissWithStateLoss();
    }

    @Override
    public void resetContactDetails() {
        // Clears the four contact fields filled by setContactName and setContactEmailOrPhone to
        // empty strings; recipientType is left as it was.
        session.ticketId = "";
        session.orderId = "";
        session.transferId = "";
        session.eventId = "";
    }
}
