/*
 * Shows one ticket's detail rows in a dialog. newInstance packs the column count, the ticket and
 * the page position into the fragment arguments. onCreate reads the ticket and column count back
 * into a TmxTicketDetailsPresenter, and onCreateView sets up a grid with that many columns.
 * onViewCreated then starts the presenter, which fills the list through displayTicketDetails.
 */
package com.dranotix.tickets.event_tickets.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.tickets.R;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

import java.io.Serializable;

import app.tickets.details.DismissClickListener;
import app.tickets.details.TicketPosition;

/**
 * A ticket's details (seat, entry, price, terms rows) in a dialog over the ticket page, shown by
 * the page's details button. The ticket page builds it with
 * newInstance(column count, ticket, page position); the close listener dismisses it.
 */
public final class TmxTicketDetailsView extends DialogFragment implements TmxTicketDetailsContract.View {

    public TmxTicketDetailsPresenter presenter;
    private RecyclerView list;

    public static TmxTicketDetailsView newInstance(int columnCount, TmxEventTicketsResponseBody.EventTicket ticket, int position) {
        Bundle args = new Bundle();
        args.putInt("column_count", columnCount);
        // The ticket must be Serializable to go into the arguments bundle, which the system keeps
        // across re-creation of the fragment.
        args.putSerializable("ticket_details_info_key", (Serializable) ticket);
        args.putInt("page_position", position);
        TmxTicketDetailsView view = new TmxTicketDetailsView();
        view.setArguments(args);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TmxEventTicketsResponseBody.EventTicket ticket =
                (TmxEventTicketsResponseBody.EventTicket) requireArguments().getSerializable("ticket_details_info_key");
        // A missing column count defaults to 1.
        presenter = new TmxTicketDetailsPresenter(new TicketPosition(ticket, requireArguments().getInt("column_count", 1)));
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tickets_fragment_ticketdetailsitem_list, container, false);
        Toolbar toolbar = view.findViewById(R.id.tickets_tb_ticket_details);
        // Tapping the toolbar's navigation icon closes the dialog through this listener.
        toolbar.setNavigationOnClickListener(new DismissClickListener(this));
        list = view.findViewById(R.id.tickets_ticket_details_list);
        // A column count below 1 is raised to 1, because the grid needs at least one span; for
        // example, 0 gives one column.
        list.setLayoutManager(new GridLayoutManager(getContext(), Math.max(presenter.getColumnCount(), 1)));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started only after onCreateView has created the list, because displayTicketDetails sets
        // the list's adapter.
        presenter.start();
    }

    @Override
    public void displayTicketDetails(TmxEventTicketsResponseBody.EventTicket ticketData) {
        list.setAdapter(new TmxTicketDetailsAdapter(requireContext(), ticketData));
    }

    @Override
    public void sendTicketDetailsScreenShownAnalytics(String eventID) {
        // The event ID is passed straight to the analytics tracker.
        com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi.getInstance(getContext()).trackTicketDetails(eventID);
    }
}
