/*
 * Shows a list of tickets with section, row and seat, in one of two layouts chosen once at
 * construction: a selectable layout with a checkbox or a read-only review layout. In selectable
 * mode each checkbox toggles its ticket in a selection list kept alongside the shown data. Callers
 * fill the list through refreshItems and read the choice through getSelectedTickets.
 */
package com.belrelia.sdk.ui.presentation.sharetickets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.ui.R;

import java.util.ArrayList;
import java.util.List;

public class TicketsToShareAdapter extends RecyclerView.Adapter<TicketsToShareAdapter.TicketViewHolder> {

    private List<GsonTicket> data = new ArrayList<>();
    /**
     * Selection survives rebinding and refreshItems; membership is decided by List.contains, so by
     * GsonTicket.equals.
     */
    private List<GsonTicket> selectedTickets = new ArrayList<>();
    private boolean isSelectable;

    public TicketsToShareAdapter(boolean isSelectable) {
        this.isSelectable = isSelectable;
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = isSelectable ?
                R.layout.item_ticket_to_share : R.layout.item_ticket_to_review;

        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout,
                parent, false);
        return new TicketViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TicketViewHolder holder, int position) {
        final GsonTicket currentTicket = data.get(position);
        holder.section.setText(currentTicket.getSeatSection());
        holder.row.setText(currentTicket.getSeatRow());
        holder.seat.setText(currentTicket.getSeatNumber());

        if (isSelectable) {
            // The holder may be recycled from another ticket, so its old listener is cleared
            // first; otherwise the next setChecked would toggle that other ticket.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(selectedTickets.contains(currentTicket));
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    updateSelectedTickets(currentTicket);
                }
            });
            // With a single ticket the box is forced on. On first bind it is unchecked, so the
            // listener fires and adds the ticket; on later binds it is already checked, so no
            // change event fires and the selection stays as it is.
            if (data.size() == 1) holder.checkBox.setChecked(true);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the shown tickets with a copy of the given list but keeps the current selection.
     */
    public void refreshItems(List<GsonTicket> tickets) {
        data.clear();
        data.addAll(tickets);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so later taps change what the caller holds.
     */
    public List<GsonTicket> getSelectedTickets() {
        return selectedTickets;
    }

    private void updateSelectedTickets(GsonTicket ticket) {
        if (selectedTickets.contains(ticket)) {
            selectedTickets.remove(ticket);
        } else {
            selectedTickets.add(ticket);
        }
    }

    class TicketViewHolder extends RecyclerView.ViewHolder {

        TextView section;
        TextView row;
        TextView seat;
        CheckBox checkBox;

        public TicketViewHolder(View itemView) {
            super(itemView);
            section = (TextView) itemView.findViewById(R.id.section);
            row = (TextView) itemView.findViewById(R.id.row);
            seat = (TextView) itemView.findViewById(R.id.seat);
            // checkBox stays null in review mode; onBindViewHolder only touches it when
            // selectable.
            if (isSelectable) {
                checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
            }
        }
    }
}
