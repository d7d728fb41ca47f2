/*
 * Lists the tickets of one seat group as a row of seat cells, each with a label and a checkbox
 * that is checked when the ticket is in the shared selected list. The owning group adapter sets
 * tickets after construction and replaces selectedTickets before each refresh, so both must be
 * non-null before binding. A tap on a cell goes through the callbacks object, which is cast to
 * TmxSpecificSeatGroupAdapter.GroupCallbacks, back to the enclosing group row. That row's outer
 * adapter passes the group key, the ticket, the current selected key and the selection list to its
 * SeatGroupListener. The checkbox is then toggled locally without waiting for a rebind.
 */
package com.dranotix.tickets.common;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.tickets.R;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.util.TMTicketsBrandingColor;
import com.dranotix.tickets.util.TMTicketsThemeUtil;

import java.util.List;

public final class SeatSelectionAdapter extends RecyclerView.Adapter {

    private static final String GA_CONSTANT = "GA";

    public Context context;
    public SeatSelectionCallbacks callbacks;
    public List<EventTicket> tickets;
    public List<EventTicket> selectedTickets;

    public interface SeatSelectionCallbacks { }

    SeatSelectionAdapter(SeatSelectionCallbacks callbacks, List<EventTicket> selectedTickets, final Context context) {

        this.callbacks = callbacks;
        this.selectedTickets = selectedTickets;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Returns 0 while tickets is still null, so the list can be attached before the owning
        // adapter assigns it.
        return tickets != null && !tickets.isEmpty() ? tickets.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        SeatViewHolder holder = (SeatViewHolder) viewHolder;
        EventTicket ticket = tickets.get(position);

        String label;
        String seatLabel;

        // General admission tickets and tickets with no seat label both fall back to the generic
        // ticket label with a 1-based list index; for example, position 2 shows the ticket text
        // followed by 3. Only labelled non-GA seats show their own seat label.
        if (GA_CONSTANT.equalsIgnoreCase(ticket.mSeatType)) {
            label = context.getString(R.string.tickets_resale_specific_seat_info_ticket);
            seatLabel = String.valueOf(position + 1);

        } else if (TextUtils.isEmpty(ticket.mSeatLabel)) {
            label = context.getString(R.string.tickets_resale_specific_seat_info_ticket);
            seatLabel = String.valueOf(position + 1);

        } else {
            label = context.getString(R.string.tickets_resale_specific_seat_info_name);
            seatLabel = ticket.mSeatLabel;
        }

        holder.seatLabelView.setText(label + " " + seatLabel);
        // The tag keeps the raw seat label, which may be null or empty even when the visible text
        // shows an index.
        holder.seatLabelView.setTag(ticket.mSeatLabel);

        // Checked state depends on membership in the shared list and therefore on EventTicket
        // equality; a rebind after the list changes is what updates the checkbox.
        final boolean isSelected = selectedTickets.contains(ticket);
        holder.checkBox.setChecked(isSelected);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tickets_view_seat_selection_item, viewGroup, false);

        return new SeatViewHolder(view);
    }

    public final class SeatViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView seatLabelView;
        public final AppCompatCheckBox checkBox;

        /**
         * Lets the anonymous click listener reach the enclosing adapter instance, whose tickets
         * and callbacks it reads.
         */
        final SeatSelectionAdapter getAdapter() {
            return SeatSelectionAdapter.this;
        }

        public SeatViewHolder(View v) {
            super(v);

            final View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final SeatSelectionAdapter adapter = SeatViewHolder.this.getAdapter();

                    // A holder being removed or not yet laid out reports NO_POSITION, which would
                    // make tickets.get throw, so the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final EventTicket ticket =  adapter.tickets.get(getAdapterPosition());
                    // The cast expects the callbacks to come from a group row; that row's own
                    // position in the outer list identifies which group was tapped.
                    final TmxSpecificSeatGroupAdapter.GroupViewHolder holder = ((TmxSpecificSeatGroupAdapter.GroupCallbacks) adapter.callbacks).groupHolder;
                    final int position = holder.getAdapterPosition();

                    // Guards against a group row with no position (-1) or one past the end of
                    // groupKeys; in that case no listener is called, but the checkbox below still
                    // toggles.
                    if (position >= 0 && position < holder.outerAdapter.groupKeys.length) {
                        // With no selected group (selectedPosition -1), an empty string is passed
                        // as the previous key, which the presenter treats as no earlier group.
                        final String selectedKey = holder.outerAdapter.selectedPosition >= 0 ?
                                holder.outerAdapter.groupKeys[holder.outerAdapter.selectedPosition] :
                                "";

                        holder.outerAdapter.listener.onSeatGroupSelected(
                                holder.outerAdapter.groupKeys[position],
                                ticket,
                                selectedKey,
                                holder.outerAdapter.selectedTickets);
                    }

                    // Toggles the box at once for feedback; a later rebind resets it from the
                    // selection list, for example when a warning is shown instead of a selection.
                    checkBox.setChecked(!checkBox.isChecked());
                }
            };

            // Tints the label's rounded background with the branding ticket color and takes the
            // text color from the current theme.
            GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.tickets_top_rounded_blue_background);
            final int color = TMTicketsBrandingColor.getTicketColor(context);
            drawable.setColor(color);

            seatLabelView = v.findViewById(R.id.tickets_tv_specific_seat_number);
            seatLabelView.setBackground(drawable);
            seatLabelView.setTextColor(TMTicketsThemeUtil.getTheme(context).getColor());

            checkBox = v.findViewById(R.id.tickets_seat_selected_chb);

            // The listener sits on the whole item view, so a tap on the cell goes through the
            // selection path above.
            v.setOnClickListener(listener);
        }
    }
}
