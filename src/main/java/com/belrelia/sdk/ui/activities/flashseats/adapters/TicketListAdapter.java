/*
 * Shows a header row followed by one row per ticket, lets the user toggle each ticket row's
 * selection, and reports the selected ticket ids to a listener. setTickets builds the shared rows
 * list and refreshes the view. getItemViewType and onCreateViewHolder then pick a header or row
 * layout by the row type's ordinal. onBindViewHolder fills ticket rows and stores each holder's
 * position, so that a click can flip that row's selected flag in the same list. The list mode and
 * the selection flag together decide which rows appear enabled, both at bind time and again when a
 * view is attached.
 */
package com.belrelia.sdk.ui.activities.flashseats.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.models.TicketContainer;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.adapters.RecyclerViewRow;
import com.belrelia.sdk.ui.enums.RecyclerViewRowType;
import com.belrelia.sdk.ui.listeners.OnTicketListCheckedListener;
import com.belrelia.sdk.ui.utilities.UnitUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that displays a list of Tickets.
 */
@Deprecated
public class TicketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final Context context;

    /**
     * Null until setTickets runs. Index 0 holds the header row, so ticket n sits at position n.
     */
    private List<RecyclerViewRow> rows;

    private OnTicketListCheckedListener onTicketListCheckedListener;

    /**
     * In FOR_SELL mode, rows whose data is a GsonTicket are enabled only when it reports it can be
     * sold; DEFAULT leaves the enabled state to the selection flag alone.
     */
    public enum ListMode {
        DEFAULT,
        FOR_SELL
    }

    private boolean ticketSelectionEnabled = true;
    private ListMode listMode = ListMode.DEFAULT;


    /**
     * Sets whether tickets are selectable.
     * @param ticketSelectionEnabled Boolean
     */
    public void setTicketSelectionEnabled(boolean ticketSelectionEnabled) {
        this.ticketSelectionEnabled = ticketSelectionEnabled;
    }

    /**
     * Constructor.
     * @param context Context
     */
    public TicketListAdapter(Context context) {
        this.context = context;
    }


    /**
     * Sets the type of ListMode. Can be DEFAULT or FOR_SELL.
     * @param listMode ListMode
     */
    public void setListMode(ListMode listMode) {
        this.listMode = listMode;
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // This runs after binding, so it overrides the enabled state set in onBindViewHolder. With
        // selection disabled, every item ends up disabled; with it enabled in FOR_SELL mode, a
        // GsonTicket row follows getCanSell instead.
        boolean enabled = ticketSelectionEnabled;
        // A holder no longer tied to a row returns NO_POSITION; the check below skips the rows
        // lookup in that case.
        int position = holder.getAdapterPosition();
        if (enabled && listMode == ListMode.FOR_SELL && rows != null && position != RecyclerView.NO_POSITION
                && rows.get(position).getRowData() instanceof GsonTicket) {
            enabled = ((GsonTicket) rows.get(position).getRowData()).getCanSell();
        }
        holder.itemView.setEnabled(enabled);
    }

    /**
     * Internal class that represents a default ticket list item.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView checkboxImage;
        TextView checkboxPadding;
        LinearLayout ticketContainer;
        TextView rowText;
        TextView sectionText;
        TextView sectionPriceCodeDescriptionText;
        TextView seatText;
        TextView numTv;

        /**
         * Adapter position of the bound row, assigned in onBindViewHolder; onClick uses it to find
         * the row to toggle.
         */
        int index = 0;

        /**
         * Constructor.
         * @param view View
         */
        public ItemViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);

            ticketContainer = (LinearLayout) view.findViewById(R.id.ticketContainer);
            rowText = (TextView) view.findViewById(R.id.row);
            sectionText = (TextView) view.findViewById(R.id.section);
            sectionPriceCodeDescriptionText = (TextView) view.findViewById(R.id.sectionPriceCodeDescription);
            seatText = (TextView) view.findViewById(R.id.seat);
            numTv = (TextView) view.findViewById(R.id.num_tv);
            checkboxImage = (ImageView) view.findViewById(R.id.checkbox_image);
            checkboxPadding = (TextView) view.findViewById(R.id.checkbox_space);
        }


        /**
         * Unselected shows the count-circle drawable tinted with the quaternary color; selected
         * shows the check-circle drawable tinted with the call-to-action color.
         */
        private void setSelectedState(boolean selected) {
            if (!selected) {
                setTicketSelectedDrawables(R.drawable.axs_ticket_count_circle_primary);
                checkboxImage.setColorFilter(ContextCompat.getColor(context, R.color.axsSdkQuaternaryColor));
            } else {
                setTicketSelectedDrawables(R.drawable.axs_ic_check_circle_black_24dp);
                checkboxImage.setColorFilter(ContextCompat.getColor(context, R.color.axsSdkCtaColor));
            }
        }

        private void setTicketSelectedDrawables(int resId) {
            checkboxImage.setImageDrawable(ContextCompat.getDrawable(context, resId));
        }

        @Override
        public void onClick(View v) {
            // Returns early when the inflated layout gave no checkbox view, so no selection change
            // or listener call happens.
            if (checkboxImage == null) return;
            // Selection lives on the shared row object rather than the holder, so it survives
            // recycling and is restored by onBindViewHolder.
            boolean selected = !rows.get(index).isSelected();
            setSelectedState(selected);
            rows.get(index).setSelected(selected);

            // The listener receives the full current list of selected ids after every toggle, not
            // just the clicked one.
            if (onTicketListCheckedListener != null) onTicketListCheckedListener.onTicketRowChecked(getSelectedTickets());
        }
    }

    /**
     * Internal method to create rows from ticket models.
     * @param tickets List
     * @return List of rows.
     */
    private List<RecyclerViewRow> getRowsFromTicketModels(List<TicketContainer> tickets) {
        // Assigns the rows field as well as returning it. An empty ticket list yields only the
        // header, so getItemCount becomes 1.
        rows = new ArrayList<>();
        rows.add(new RecyclerViewRow(){{setType(RecyclerViewRowType.HEADER);}});
        for (TicketContainer ticket: tickets) {
            rows.add(new RecyclerViewRow() {{setRowData(ticket); setType(RecyclerViewRowType.ROW);}});
        }
        return rows;
    }

    private boolean isHeaderOrFooter(RecyclerViewRow row){
        return row.getType() == RecyclerViewRowType.HEADER || row.getType() == RecyclerViewRowType.FOOTER;
    }

    /**
     * Set row data.
     *
     * @param rows list
     * */
    private void setRows(List<RecyclerViewRow> rows) {
        // Replaces the row list and forces a full redraw.
        this.rows = rows;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return rows != null ? rows.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is what onCreateViewHolder compares against to choose the layout.
        return rows.get(position).getType().ordinal();
    }

    /**
     * Returns list of selected tickets.
     * @return List of ticket IDs.
     */
    public List<String> getSelectedTickets() {
        List<String> selectedTickets = new ArrayList<>();

        // Requires setTickets to have run first, since rows is dereferenced directly. For example,
        // with rows [header, A, B] and only B selected, the result is [B's id].
        for (RecyclerViewRow row: rows) {
            if (row.isSelected()) {
                selectedTickets.add(((TicketContainer)row.getRowData()).getId());
            }
        }
        return selectedTickets;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header and footer rows keep their inflated layout unchanged; only ticket rows are filled
        // in.
        if (!isHeaderOrFooter(rows.get(position)) && holder instanceof ItemViewHolder) {
            ItemViewHolder ticketHolder = (ItemViewHolder) holder;
            TicketContainer ticketModel = (TicketContainer) rows.get(position).getRowData();

            ticketHolder.rowText.setText(ticketModel.getRow());
            ticketHolder.sectionText.setText(ticketModel.getSection());
            if (!TextUtils.isEmpty(ticketModel.getSectionPriceCodeDescription())) {
                ticketHolder.sectionPriceCodeDescriptionText.setText(ticketModel.getSectionPriceCodeDescription());
                ticketHolder.sectionPriceCodeDescriptionText.setVisibility(View.VISIBLE);
            } else {
                ticketHolder.sectionPriceCodeDescriptionText.setVisibility(View.GONE);
            }
            ticketHolder.seatText.setText(ticketModel.getSeat());
            ticketHolder.index = position;
            // The checkbox is hidden when selection is disabled, and the row number is shown in
            // its place below.
            ticketHolder.checkboxImage.setVisibility(ticketSelectionEnabled ? View.VISIBLE : View.GONE);

            //make sure only the sellable tickets - for sell tickets appear enabled
            if (listMode == ListMode.FOR_SELL && ticketModel instanceof GsonTicket) {
                GsonTicket gsonTicket = (GsonTicket) ticketModel;
                ticketHolder.itemView.setEnabled(gsonTicket.getCanSell());
                // Unsellable tickets are drawn at half opacity and sellable ones at full, so
                // recycled views reset to 1f.
                ticketHolder.itemView.setAlpha(gsonTicket.getCanSell() ? 1f : 0.5f);
            }

            if (!ticketSelectionEnabled) {
                ticketHolder.numTv.setVisibility(View.VISIBLE);
                // Because the header takes position 0, the first ticket shows 1, the second 2, and
                // so on.
                ticketHolder.numTv.setText(String.valueOf(position));
            } else {
                ticketHolder.setSelectedState(rows.get(position).isSelected());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView;
        if (viewType == RecyclerViewRowType.HEADER.ordinal()) {
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.axs_view_tickets_header, parent, false);
            // Header height is fixed at 26dp, converted to pixels for the current screen.
            layoutView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, UnitUtils.dpToPx(26)));
        } else {
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.axs_view_tickets_row, parent, false);
        }
        // Both header and ticket layouts are wrapped in ItemViewHolder, so header views also get
        // the click handler.
        return new ItemViewHolder(layoutView);
    }

    public void setTickets(List<TicketContainer> tickets) {
        rows = getRowsFromTicketModels(tickets);
        // Full refresh: every visible row is rebound, and selection starts cleared because new row
        // objects are created.
        notifyDataSetChanged();
    }


    public void setOnTicketListCheckedListener(OnTicketListCheckedListener listener) {
        onTicketListCheckedListener = listener;
    }
}
