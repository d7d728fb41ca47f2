/*
 * Shows one order's tickets split into groups as a list under a header for the order's event,
 * where each group is either still available or already listed. The fragment reads the order, the
 * groups and the notification callback from MixedTicketsViewModel, then hands the groups to a
 * multi-type adapter that picks a holder by each group's subtype. Both holders share one row
 * layout and a base holder that fills in section and row. Each subclass then sets the count, the
 * status text and where a click leads: mobile id for available groups, listing details for listed
 * ones.
 */
package com.belrelia.sdk.ui.content.tickets.details.mixed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.utils.sameBy
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.lazyViewModel
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.adapters.MultiTypeRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.adapters.ViewTypeHandler
import com.belrelia.sdk.ui.base.utils.ext.makeInvisible
import com.belrelia.sdk.ui.base.utils.ext.makeVisible
import com.belrelia.sdk.ui.content.tickets.details.listed.ListingDetailsViewModel
import com.belrelia.sdk.ui.content.tickets.details.mobileid.MobileIdViewModel
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.ui.template.AXSOrderView

/**
 * These lookups call findViewById on every access and cache nothing; the first two are read from
 * the fragment's root view, the other three from a row's view.
 */
private val View.axsMixedTicketsOrder: AXSOrderView get() = findViewById(R.id.axsMixedTicketsOrder)
private val View.axsMixedTicketsList: RecyclerView get() = findViewById(R.id.axsMixedTicketsList)
private val View.axsMixedTicketsListItemTicketsCountPlain: TextView get() = findViewById(R.id.axsMixedTicketsListItemTicketsCountPlain)
private val View.axsMixedTicketsListItemTicketsCountOutline: TextView get() = findViewById(R.id.axsMixedTicketsListItemTicketsCountOutline)
private val View.axsMixedTicketsListItemStatus: TextView get() = findViewById(R.id.axsMixedTicketsListItemStatus)


class MixedTicketsFragment : BaseFragment() {

    private val model by lazyViewModel<MixedTicketsViewModel>()

    // Runs in the constructor, so the base fragment has its layout, title and toolbar settings
    // before it creates the view; the bottom bar is hidden and the toolbar shown with a back icon.
    init {
        configureFragment {
            layout = R.layout.axs_tickets_mixed_tickets_fragment
            title = R.string.axs_mixed_tickets_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
            toolbarVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the header from the event of the model's order.
        view.axsMixedTicketsOrder.fromEvent(model.order.event)

        // Each handler's predicate tests the group's subtype, so Available groups get
        // AvailableTicketsHolder and Listed groups get ListedTicketsHolder.
        view.axsMixedTicketsList
                .adapter = MultiTypeRecyclerViewAdapter(
                model.data,
                // Item ids are derived from each group's hash code
                { hashCode().toLong() },
                ViewTypeHandler({ it is MixedTicketsViewModel.GroupedTicketsData.Available }, { AvailableTicketsHolder(it) }),
                ViewTypeHandler({ it is MixedTicketsViewModel.GroupedTicketsData.Listed }, { ListedTicketsHolder(it) })
        )
        view.axsMixedTicketsList.layoutManager = LinearLayoutManager(context)
        view.axsMixedTicketsList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    private abstract inner class TicketsHolder<Data : MixedTicketsViewModel.GroupedTicketsData>(
            parent: ViewGroup
    ) : SimpleViewHolder<Data>(R.layout.axs_tickets_mixed_tickets_list_item, parent) {

        /**
         * The listener reads itemData at click time, so it acts on whatever group the recycled
         * holder is bound to and does nothing while itemData is null.
         */
        init {
            itemView.setOnClickListener { itemData?.let { onClick(it) } }
        }

        abstract fun onClick(data: Data)

        override fun bind(item: Data) {
            super.bind(item)
            // A value is shown only when sameBy finds it shared across the group: sections "A",
            // "A" show "A", while "A", "B" show the multiple-sections text; row works the same way
            // below.
            containerView.findViewById<TextView>(R.id.axsMixedTicketsListItemSection).text =
                if (item.tickets.sameBy { it.section }) item.tickets[0].section
                else getString(R.string.axs_mixed_tickets_multiple_sections)

            containerView.findViewById<TextView>(R.id.axsMixedTicketsListItemRow).text =
                if (item.tickets.sameBy { it.row }) item.tickets[0].row
                else getString(R.string.axs_mixed_tickets_multiple_rows)
        }
    }

    private inner class AvailableTicketsHolder(parent: ViewGroup) :
            TicketsHolder<MixedTicketsViewModel.GroupedTicketsData.Available>(parent) {

        /**
         * The clicked group is not used; the mobile id screen is built from the order and the
         * notification callback alone.
         */
        override fun onClick(item: MixedTicketsViewModel.GroupedTicketsData.Available) {
            navController.navigate(
                    R.id.action_axs_mixed_tickets_to_mobile_id,
                    MobileIdViewModel(model.order, model.onNotificationAction))
        }

        override fun bind(item: MixedTicketsViewModel.GroupedTicketsData.Available) {
            super.bind(item)
            // Both count views live in the shared layout, so each holder shows its own style and
            // hides the other; available groups use the plain count with the quantity label.
            containerView.axsMixedTicketsListItemTicketsCountPlain.makeVisible()
            containerView.axsMixedTicketsListItemTicketsCountOutline.makeInvisible()
            containerView.axsMixedTicketsListItemTicketsCountPlain.text = item.tickets.size.toString()
            containerView.axsMixedTicketsListItemStatus.setText(R.string.axs_mixed_tickets_quantity)
        }
    }

    private inner class ListedTicketsHolder(parent: ViewGroup) :
            TicketsHolder<MixedTicketsViewModel.GroupedTicketsData.Listed>(parent) {

        /**
         * Opens listing details in review mode for this group's listing, passing the group's
         * tickets and their ids.
         */
        override fun onClick(item: MixedTicketsViewModel.GroupedTicketsData.Listed) {
            navController.navigate(
                    R.id.action_axs_mixed_tickets_to_listing_details,
                    ListingDetailsViewModel(
                            ListingDetailsViewModel.Mode.Review(model.order, item.listing),
                            item.tickets,
                            item.tickets.map(AXSTicket::id),
                            model.onNotificationAction
                    ))
        }

        override fun bind(item: MixedTicketsViewModel.GroupedTicketsData.Listed) {
            super.bind(item)
            // Listed groups use the outlined count and the listed status text in place of the
            // quantity label.
            containerView.axsMixedTicketsListItemTicketsCountPlain.makeInvisible()
            containerView.axsMixedTicketsListItemTicketsCountOutline.makeVisible()
            containerView.axsMixedTicketsListItemTicketsCountOutline.text = item.tickets.size.toString()
            containerView.axsMixedTicketsListItemStatus.setText(R.string.axs_mixed_tickets_listed)
        }
    }
}
