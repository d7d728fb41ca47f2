package com.belrelia.sdk.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.enums.flashseats.FSTicketState;
import com.belrelia.sdk.core.managers.CacheManager;
import com.belrelia.sdk.core.models.TicketContainer;
import com.belrelia.sdk.core.models.flashseats.Order;
import com.belrelia.sdk.core.models.flashseats.Ticket;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.flashseats.adapters.TicketListAdapter;
import com.belrelia.sdk.ui.listeners.OnTicketListCheckedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of tickets (section, row, seat) the user may pick from; the screen hears the tickets
 * picked. For a sale, the list is the order's tickets that can still be sold.
 */
public class TicketListFragment extends Fragment {
    private TicketListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_list, container, false);
        RecyclerView list = view.findViewById(R.id.tickets_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(getAdapter());
        return view;
    }

    private TicketListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new TicketListAdapter(requireContext());
        }
        return adapter;
    }

    public void listenChanges(OnTicketListCheckedListener listener) {
        getAdapter().setOnTicketListCheckedListener(listener);
    }

    public void setTicketSelectionEnabled(boolean enabled) {
        getAdapter().setTicketSelectionEnabled(enabled);
    }

    public void setTickets(List<TicketContainer> tickets) {
        getAdapter().setTickets(tickets);
        getAdapter().notifyDataSetChanged();
    }

    /** Lists the tickets of the order [orderId] that can be sold (held, not used yet). */
    public void setOrderIdForTicketSell(String orderId) {
        getAdapter().setListMode(TicketListAdapter.ListMode.FOR_SELL);
        List<TicketContainer> sellable = new ArrayList<>();
        GsonOrder order = CacheManager.getInstance().getOrder(orderId);
        if (order != null) {
            for (Ticket ticket : new Order(order).getTickets(FSTicketState.Available)) {
                if (ticket.isCanSell() && !ticket.isRedeemed()) sellable.add(ticket);
            }
        }
        setTickets(sellable);
    }

    /** The ids of the tickets picked. */
    public List<String> getSelectedTickets() {
        return getAdapter().getSelectedTickets();
    }
}
