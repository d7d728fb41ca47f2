/*
 * Drives a multi-step screen for listing owned tickets for sale: the user picks tickets in one
 * step, then sets price, expiration, split rule and an optional message in the next. The fragment
 * binds these widgets to SellTicketsViewModel, which holds the current step, the selected tickets,
 * the field values and their validity. Back and the Next button move between steps through
 * prevMode and nextMode. On the last step a passing validateData either navigates straight on, or
 * first asks to convert the tickets to digital and waits for conversionStatus to report a result.
 * Both paths end in goNext, which builds Sell.Options and opens either the card chooser or the
 * listing preview, depending on the region.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import android.animation.LayoutTransition
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belrelia.sdk.core.models.AXSOfferListing
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.adapters.HeaderFooterRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.enableLayoutTransition
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.inflate
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.base.utils.widgets.CurrencyEditText
import com.belrelia.sdk.ui.base.utils.widgets.DoubleTextLayout
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner
import com.belrelia.sdk.ui.content.tickets.details.listed.ListingDetailsViewModel
import com.belrelia.sdk.ui.content.tickets.sell.cards.ChooseCreditCardViewModel
import com.belrelia.sdk.ui.template.AXSEventView
import com.google.android.material.textfield.TextInputLayout

import java.util.Currency

internal class SellTicketsFragment : BaseFragment() {
    /**
     * Holds every piece of screen state; the views only render it and write user input back into
     * it.
     */
    private val model: SellTicketsViewModel by lazyViewModel()

    /**
     * Used only to reload order history after a conversion has finished or been delayed.
     */
    private val appModel: AppViewModel by lazyActivityViewModel()

    init {
        configureFragment {
            layout = R.layout.axs_fragment_sell_tickets
        }
    }

    override fun onBackPressed(): Boolean {
        // prevMode returning true means the model stepped back within this screen, so the event is
        // consumed and any open keyboard is closed. Otherwise the base class handles it, which
        // leaves the screen.
        return if (model.prevMode()) {
            view?.hideKeyboard()
            true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Routes the toolbar home button through the same step-back logic, so it also returns to the
     * previous step before leaving.
     */
    override fun onHomePressed(): Boolean {
        return onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call passes one LayoutTransition type, so showing and hiding the step groups
        // animates the siblings that shift around them.
        requireView().findViewById<LinearLayout>(R.id.axsSellTicketsContent)
            .enableLayoutTransition(LayoutTransition.CHANGE_APPEARING)
        requireView().findViewById<LinearLayout>(R.id.axsSellTicketsContent)
            .enableLayoutTransition(LayoutTransition.CHANGE_DISAPPEARING)
        // Returning true consumes touches that reach the container itself and are not handled by a
        // child.
        requireView().findViewById<LinearLayout>(R.id.axsSellTicketsContent).setOnTouchListener { _, _ ->
            true
        }

        // Options come from expirationFormats, and the model's current value is used to hide that
        // option from the list. The initial index is the position of that value, or -1 when it is
        // null or absent. For example, OneDayFromNow gives index 2.
        requireView().findViewById<ExtendSpinner>(R.id.axsSellTicketsExpirationTypeSpinner).setup(
            expirationFormats.map { it.expirationFormat },
            { getString(expirationFormats.first { format -> format.expirationFormat == it }.titleRes) },
            R.string.axs_sell_expire_option_default,
            { it == model.expirationType.value },
            (model.expirationType.value?.let {
                // indexOfFirst also yields -1 if the value is not in the list, so both cases start
                // with no selection.
                expirationFormats.indexOfFirst { format ->
                    format.expirationFormat == model.expirationType.value
                }
            } ?: -1)
        ) { model.expirationType.value = it }
        // Same wiring as the expiration spinner, fed by splitFormats. For example, AnyNumber gives
        // index 1 and a null split type gives -1.
        requireView().findViewById<ExtendSpinner>(R.id.axsSellTicketsSplitTypeSpinner).setup(
            splitFormats.map { it.splitFormat },
            { getString(splitFormats.first { format -> format.splitFormat == it }.titleRes) },
            R.string.axs_sell_split_option_default,
            { it == model.splitType.value },
            (model.splitType.value?.let {
                splitFormats.indexOfFirst { format ->
                    format.splitFormat == model.splitType.value
                }
            } ?: -1)
        ) { model.splitType.value = it }

        // price field
        val priceEditText =
            requireView().findViewById<TextInputLayout>(R.id.axsSellTicketsPrice).editText as CurrencyEditText
        // The order's region format is used both to parse typed text and to format the stored
        // Float back into the field.
        val currencyFormat = model.order.region.currencyFormat
        model.pricePerTicket.bind(
            this,
            requireView().findViewById<TextInputLayout>(R.id.axsSellTicketsPrice),
            { text ->
                try {
                    // Any exception from parsing becomes null, so unparsable text clears the price
                    // instead of crashing.
                    text?.let { currencyFormat.parse(it)?.toFloat() }
                } catch (ignored: Exception) {
                    null
                }
            },
            { it?.let { price -> currencyFormat.format(price) } },
            {
                // Maps the model's validation code to a field error. Only the value 3 produces a
                // message; every other code shows no error.
                when (it) {
                    3 -> getString(R.string.axs_sell_price_range_error)
                    else -> null
                }
            }
        )
        // Gives the edit text the same format the binding parses with, so what it displays
        // round-trips through parse.
        priceEditText.setFormat(currencyFormat)

        // message field
        model.message.bind(
            this,
            requireView().findViewById<TextInputLayout>(R.id.axsSellTicketsMessage)
        ) { null }

        // price range
        model.priceRange.let { range ->
            requireView().findViewById<TextView>(R.id.axsSellTicketsPriceRange)
                .makeVisibleOrInvisible(range != null)
            // With a range, the label shows both bounds and the price hint shows the minimum.
            // Without one, the label is made invisible but keeps its space.
            if (range != null) {
                // This takes the format from model.region, not model.order.region, and sets its
                // currency to the order's code before formatting. Currency.getInstance throws for
                // an unknown ISO code.
                val rangeCurrencyFormat = model.region.currencyFormat
                rangeCurrencyFormat.currency = Currency.getInstance(model.order.currencyCode)
                requireView().findViewById<TextView>(R.id.axsSellTicketsPriceRange).text =
                    getString(
                        R.string.axs_sell_price_range_format,
                        rangeCurrencyFormat.format(range.first),
                        rangeCurrencyFormat.format(range.second)
                    )
                requireView().findViewById<TextInputLayout>(R.id.axsSellTicketsPrice).hint =
                    getString(
                        R.string.axs_sell_price_per_ticket_range_placeholder_format,
                        rangeCurrencyFormat.format(range.first)
                    )
            }
        }
        // Tapping the range label opens a screen explaining the allowed price range.
        requireView().findViewById<TextView>(R.id.axsSellTicketsPriceRange).setOnClickListener {
            getNavController().navigate(R.id.action_axs_sell_tickets_to_price_range_explanation)
        }

        // tickets
        requireView().findViewById<RecyclerView>(R.id.axsSellTicketsList).apply {
            // A vertical, non-reversed list.
            layoutManager = LinearLayoutManager(this@SellTicketsFragment.context, RecyclerView.VERTICAL, false)
            // The header row takes Unit data and there is no footer; each ticket gets a selectable
            // row (no stable ids).
            adapter = HeaderFooterRecyclerViewAdapter(
                model.availableTickets.toList(),
                null,
                { TicketsHeaderHolder(it) },
                null,
                { TicketsHolder(it) },
            )
        }

        // step labels
        requireView().findViewById<TextView>(R.id.axsSellTicketsStepOne).apply {
            // The step labels are HTML strings, so they are set through setHtmlText rather than
            // plain text.
            setHtmlText(getString(R.string.axs_sell_step_one_label))
        }
        requireView().findViewById<TextView>(R.id.axsSellTicketsStepOneDescription).apply {
            setHtmlText(getString(R.string.axs_sell_step_one_which_seats_label))
        }
        requireView().findViewById<TextView>(R.id.axsSellTicketsStepTwo).apply {
            setHtmlText(getString(R.string.axs_sell_step_two_label))
        }

        // event card
        requireView().findViewById<AXSEventView>(R.id.axsSellTicketsEvent).fromEvent(
            model.order.event
        )

        // buttons
        requireView().findViewById<Button>(R.id.axsSellTicketsNextBtn).setOnClickListener {
            // While another step remains, nextMode advances and nothing else happens. Only on the
            // final step are the data validated, and invalid data leaves the user on this screen.
            if (model.nextMode()) {
                // go to the next step
            } else {
                if (model.validateData()) {
                    // Conversion is asynchronous. Navigation then waits for the Converted branch
                    // of the conversionStatus observer, which passes the converted ticket ids
                    // instead of the selected ones.
                    if (model.conversionRequired) {
                        askForConversion()
                    } else {
                        goNext(
                            R.id.action_axs_sell_tickets_to_choose_credit_card,
                            R.id.action_axs_sell_tickets_to_listing_details,
                            model.selectedTickets.map { ticket -> ticket.id }
                        )
                    }
                }
            }
        }

        // Each step shows the ticket list group, the options group, or both, according to its
        // flags. Hidden groups are gone, so the layout transitions above apply.
        model.mode.observe(viewLifecycleOwner) {
            requireView().findViewById<LinearLayout>(R.id.axsSellTicketsListGroup)
                .makeVisibleOrGone(it.ticketsEnabled)
            requireView().findViewById<LinearLayout>(R.id.axsSellTicketsOptionsGroup)
                .makeVisibleOrGone(it.detailsEnabled)
        }
        // The Next button is enabled exactly while the model reports valid data.
        model.isValid.observe(viewLifecycleOwner) {
            requireView().findViewById<Button>(R.id.axsSellTicketsNextBtn).isEnabled = it
        }
        // The progress overlay shows while loading, and the payload picks the follow-up. A failure
        // offers only a dismiss, a delay shows the in-progress dialog, and a success navigates on.
        model.conversionStatus.observe(viewLifecycleOwner) {
            requireView().findViewById<FrameLayout>(R.id.axsSellTicketsConversionProgress)
                .makeVisibleOrInvisible(it.isLoading)
            when (val status = it.data) {
                is SellTicketsViewModel.ConversionStatus.Failed -> {
                    AlertDialog.Builder(context)
                        .setMessage(R.string.axs_sell_conversion_alert_failed)
                        .setCancelable(false)
                        .setNeutralButton(R.string.axs_app_ok) { dialog, _ -> dialog.dismiss() }
                        .show()
                }

                is SellTicketsViewModel.ConversionStatus.Delayed -> {
                    showConversionInProgressAlert()
                }

                is SellTicketsViewModel.ConversionStatus.Converted -> {
                    // The status is cleared before order history is reloaded and navigation
                    // happens. LiveData replays its last value to new observers, so this keeps a
                    // held Converted from driving goNext again.
                    model.clearConversionStatus()
                    appModel.reloadOrderHistory()
                    goNext(
                        R.id.action_axs_sell_tickets_converted_to_choose_credit_card,
                        R.id.action_axs_sell_tickets_converted_to_listing_details,
                        status.convertedTicketsIds
                    )
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Continuing starts the conversion in the model, and its outcome arrives through
     * conversionStatus. Cancel simply closes the dialog, and the user stays on the final step.
     */
    private fun askForConversion(): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.axs_sell_conversion_alert_title)
            .setMessage(R.string.axs_sell_conversion_alert_message)
            .setPositiveButton(R.string.axs_sell_conversion_alert_contunue) { _, _ ->
                model.convertTicketsToDigital()
            }
            .setNegativeButton(R.string.axs_sell_conversion_alert_cancel, null)
            .show()
    }

    /**
     * Its only button reloads order history and then navigates up toward the order-details
     * destination, leaving this flow.
     */
    private fun showConversionInProgressAlert(): AlertDialog {
        return AlertDialog.Builder(context)
            .setMessage(R.string.axs_sell_conversion_alert_in_progress)
            .setNeutralButton(R.string.axs_sell_conversion_alert_ok) { _, _ ->
                appModel.reloadOrderHistory()
                getNavController().navigateUp(R.id.axs_order_details, true)
            }
            .show()
    }

    /**
     * The two destination ids let the direct path and the post-conversion path share this logic
     * with different navigation actions. The ids list becomes Sell.Options' ticket ids, which the
     * preview branch reads back as selectedTicketsIds.
     */
    private fun goNext(
        chooseCardFragmentId: Int,
        previewFragmentId: Int,
        convertedTicketsIds: List<String>
    ) {
        // The !! calls require price, expiration and split to be set. This is reached only after
        // validateData returned true, directly or before a conversion.
        val options = Sell.Options(
            model.order,
            model.pricePerTicket.value!!,
            model.expirationType.value!!,
            model.splitType.value!!,
            convertedTicketsIds,
            model.message.value
        )
        // Regions that support adding a credit card go to card selection first. Others go straight
        // to a preview of the listing with no card, passed as null.
        if (model.order.region.isCreditCardAddingSupported) {
            getNavController().navigate(
                chooseCardFragmentId,
                ChooseCreditCardViewModel(
                    model.order,
                    options,
                    model.selectedTickets.toList(),
                    model.onNotificationAction
                )
            )
        } else {
            val mode = ListingDetailsViewModel.Mode.Preview(options, null)
            getNavController().navigate(
                previewFragmentId,
                ListingDetailsViewModel(
                    mode,
                    model.selectedTickets.toList(),
                    mode.options.selectedTicketsIds,
                    model.onNotificationAction
                )
            )
        }
    }

    /**
     * Adapts ExtendSpinner to a typed list: values supplies the items, getTxt the shown text, and
     * noSelectionTxtId the placeholder row. selector is passed as filterOutSelectedItems, and
     * selectedIdx is applied last, after the listener is attached.
     */
    private fun <T : Any> ExtendSpinner.setup(
        values: List<T>,
        getTxt: (T) -> String,
        @StringRes noSelectionTxtId: Int,
        selector: (T) -> Boolean,
        selectedIdx: Int,
        selectListener: (T) -> Unit
    ) {
        setUpSpinner(
            items = values,
            getNoSelectionView = {
                val view = context.inflate(R.layout.axs_template_spinner_list_item_no_selection, it, false)
                view.findViewById<TextView>(R.id.axsListItemNoSelection).apply {
                    text = getString(noSelectionTxtId)
                }

                view
            },
            getSelectedItemText = { getTxt(it) },
            filterOutSelectedItems = { selector(it) }
        )
        // The spinner's listener hands back an untyped item. The cast is unchecked but holds
        // because items is the same list of T.
        @Suppress("UNCHECKED_CAST")
        setOnSelectionChangedListener { item, _ -> selectListener(item as T) }
        selection = selectedIdx
    }

    /**
     * List order sets both the dropdown order and the indices computed in onViewCreated. getTxt
     * looks titles up here, so every enum value offered must appear exactly once.
     */
    private val expirationFormats = listOf(
        ExpirationFormatInfo(
            AXSOfferListing.ExpirationFormat.AtEventStartTime,
            R.string.axs_sell_expire_option_at_start_event
        ),
        ExpirationFormatInfo(
            AXSOfferListing.ExpirationFormat.OneDayBeforeEvent,
            R.string.axs_sell_expire_option_one_day_event
        ),
        ExpirationFormatInfo(
            AXSOfferListing.ExpirationFormat.OneDayFromNow,
            R.string.axs_sell_expire_option_one_day_now
        ),
        ExpirationFormatInfo(
            AXSOfferListing.ExpirationFormat.OneHourAfterEventStart,
            R.string.axs_sell_expire_option_one_hour_start_event
        ),
        ExpirationFormatInfo(
            AXSOfferListing.ExpirationFormat.OneHourBeforeEvent,
            R.string.axs_sell_expire_option_one_hour_event
        ),
        ExpirationFormatInfo(
            AXSOfferListing.ExpirationFormat.OneWeekFromNow,
            R.string.axs_sell_expire_option_one_week_now
        )
    )

    /**
     * The split options follow the same rules as expirationFormats: order gives the index, and
     * each format maps to one title string.
     */
    private val splitFormats = listOf(
        SplitFormatInfo(
            AXSOfferListing.SplitFormat.AllTogether,
            R.string.axs_sell_split_option_sell_all
        ),
        SplitFormatInfo(
            AXSOfferListing.SplitFormat.AnyNumber,
            R.string.axs_sell_split_option_sell_any
        ),
        SplitFormatInfo(
            AXSOfferListing.SplitFormat.OnlyEven,
            R.string.axs_sell_split_option_sell_only_even
        ),
    )

    /**
     * Pairs an expiration enum value with the string resource used as its label.
     */
    private data class ExpirationFormatInfo(
        val expirationFormat: AXSOfferListing.ExpirationFormat,
        @StringRes val titleRes: Int
    )

    /**
     * Pairs a split enum value with the string resource used as its label.
     */
    private data class SplitFormatInfo(
        val splitFormat: AXSOfferListing.SplitFormat,
        @StringRes val titleRes: Int
    )

    /**
     * The header row only inflates its layout with Unit data. As a nested, non-inner class it has
     * no access to the fragment's model.
     */
    class TicketsHeaderHolder(parent: ViewGroup) :
        SimpleViewHolder<Unit>(R.layout.axs_tickets_selectable_ticket_header, parent)

    /**
     * Inner, so each row can read and update the fragment's model selection.
     */
    inner class TicketsHolder(parent: ViewGroup) :
        SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_selectable_ticket_item, parent) {
        init {
            // The listener is set once per holder and reads itemData at click time, so a recycled
            // holder reports whichever ticket it currently shows. Before the first bind, itemData
            // is null and the change is ignored.
            containerView.findViewById<CheckBox>(R.id.axsListItemSelectableTicketChecked)
                .setOnCheckedChangeListener { _, isChecked ->
                    itemData?.let { ticket -> model.changeTicketSelection(ticket, isChecked) }
                }
        }

        override fun bind(item: AXSTicket) {
            super.bind(item)

            containerView.findViewById<DoubleTextLayout>(R.id.axsListItemSelectableTicketSection)
                .apply {
                    // The section is the main text, and the ticket's price code sits beneath it as
                    // secondary text.
                    primaryText = item.section
                    secondaryText = item.priceCode
                }
            containerView.findViewById<TextView>(R.id.axsListItemSelectableTicketRow).apply {
                text = item.row
            }
            containerView.findViewById<TextView>(R.id.axsListItemSelectableTicketSeat).apply {
                text = item.seat
            }
            // The listener set in init fires on this programmatic isChecked change too; it then
            // calls changeTicketSelection with the value already in selectedTickets, so a recycled row only
            // re-applies the selection state the model already holds.
            containerView.findViewById<CheckBox>(R.id.axsListItemSelectableTicketChecked).apply {
                isChecked = model.selectedTickets.contains(item)
            }
        }
    }
}
