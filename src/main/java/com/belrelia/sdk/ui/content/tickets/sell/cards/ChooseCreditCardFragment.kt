/*
 * Shows the saved credit cards for a sale, lets the user pick one, and then opens a listing
 * preview that uses the chosen card. The view model's cards state controls which of the progress,
 * error and content views is shown. Each state that has finished loading and holds data rebuilds
 * the adapter rows and marks the row that equals the selected card. Tapping a row only asks the
 * view model to select it, so the check mark changes only when a new state arrives. The footer row
 * opens the add-card screen, and a non-null cardAddedNotification shows a success banner.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belrelia.sdk.core.models.AXSCreditCard
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.adapters.HeaderFooterRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.content.tickets.details.listed.ListingDetailsViewModel
import com.belrelia.sdk.ui.content.tickets.sell.cards.add.AddCreditCardViewModel
import com.belrelia.sdk.ui.template.AXSBanner

class ChooseCreditCardFragment : BaseFragment() {

    /**
     * Resolved lazily, so the view model lookup runs on first use in a callback or during view
     * setup, not when the fragment is constructed.
     */
    val model by lazy {
        getViewModel(ChooseCreditCardViewModel::class, null)
    }

    init {
        configureFragment {
            title = R.string.axs_choose_credit_card_title
            layout = R.layout.axs_sell_choose_card_fragment
            homeIcon = R.drawable.axs_ic_toolbar_back
            toolbarVisible = true
            botBarVisible = false
        }
    }

    override fun onBackPressed(): Boolean {
        // Veritix orders skip the default back handling and navigate up to the order details
        // destination instead.
        return if (model.order.system == AXSOrder.System.Veritix) {
            getNavController().navigateUp(R.id.axs_order_details, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onHomePressed(): Boolean {
        // The toolbar home icon reuses the back logic, so both exits behave the same for every
        // order system.
        return onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.axsChooseCreditCardExplanation)
            .text = getString(R.string.axs_choose_credit_card_explanation)
        requireView().findViewById<Button>(R.id.axsChooseCreditCardReviewListingBtn)
            .setOnClickListener {
                val mode = ListingDetailsViewModel.Mode.Preview(
                    model.sellOptions,
                    model.cards.data!!.selectedCard!!
                )
                // The ticket ids come from the same sell options held in the preview mode, so the
                // preview and the ticket list stay consistent.
                getNavController().navigate(
                    R.id.action_axs_choose_credit_card_to_listing_details,
                    ListingDetailsViewModel(
                        mode,
                        model.tickets,
                        mode.options.selectedTicketsIds,
                        model.onNotificationAction
                    )
                )
            }
        // Stable item ids are derived from the card id
        val adapter = HeaderFooterRecyclerViewAdapter<CardData>(
            ArrayList(),
            { it.card.id.hashCode().toLong() },
            null,
            this::AddCardFooterHolder,
            this::CardHolder
        )
        with(requireView().findViewById<RecyclerView>(R.id.axsChooseCreditCardList)) {
            layoutManager = LinearLayoutManager(this@ChooseCreditCardFragment.context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
        requireView().findViewById<Button>(R.id.axsLoadableScreenReloadBtn)
            .setOnClickListener {
                model.reload()
            }
        // Three cases: while loading, only the progress bar shows; when loading ends with null
        // data, the error group with the reload button shows; when loading ends with data, the
        // content shows. The list is refreshed only in the last case.
        observe(model.cards, this) { state ->
            requireView().findViewById<ProgressBar>(R.id.axsLoadableScreenProgress)
                .makeVisibleOrGone(state.isLoading)
            requireView().findViewById<Group>(R.id.axsLoadableScreenErrorGroup)
                .makeVisibleOrGone(state.data == null && !state.isLoading)
            requireView().findViewById<LinearLayout>(R.id.axsChooseCreditCardContent)
                .makeVisibleOrGone(state.data != null && !state.isLoading)

            if (!state.isLoading && state.data != null) {
                val cards = state.data!!.cards
                val selectedCard = state.data!!.selectedCard
                // Selection is matched by equality with selectedCard, so at most one row is
                // checked per distinct card. If selectedCard is null, every row is unchecked and
                // the review button is disabled.
                adapter.setData(cards.map {
                    CardData(it, it == selectedCard)
                })
                adapter.notifyDataSetChanged()
                requireView().findViewById<Button>(R.id.axsChooseCreditCardReviewListingBtn)
                    .isEnabled = selectedCard != null
            }
        }

        // A non-null notification shows the banner and scrolls the list back to its first row. A
        // null one hides the banner. The close icon calls clearNotification.
        observe(model.cardAddedNotification, this) { notification ->
            notification?.let {
                requireView().findViewById<AXSBanner>(R.id.axsChooseCreditCardBanner)
                    .reset()
                    .icon(R.drawable.axs_ic_close) {
                        model.clearNotification()
                    }
                    .message(AXSBanner.Type.Success, R.string.axs_choose_credit_notification_success)
                    .show()
                requireView().findViewById<RecyclerView>(R.id.axsChooseCreditCardList)
                    .scrollToPosition(0)
            } ?: run {
                requireView().findViewById<AXSBanner>(R.id.axsChooseCreditCardBanner)
                    .hide()
            }
        }
    }

    /**
     * Rows are rebuilt from each state, so isSelected is fixed when the row is built and is not
     * toggled in place.
     */
    private data class CardData(
        val card: AXSCreditCard,
        var isSelected: Boolean
    )

    private inner class CardHolder(parent: ViewGroup) :
        SimpleViewHolder<CardData>(R.layout.axs_sell_choose_card_list_item, parent) {

        init {
            // itemData is null until the holder is bound, so a tap before binding does nothing.
            itemView.setOnClickListener {
                itemData?.let {
                    model.selectCard(it.card)
                }
            }
        }

        override fun bind(item: CardData) {
            super.bind(item)
            // The card type decides the title text and an optional icon. The title is formatted
            // together with the card's last digits.
            val cardTypeData = Cards.getCardTypeData(item.card.type)
            getString(cardTypeData.titleRes).let { title ->
                containerView.findViewById<TextView>(R.id.axsListItemCreditCardTitle)
                    .text = getString(R.string.axs_credit_card_title_format, title, item.card.lastDigits)
            }
            cardTypeData.iconRes?.let { iconRes ->
                containerView.findViewById<ImageView>(R.id.axsListItemCreditCardTypeImg)
                    .setImageResource(iconRes)
            }
            // The icon is hidden when the type has none. This stops a recycled view from still
            // showing the previous row's icon, because the image itself is never cleared.
            containerView.findViewById<ImageView>(R.id.axsListItemCreditCardTypeImg)
                .makeVisibleOrGone(cardTypeData.iconRes != null)
            containerView.findViewById<RadioButton>(R.id.axsListItemCreditCardRadioBtn)
                .isChecked = item.isSelected
        }
    }

    private inner class AddCardFooterHolder(parent: ViewGroup) :
        SimpleViewHolder<Unit>(R.layout.axs_sell_choose_card_add_list_item, parent) {

        init {
            // The add-card screen gets a reference to notifyCardAdded and the current order. It
            // reports back through that callback, not through a navigation result.
            itemView.setOnClickListener {
                // The added card's id is reported back to the view model
                getNavController().navigate(
                    R.id.action_axs_choose_credit_card_to_add_credit_card,
                    AddCreditCardViewModel(model::notifyCardAdded, model.order)
                )
            }
        }
    }
}
