/*
 * Implements the seat selection screen's view. newInstance stores the tickets, operation,
 * preselected group key and seats as arguments, and onViewCreated builds a model and a
 * SeatSelectionPresenter and starts it with them. This fragment is handed to the presenter as its
 * view, so its showTitle, showSeats, selectSeats and warning dialog methods render what the
 * presenter decides. showSeats installs a fresh adapter, which then holds the selection state that
 * the getters and selectSeats read and change. Group taps come back from the adapter through
 * onSeatGroupSelected and go on to the presenter.
 */
package com.dranotix.tickets.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.tickets.R;
import com.dranotix.tickets.databinding.TicketsFragmentSpecificSeatSelectionBinding;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.localization.LocalizationReader;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.util.StringReader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.tickets.ui2.SeatGroupClickListener;
import app.tickets.ui2.SeatSelectionConfirmListener;

/**
 * Lists the tickets to transfer or sell, grouped by section and row, and lets the user pick seats
 * of one group.
 */
public final class TmxSpecificSeatSelectionView extends Fragment
        implements TmxSeatSelectionContract.View, TmxSpecificSeatGroupAdapter.SeatGroupListener {

    /** What the chosen seats are for; the presenter keeps only the tickets available for it. */
    public enum TicketOperation {
        TRANSFER,
        RESELL
    }

    private static final String ARG_TICKETS = "tickets";
    private static final String ARG_TICKET_OPERATION = "ticket_operation";
    private static final String ARG_GROUP_KEY = "group_key";
    private static final String ARG_SELECTED_TICKETS = "selected_tickets";

    public RecyclerView seatList;
    public SeatSelectionPresenter presenter;
    private TicketsFragmentSpecificSeatSelectionBinding binding;

    public static TmxSpecificSeatSelectionView newInstance(List<EventTicket> tickets, TicketOperation ticketOperation,
                                                           String groupKey, List<EventTicket> selectedTickets) {
        TmxSpecificSeatSelectionView view = new TmxSpecificSeatSelectionView();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList so that a Serializable goes into the Bundle, and
        // later changes to the caller's list do not reach it. tickets must not be null, because
        // copying it would throw.
        args.putSerializable(ARG_TICKETS, new ArrayList<>(tickets));
        args.putSerializable(ARG_TICKET_OPERATION, ticketOperation);
        args.putString(ARG_GROUP_KEY, groupKey);
        // A null selection is stored as an empty list.
        args.putSerializable(ARG_SELECTED_TICKETS, selectedTickets == null ? new ArrayList<EventTicket>() : new ArrayList<>(selectedTickets));
        view.setArguments(args);
        return view;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TicketsFragmentSpecificSeatSelectionBinding.inflate(inflater, container, false);
        seatList = binding.ticketsGroupSeatSelectionRv;
        // Without a layout manager the RecyclerView lays out no rows.
        seatList.setLayoutManager(new LinearLayoutManager(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is filled with its config, localization map and string reader before the
        // presenter gets it.
        TmxSeatSelectionModel model = new TmxSeatSelectionModel();
        model.configManager = ConfigManager.getInstance(requireContext());
        model.localizationMap = LocalizationReader.Companion.getLocalizationMap();
        model.messageReader = new StringReader(requireContext());
        presenter = new SeatSelectionPresenter();
        presenter.model = model;
        // The view is set before start, so the presenter already has its view when it is started.
        presenter.setView(this);
        Bundle args = requireArguments();
        presenter.start(getTickets(), (TicketOperation) args.getSerializable(ARG_TICKET_OPERATION),
                args.getString(ARG_GROUP_KEY, ""), ticketsArg(ARG_SELECTED_TICKETS));
    }

    /** The tickets this screen was opened with. */
    public List<EventTicket> getTickets() {
        return ticketsArg(ARG_TICKETS);
    }

    @SuppressWarnings("unchecked")
    private List<EventTicket> ticketsArg(String key) {
        Serializable tickets = requireArguments().getSerializable(key);
        // Each call returns a new copy, so editing it leaves the arguments untouched; a missing
        // argument gives an empty list.
        return tickets == null ? new ArrayList<>() : new ArrayList<>((List<EventTicket>) tickets);
    }

    /** The seats chosen so far, in the chosen group. */
    public List<EventTicket> getSelectedTickets() {
        TmxSpecificSeatGroupAdapter adapter = seatList == null ? null : (TmxSpecificSeatGroupAdapter) seatList.getAdapter();
        // Before showSeats has run this returns a new empty list. After that it returns the
        // adapter's own list rather than a copy, so changing it changes the selection.
        return adapter == null || adapter.selectedTickets == null ? new ArrayList<>() : adapter.selectedTickets;
    }

    /** The key of the chosen group, or "" when none is chosen. */
    public String getSelectedGroupKey() {
        TmxSpecificSeatGroupAdapter adapter = seatList == null ? null : (TmxSpecificSeatGroupAdapter) seatList.getAdapter();
        // A selectedPosition of -1 means no group is chosen, as right after showSeats, and yields
        // "".
        return adapter == null || adapter.selectedPosition < 0 ? "" : adapter.groupKeys[adapter.selectedPosition];
    }

    @Override
    public void showTitle(int titleResId) {
        binding.ticketsSeatSelectionTitle.setText(titleResId);
    }

    @Override
    public void showSeats(Map<String, List<EventTicket>> ticketGroups, String infoMessage) {
        TmxSpecificSeatGroupAdapter adapter = new TmxSpecificSeatGroupAdapter();
        adapter.context = requireContext();
        adapter.listener = this;
        adapter.ticketsByGroup = ticketGroups;
        // selectedPosition indexes this array, so the keys keep the map's iteration order.
        adapter.groupKeys = ticketGroups.keySet().toArray(new String[0]);
        // Each new adapter starts with no group and no seats chosen, so every showSeats call
        // clears the selection.
        adapter.selectedPosition = -1;
        adapter.selectedTickets = new ArrayList<>();
        adapter.infoMessage = infoMessage;
        seatList.setAdapter(adapter);
    }

    @Override
    public void selectSeats(String groupKey, List<EventTicket> selectedTickets) {
        TmxSpecificSeatGroupAdapter adapter = (TmxSpecificSeatGroupAdapter) seatList.getAdapter();
        // This does nothing until showSeats has installed an adapter.
        if (adapter == null) {
            return;
        }
        // If groupKey matches no key, position stays -1: with keys ["A","B"] and groupKey "", no
        // group is marked while the given tickets are still stored. If keys repeat, the last match
        // wins.
        int position = -1;
        for (int i = 0; i < adapter.groupKeys.length; i++) {
            if (adapter.groupKeys[i].equals(groupKey)) {
                position = i;
            }
        }
        adapter.selectedPosition = position;
        adapter.selectedTickets = selectedTickets;
        // The whole list is refreshed, because the selection may move between any two rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDialogDifferentGroupsWarning(String title, EventTicket ticket, String previousKey, List<EventTicket> previousTickets) {
        // OK hands the tapped group's title and ticket, plus the previous key and tickets, to a
        // SeatGroupClickListener. Cancel gets only this fragment.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.tickets_seat_selection_different_groups)
                .setPositiveButton(android.R.string.ok, new SeatGroupClickListener(this, title, ticket, previousKey, previousTickets))
                .setNegativeButton(android.R.string.cancel, new SeatSelectionConfirmListener(this))
                .show();
    }

    @Override
    public void onSeatGroupSelected(String title, EventTicket ticket, String previousKey, List<EventTicket> previousTickets) {
        // Every tap from the adapter is passed on with allowGroupChange set to true.
        presenter.onSeatGroupSelected(title, ticket, true, previousKey, previousTickets);
    }
}
