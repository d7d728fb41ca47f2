/*
 * Drives the seat selection screen. start drops tickets not available for the operation, sorts the
 * rest and groups them by a composite key, then shows the groups with an optional tip and applies
 * either an automatic or a default selection. onSeatGroupSelected applies one tap to the caller's
 * selected list in place, keeping it within one group and sorted by seat number. It then either
 * sends the new selection to the view or asks the view to warn about switching groups. model must
 * be set before start, since its config manager, reader and localization map supply the tip text.
 */
package com.dranotix.tickets.common;

import com.dranotix.tickets.R;
import com.dranotix.tickets.base.BasePresenter;
import com.dranotix.tickets.common.TmxSpecificSeatSelectionView.TicketOperation;
import com.dranotix.tickets.event_tickets.EventTicketComparator;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class SeatSelectionPresenter extends BasePresenter<TmxSeatSelectionContract.View> implements TmxSeatSelectionContract.Presenter {

    public TmxSeatSelectionModel model;

    @Override
    public void onSeatGroupSelected(final String title,
                                    final EventTicket ticket,
                                    final boolean allowGroupChange,
                                    final String previousKey,
                                    final List<EventTicket> previousTickets) {

        // With no attached view or no group title, nothing changes, including the passed list.
        if (getView() == null || title == null) {
            return;
        }

        final boolean ticketIsAlreadySelected = previousTickets.contains(ticket);
        String newKey = title;

        final TmxSeatSelectionModel.SelectionResult result;

        // A tap in another group while one is already selected gives a failed result only when
        // allowGroupChange is true, and the list is left as it was. Example: previousKey A, title
        // B and allowGroupChange true produce the warning; with allowGroupChange false the list is
        // reset to the tapped ticket in B.
        if (!title.equals(previousKey) && previousKey != null && !previousKey.isEmpty() && allowGroupChange) {
            // a ticket from another group leads to a warning instead of a selection
            result = new TmxSeatSelectionModel.SelectionResult(false, title);

        } else {
            // A different group, or no earlier group (null or empty key), replaces the whole
            // selection with the tapped ticket.
            if (!title.equals(previousKey)) {
                previousTickets.clear();
                previousTickets.add(ticket);

            } else if (ticketIsAlreadySelected) {
                // Deselecting the last ticket of the group also clears the key, so the next tap
                // starts a new group.
                previousTickets.remove(ticket);

                if (previousTickets.isEmpty()) {
                    newKey = "";
                }

            } else {
                previousTickets.add(ticket);
            }

            // Sorting by seat number changes the passed list in place, and the view receives that
            // same list.
            Collections.sort(previousTickets, new TmxSeatSelectionModel.SeatNumberComparator());
            result = new TmxSeatSelectionModel.SelectionResult(true, newKey);
        }

        if (result.success) {
            getView().selectSeats(result.groupKey, previousTickets);

        } else {
            getView().showDialogDifferentGroupsWarning(title, ticket, previousKey, previousTickets);
        }
    }

    @Override
    public void start(List<EventTicket> tickets,
                      TicketOperation ticketOperation,
                      String defaultGroupKey,
                      List<EventTicket> defaultTickets) {

        getView().showTitle(ticketOperation == TicketOperation.RESELL
                ? R.string.tickets_select_specific_seats_sell
                : R.string.tickets_select_specific_seats_transfer);

        // tickets that are not available for the operation are left out
        final List<EventTicket> unavailableTickets = new ArrayList<>();

        // Unavailable tickets are collected first and removed afterwards, so removals don't shift
        // the index loop. A status that is null or not AVAILABLE (compared ignoring case) excludes
        // a ticket. The caller's list itself is changed.
        for (int i = 0; i < tickets.size(); i++) {
            final EventTicket ticket = tickets.get(i);

            if (ticketOperation == TicketOperation.TRANSFER) {
                final String transferStatus = ticket.mTransferStatus;

                if (transferStatus == null || !transferStatus.equalsIgnoreCase("AVAILABLE")) {
                    unavailableTickets.add(ticket);
                    continue;
                }
            }

            if (ticketOperation == TicketOperation.RESELL) {
                final String postingStatus = ticket.mPostingStatus;

                if (postingStatus == null || !postingStatus.equalsIgnoreCase("AVAILABLE")) {
                    unavailableTickets.add(ticket);
                }
            }
        }

        for (EventTicket ticket : unavailableTickets) {
            tickets.remove(ticket);
        }

        // Sorting before grouping fixes both the order of the groups, since LinkedHashMap keeps
        // first-insertion order, and the order of tickets within each group.
        Collections.sort(tickets, new EventTicketComparator());

        final LinkedHashMap<String, List<EventTicket>> ticketGroups = new LinkedHashMap<>();

        for (int i = 0; i < tickets.size(); i++) {
            final EventTicket ticket = tickets.get(i);
            String ticketKey = "";

            // Tickets with no source, or a source not listed here, keep the empty key and so all
            // share one group.
            if (ticket.getSource() != null) {
                switch (ticket.getSource()) {
                    case HOST:
                    case MICROFLEX:
                        // Host and Microflex tickets group by order, section and row, Archtics by
                        // event, section and row; the parts of a key are joined with a separator.
                        ticketKey = ticket.mOrderId + "|" + ticket.mSectionLabel + "|" + ticket.mRowLabel;
                        break;
                    case ARCHTICS:
                        ticketKey = ticket.mEventId + "|" + ticket.mSectionLabel + "|" + ticket.mRowLabel;
                        break;
                    default:
                        break;
                }
            }

            ticketGroups.computeIfAbsent(ticketKey, key -> new ArrayList<>());
            ticketGroups.get(ticketKey).add(ticket);
        }

        TmxSeatSelectionModel.GroupSelection groups = null;

        // A ticket is preselected only when exactly one group with exactly one ticket remains;
        // otherwise the selection starts empty and the defaults apply.
        if (ticketGroups.size() == 1) {
            final String onlyKey = ticketGroups.keySet().iterator().next();

            // a single ticket is selected right away
            if (ticketGroups.get(onlyKey).size() == 1) {
                groups = new TmxSeatSelectionModel.GroupSelection(ticketGroups, onlyKey, new ArrayList<>(ticketGroups.get(onlyKey)));
            }
        }

        if (groups == null) {
            groups = new TmxSeatSelectionModel.GroupSelection(ticketGroups, "", new ArrayList<>());
        }

        String infoMessage = "";

        // Chooses the tip by enum ordinal: 0 reads the transfer message and 1 the resale message,
        // each only when that tip is enabled in config. The value read is a key into the
        // localization map, and any other ordinal leaves the message empty.
        switch (ticketOperation.ordinal()) {
            case 0:
                if (model.configManager.isTransferTipEnabled()) {
                    infoMessage = model.localizationMap.get(model.messageReader.read(R.string.transfer_seating_message));
                }
                break;
            case 1:
                if (model.configManager.isResaleTipEnabled()) {
                    infoMessage = model.localizationMap.get(model.messageReader.read(R.string.resale_seating_message));
                }
                break;
            default:
                break;
        }

        getView().showSeats(groups.ticketGroups, infoMessage);

        // An automatic selection overrides the caller's defaults; for example, a single remaining
        // ticket is selected even if defaultGroupKey names another group.
        String groupKey = groups.selectedKey != null && !groups.selectedKey.isEmpty() ? groups.selectedKey : defaultGroupKey;
        List<EventTicket> ticketsList = !groups.selectedTickets.isEmpty() ? groups.selectedTickets : defaultTickets;

        getView().selectSeats(groupKey, ticketsList);
    }

}
