/*
 * Shows seat groups as vertical rows, each with a section and row title, a ticket count and a
 * nested horizontal SeatSelectionAdapter listing that group's seats. Position 0 can instead show
 * an info header when infoMessage is non-empty. All state is held in public fields the owner fills
 * before binding: groupKeys maps positions to keys of ticketsByGroup, selectedPosition marks the
 * selected row or -1, and selectedTickets is the shared selection list given to every nested
 * adapter. Seat taps return through GroupCallbacks to a row holder, whose outerAdapter reports
 * them to listener.
 */
package com.dranotix.tickets.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.tickets.R;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.util.Log;

import java.util.List;
import java.util.Map;

public class TmxSpecificSeatGroupAdapter extends RecyclerView.Adapter<TmxSpecificSeatGroupAdapter.GroupViewHolder> {

    private static final String TAG = "TmxSpecificSeatGroupAdapter";
    private static final String GA_CONSTANT = "GA";
    private static final int INFO_MESSAGE_VIEW_TYPE = 0;
    private static final int SEAT_GROUP_VIEW_TYPE = 1;
    /**
     * Position 0 always gets the header view type; whether the header layout is actually inflated
     * depends on infoMessage.
     */
    private static final int INFO_MESSAGE_VIEW_TYPE_POSITION = 0;

    public Context context;
    public SeatGroupListener listener;
    public String[] groupKeys;
    public int selectedPosition;
    public List<EventTicket> selectedTickets;
    public String infoMessage;
    public Map<String, List<EventTicket>> ticketsByGroup;

    public class GroupViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView seatList;
        public final AppCompatTextView titleView;
        public final AppCompatTextView countView;
        /**
         * Each row owns one callbacks object that points back to itself, so a nested seat adapter
         * can find which row, and so which group, it sits in.
         */
        public final SeatSelectionAdapter.SeatSelectionCallbacks callbacks = new GroupCallbacks(this);
        final TmxSpecificSeatGroupAdapter outerAdapter = TmxSpecificSeatGroupAdapter.this;

        public GroupViewHolder(View v) {
            super(v);
            seatList = v.findViewById(R.id.tickets_seat_selection_rv);
            titleView = v.findViewById(R.id.tickets_group_title_tv);
            countView = v.findViewById(R.id.tickets_tickets_count_tv);
        }

        public int getViewType() {
            return SEAT_GROUP_VIEW_TYPE;
        }
    }

    public final class HeaderViewHolder extends GroupViewHolder {

        public TextView messageView;

        public HeaderViewHolder(View v) {
            super(v);
        }

        /**
         * Reports the header type from the holder itself, so binding branches on the layout that
         * was created rather than on the position.
         */
        @Override
        public final int getViewType() {
            return INFO_MESSAGE_VIEW_TYPE;
        }
    }

    /**
     * Links the seat adapter of a row back to the row that holds it.
     */
    static final class GroupCallbacks implements SeatSelectionAdapter.SeatSelectionCallbacks {

        final GroupViewHolder groupHolder;

        GroupCallbacks(GroupViewHolder groupHolder) {
            this.groupHolder = groupHolder;
        }
    }

    public TmxSpecificSeatGroupAdapter() { }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        final View view;

        // A header view type with an empty message falls back to a normal group row.
        if (viewType == INFO_MESSAGE_VIEW_TYPE && !TextUtils.isEmpty(infoMessage)) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tickets_pod_seating_info_message, viewGroup, false);
            HeaderViewHolder holder = new HeaderViewHolder(view);
            holder.messageView = view.findViewById(R.id.tickets_tv_message);

            return holder;
        }

        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tickets_view_group_seat_selection_row, viewGroup, false);

        return new GroupViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return ticketsByGroup.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (position == INFO_MESSAGE_VIEW_TYPE_POSITION) {
            return INFO_MESSAGE_VIEW_TYPE;
        }

        return SEAT_GROUP_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder viewHolder, int position) {

        // Only a header holder has messageView assigned, so the cast is limited to that view type.
        if (viewHolder.getViewType() == INFO_MESSAGE_VIEW_TYPE) {
            ((HeaderViewHolder) viewHolder).messageView.setText(infoMessage);
        }

        final String groupKey = groupKeys[position];
        final List<EventTicket> groupTickets = ticketsByGroup.get(groupKey);

        final StringBuilder groupTitle = new StringBuilder();
        final StringBuilder acessibilityMessage = new StringBuilder();

        if (groupTickets != null && !groupTickets.isEmpty()) {

            groupTitle.append(context.getString(R.string.tickets_section_title_label)).append(" ").append(groupTickets.get(0).mSectionLabel);
            acessibilityMessage.append(context.getString(R.string.tickets_section)).append(" ").append(groupTickets.get(0).mSectionLabel);

            final String section = groupTickets.get(0).mSectionLabel;

            String row = "";

            // The row is left out only for GA groups with an empty row label. For example, a GA
            // group with no row label shows just the section, while a non-GA group with a null
            // label still shows the row part.
            if (!GA_CONSTANT.equalsIgnoreCase(groupTickets.get(0).mSeatType) || !TextUtils.isEmpty(groupTickets.get(0).mRowLabel)) {

                groupTitle.append(", ").append(context.getString(R.string.tickets_row_title_label)).append(" ").append(groupTickets.get(0).mRowLabel);
                acessibilityMessage.append(", ").append(context.getString(R.string.tickets_row_title_label))
                        .append(" ").append(groupTickets.get(0).mRowLabel);
                row = groupTickets.get(0).mRowLabel;
            }

            final String groupTitleStr = groupTitle.toString();
            final String groupAcessibility = acessibilityMessage.toString();
            // The plural resource picks its form from the group size, which is also the formatting
            // argument.
            final String countString = context.getResources().getQuantityString(R.plurals.tickets_resale_ticket_group_count, groupTickets.size(), groupTickets.size());

            viewHolder.titleView.setText(groupTitleStr);
            // The tag is section and row joined by a colon, with row empty when it was left out of
            // the title.
            viewHolder.titleView.setTag(section + ":" + row);
            viewHolder.countView.setText(countString);
            viewHolder.titleView.setContentDescription(groupAcessibility);

        } else {
            Log.d(TAG, "Empty ticket list.");
        }

        final List<EventTicket> seats = ticketsByGroup.get(groupKeys[position]);
        final RecyclerView list = viewHolder.seatList;

        // The layout manager and adapter are created once per holder and reused when it is
        // recycled; a rebind swaps the ticket list only when it differs by equals.
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        final SeatSelectionAdapter seatAdapter;

        if (list.getAdapter() == null) {
            seatAdapter = new SeatSelectionAdapter(viewHolder.callbacks, selectedTickets, context);
            seatAdapter.tickets = seats;

            list.setAdapter(seatAdapter);

        } else {
            seatAdapter = (SeatSelectionAdapter) list.getAdapter();

            if (!seatAdapter.tickets.equals(seats)) {
                seatAdapter.tickets = seats;
            }
        }

        // The selection list is reassigned and the nested list fully refreshed on every bind, so
        // checkboxes follow the current selection.
        seatAdapter.selectedTickets = selectedTickets;
        seatAdapter.notifyDataSetChanged();
        // Rows other than the selected one are dimmed to 30% opacity; with no selection (-1),
        // every row is fully opaque.
        list.setAlpha(selectedPosition == -1 || position == selectedPosition ? 1f : 0.3f);
    }

    public Map<String, List<EventTicket>> getTicketsMap() {
        return ticketsByGroup;
    }

    /**
     * Receives the tapped row's key, the ticket, the currently selected key (empty when none) and
     * the shared selection list.
     */
    public interface SeatGroupListener {

        void onSeatGroupSelected(final String title,
                                 final EventTicket ticket,
                                 final String previousKey,
                                 final List<EventTicket> previousTickets);
    }
}
