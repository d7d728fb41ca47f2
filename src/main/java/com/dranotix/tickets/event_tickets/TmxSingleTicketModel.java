/*
 * Wraps one ticket from an event-tickets response together with the directory, request queue, user
 * manager and list position it was built with. It derives display and state values from the
 * ticket's fields. Seat text, recipient names, delivery date and duration, the wallet token and
 * the delivery-type flags each read the ticket directly and fall back to "-", null, 0 or "" when
 * fields are absent. getTicketState combines isThirdPartyResale, isFlashDelivery and isUpsDelivery
 * with the order, transfer and posting status strings to pick a TicketPostingState. eventInfo,
 * ticketKey and ticketTitle are not set by the constructor; eventInfo stays null until
 * setEventInfo is called.
 */
package com.dranotix.tickets.event_tickets;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.android.volley.RequestQueue;
import com.dranotix.tickets.TmxConstants;
import com.dranotix.tickets.eventlist.TmxEventListModel;
import com.dranotix.tickets.login.UserInfoManager;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TmxSingleTicketModel {

    /**
     * Base directory that fileExists resolves file names against.
     */
    public final File ticketDir;
    public final RequestQueue requestQueue;
    public final UserInfoManager userInfoManager;
    public final int position;
    /**
     * Unlike the other constructor values this flag is not final and can be changed after
     * construction.
     */
    public boolean active;
    public final TmxEventTicketsResponseBody.EventTicket ticket;
    public String ticketKey, ticketTitle;
    public TmxEventListModel.EventInfo eventInfo;

    /**
     * Shared by every instance: "MMM" gives an abbreviated month name in the default locale, and
     * "d" gives the day without padding, e.g. 5 rather than 05.
     */
    public final static SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
    public final static SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());

    public TmxSingleTicketModel(final File ticketDir,
                                final RequestQueue requestQueue, final int position,
                                boolean active, TmxEventTicketsResponseBody.EventTicket ticket,final UserInfoManager userInfoManager) {
        this.ticketDir = ticketDir;
        this.requestQueue = requestQueue;
        this.position = position;
        this.active = active;
        this.ticket = ticket;
        this.userInfoManager = userInfoManager;
    }

    /**
     * A null or empty name returns false before any disk lookup; otherwise the name is resolved
     * relative to ticketDir, so "a.pdf" checks ticketDir/a.pdf.
     */
    public final boolean fileExists(final String fileName) {
        return !(fileName == null || fileName.isEmpty()) && new File(ticketDir.getAbsolutePath(), fileName).exists();
    }


    public TmxEventListModel.EventInfo getEventInfo() {
        return eventInfo;
    }

    public int getPosition() {
        return position;
    }

    public TmxEventTicketsResponseBody.EventTicket getTicketInfo() {
        return ticket;
    }

    /**
     * RANGE seats (matched case-insensitively) use the third-party fields: quantity 1 with from
     * "12" gives "12", quantity 3 with from "12" and thru "14" gives "12-14", and quantity 0 or
     * less gives "-". For other seat types, GA or an empty label gives "-", and otherwise the
     * label is returned.
     */
    public final String getSeatDisplayText() {
        if (ticket.mSeatType != null && ticket.mSeatType.equalsIgnoreCase("RANGE")) {// for RANGE
            if (ticket.mThirdPartySeatQty == 1) {// if qty is 1, get only seat from
                return TextUtils.isEmpty(ticket.mThirdPartySeatFrom)? "-":ticket.mThirdPartySeatFrom;
            } else if (ticket.mThirdPartySeatQty > 1) {// get seat from-thru
                return String.format(Locale.getDefault(), "%s-%s", ticket.mThirdPartySeatFrom,
                        ticket.mThirdPartySeatThru);
            }
            return "-";
        } else if (ticket != null && ticket.isSeatTypeGA() ||
                TextUtils.isEmpty(ticket.mSeatLabel)) {
            return "-";
        }
        return ticket.mSeatLabel;
    }

    public void setEventInfo(TmxEventListModel.EventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    /**
     * The ticket's own recipient wins whenever it is non-null, even if its first name is null;
     * only without it is the transfer's recipient consulted.
     */
    public final String getRecipientFirstName() {
        String recipientName = null;
        if (ticket.getRecipient() != null) {
            recipientName = ticket.getRecipient().mFirstName;
        } else if ( ticket.mTransfer != null && ticket.mTransfer.getRecipient() != null &&
                ticket.mTransfer.getRecipient().mFirstName != null) {
            recipientName = ticket.mTransfer.getRecipient().mFirstName;
        }
        return recipientName;
    }

    /**
     * Same lookup order as getRecipientFirstName, applied to the last name.
     */
    public final String getRecipientLastName() {
        String recipientName = null;
        if (ticket.getRecipient() != null) {
            recipientName = ticket.getRecipient().mLastName;
        } else if (ticket.mTransfer != null && ticket.mTransfer.getRecipient() != null &&
                ticket.mTransfer.getRecipient().mLastName != null) {
            recipientName = ticket.mTransfer.getRecipient().mLastName;
        }
        return recipientName;
    }

    /**
     * An unparseable date string is swallowed and yields null, the same result as a missing date.
     */
    public final Date getDeliveryDate() {
        Date date = null;
        if (ticket.mDelivery != null && ticket.mDelivery.mDeliveryDate != null) {
            try {
                date = TicketViewHelper.utcDateFormat.parse(ticket.mDelivery.mDeliveryDate);
            } catch (ParseException ignored) {
            }
        }
        return date;
    }

    /**
     * Returns 0 without calling getDurationToDeliveryDate when the date is null or empty.
     */
    public final long getDeliveryDurationMillis() {
        if (ticket.mDelivery != null && ticket.mDelivery.mDeliveryDate != null
                && ticket.mDelivery.mDeliveryDate.length() != 0) {
            return ticket.getDurationToDeliveryDate();
        }
        return 0;
    }

    /**
     * Returns an empty string rather than null when no token is present.
     */
    public final String getWalletJwt() {
        if(ticket.mDelivery != null && ticket.mDelivery.getAndroidWalletJwt() != null && ticket.mDelivery.getAndroidWalletJwt().length() != 0) {
            return ticket.mDelivery.getAndroidWalletJwt();
        }
        return "";
    }

    /**
     * Resale tickets are judged only by mOrderStatus: TICKET_NOTIFICATION becomes
     * THIRD_PARTY_DELAYED for flash or UPS delivery and THIRD_PARTY_NOTIFICATION otherwise. Other
     * tickets check transfer status, then posting status, then the voided or fake flags. So a
     * ticket that is both "TRANSFER PENDING" and "POSTED" yields SENT. Null is returned when
     * nothing matches.
     */
    public final TicketPosting.TicketPostingState getTicketState() {
        if (isThirdPartyResale() && getTicketInfo().mOrderStatus != null) {
            switch (getTicketInfo().mOrderStatus) {
                case "TICKET_NOTIFICATION":
                    return isFlashDelivery() || isUpsDelivery() ?
                            TicketPosting.TicketPostingState.THIRD_PARTY_DELAYED :
                            TicketPosting.TicketPostingState.THIRD_PARTY_NOTIFICATION;
                case "CONFIRMED":
                    return TicketPosting.TicketPostingState.THIRD_PARTY_CONFIRMED;
            }
        } else {
            if (getTicketInfo().mTransferStatus != null) {
                switch (getTicketInfo().mTransferStatus) {
                    case "TRANSFER COMPLETE":
                        return TicketPosting.TicketPostingState.COMPLETED;
                    case "TRANSFER PENDING":
                        return TicketPosting.TicketPostingState.SENT;
                }
            }
            if (getTicketInfo().mPostingStatus != null) {
                switch (getTicketInfo().mPostingStatus) {
                    case "POSTED":
                    case "PENDING POSTED":
                        return TicketPosting.TicketPostingState.POSTED;
                    case "SOLD":
                        return TicketPosting.TicketPostingState.COMPLETED;
                }
            }
            // Reached only when neither the transfer status nor the posting status matched.
            if (getTicketInfo().isVoidedOrder || getTicketInfo().isFakeTicket) {
                return TicketPosting.TicketPostingState.ERROR;
            }
        }
        return null;
    }

    public final boolean isMobileTransfer() {
        return ticket.mDelivery != null  && ticket.mDelivery.mType != null &&
                ticket.mDelivery.mType.equals("MOBILE_TRANSFER");
    }

    public final boolean isWillCall() {
        return ticket.mDelivery != null &&
                "WILLCALL".equals(ticket.mDelivery.mType);
    }

    /**
     * When the TmxConstants override is set, every ticket counts as flash delivery whatever its
     * delivery type.
     */
    public final boolean isFlashDelivery(){
        return TmxConstants.sForceFlashSeats ||
                (ticket.mDelivery != null && "FLASH".
                        equals(ticket.mDelivery.mType));
    }

    public final boolean isUpsDelivery(){
        // Same override pattern as isFlashDelivery, here for UPS.
        return TmxConstants.sForceUps  ||
                (ticket.mDelivery != null && "UPS".
                        equals(ticket.mDelivery.mType));
    }

    /**
     * && binds tighter than ||, so a section label that is a valid URL marks the ticket as resale
     * even when it is voided or fake.
     */
    public final boolean isThirdPartyResale() {
        return ticket.mThirdPartyResale && !ticket.isVoidedOrder && !ticket.isFakeTicket
                || URLUtil.isValidUrl(ticket.mSectionLabel);
    }

    /**
     * Also requires a positive remaining duration, so a duration of 0 or less gives false even
     * when a date is present.
     */
    public final boolean hasDeliveryTiming() {
        return ticket.mDelivery != null && ticket.mDelivery.mDeliveryDate != null
                && ticket.mDelivery.mDeliveryDate.length() != 0
                && getDeliveryDurationMillis() > 0;
    }

}
