/*
 * Turns one event ticket into labelled rows for a RecyclerView and picks a layout for each row
 * from the runtime type of the row's value. TicketDetailsBuilder builds the row list lazily on
 * first access, from the constructor's context and ticket. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all share that list and index it by adapter position. getItemViewType maps a
 * value type to a row constant, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches on the holder class to fill it. swapData refills the same list in
 * place.
 */
package com.dranotix.tickets.event_tickets.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.PriceBreakdownItemView
import com.dranotix.tickets.event_tickets.TicketDetailsHostUSCAWithGA
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.login.ConfigManager

import app.tickets.details.TicketDetailsBuilder

import pair.KeyValuePair

class TmxTicketDetailsAdapter(
    context: Context,
    ticketData: TmxEventTicketsResponseBody.EventTicket
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the row kinds returned by getItemViewType; any other value, including -1, falls
     * through to the plain key/value layout in onCreateViewHolder.
     */
    companion object {
        private const val ROW_TYPE_DEFAULT = 0
        private const val ROW_TYPE_PRICE_SB_BIO = 1
        private const val ROW_TYPE_HOST_USCA_GA = 2
        private const val ROW_TYPE_TERMS = 3
    }

    private val configManager = lazy { ConfigManager.getInstance(context) }
    /**
     * Built once on first access; getValues returns this same mutable list, so every later binding
     * reads whatever swapData has put into it.
     */
    private val rows = lazy { TicketDetailsBuilder.buildTicketDetails(configManager.value, context, ticketData) }

    override fun getItemCount() = rows.value.size

    fun getValues(): MutableList<KeyValuePair<String, Any>> {
        return rows.value
    }

    override fun getItemViewType(position: Int): Int {
        val row = getValues()[position]
        // A list counts as a price breakdown only if it is non-empty and its first element is a
        // BreakdownPrice; an empty list or any other value yields -1, which renders as a key with
        // its value hidden.
        return when (val value = row.value) {
            is String -> ROW_TYPE_DEFAULT
            is List<*> -> if (value.isNotEmpty() && value[0] is TmxEventTicketsResponseBody.BreakdownPrice) ROW_TYPE_PRICE_SB_BIO else -1
            is TicketDetailsHostUSCAWithGA -> ROW_TYPE_HOST_USCA_GA
            is TmxEventTicketsResponseBody.TermsAndConditions -> ROW_TYPE_TERMS
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val row = getValues()[position]
                val key = row.key
                holder.ticketAttributeKey.text = key
                val value = row.value
                // Empty strings and non-String values (rows typed -1) hide the value view instead
                // of showing blank text.
                if (value is String && value.isNotEmpty()) {
                    holder.ticketAttributeValue.visibility = View.VISIBLE
                    holder.ticketAttributeValue.text = value
                } else {
                    holder.ticketAttributeValue.visibility = View.GONE
                }
            }
            is PriceViewHolder -> {
                val row = getValues()[position]
                holder.ticketAttributeKey.text = row.key
                // Recycled holders still carry the previous row's item views, so those are cleared
                // before new ones are added.
                if (holder.priceLayout.childCount > 0) {
                    holder.priceLayout.removeAllViews()
                }
                val breakdowns = (row.value as? List<*>)
                breakdowns?.filterIsInstance<TmxEventTicketsResponseBody.BreakdownPrice>()?.apply {
                    // Destructuring follows BreakdownPrice's component order; a missing name
                    // becomes empty and a missing amount becomes 0.0.
                    forEachIndexed { index, (name, amount, description) ->
                        val view = PriceBreakdownItemView(holder.itemView.context).apply {
                            holder.priceLayout.addView(this)
                            bind(description, name.orEmpty(), amount ?: 0.0)
                        }
                        // The entry at the list's last index is styled as the total; for example,
                        // with three breakdowns, index 2 gets that style.
                        if (index == breakdowns.lastIndex) {
                            view.setTotalStyle()
                        }
                    }
                }
            }
            is HostUSCAWithGAViewHolder -> {
                // A failed cast leaves the section null, which clears the text.
                val row = getValues()[position].value as? TicketDetailsHostUSCAWithGA
                holder.seatTextView.text = row?.section
            }
            is TermsViewHolder -> {
                holder.termsTextView.text = (getValues()[position].value as? TmxEventTicketsResponseBody.TermsAndConditions)?.text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ROW_TYPE_PRICE_SB_BIO -> PriceViewHolder(inflater.inflate(R.layout.tickets_fragment_ticketdetailsitem_price, parent, false))
            ROW_TYPE_HOST_USCA_GA -> HostUSCAWithGAViewHolder(inflater.inflate(R.layout.tickets_fragment_ticketdetailsitem_host_usca_ga, parent, false))
            ROW_TYPE_TERMS -> TermsViewHolder(inflater.inflate(R.layout.tickets_fragment_tickettermsitem, parent, false))
            else -> ViewHolder(inflater.inflate(R.layout.tickets_fragment_ticketdetailsitem, parent, false))
        }
    }

    /**
     * Rebuilds the rows with a fresh ConfigManager lookup for the given context and replaces the
     * shared list's contents; the first getValues call forces the lazy initial build if it has not
     * run yet.
     */
    fun swapData(context: Context, ticketData: TmxEventTicketsResponseBody.EventTicket) {
        getValues().clear()
        getValues().addAll(
            TicketDetailsBuilder.buildTicketDetails(
                ConfigManager.getInstance(context),
                context,
                ticketData
            )
        )
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val ticketAttributeKey: AppCompatTextView = view.findViewById(R.id.tickets_ticket_detail_attribute_key)
        val ticketAttributeValue: AppCompatTextView = view.findViewById(R.id.tickets_ticket_detail_attribute_value)

        override fun toString(): String {
            return super.toString() + "'" + ticketAttributeKey + "' '" + ticketAttributeValue + "'"
        }
    }

    class PriceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ticketAttributeKey: AppCompatTextView = view.findViewById(R.id.tickets_ticket_detail_attribute_key)
        val priceLayout: LinearLayout = view.findViewById(R.id.tickets_price_layout)
    }

    class TermsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val termsTextView: TextView = view.findViewById(R.id.tickets_ticket_terms_value)
    }

    class HostUSCAWithGAViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val seatTextView: TextView = view.findViewById(R.id.tv_sec_value)
    }
}
