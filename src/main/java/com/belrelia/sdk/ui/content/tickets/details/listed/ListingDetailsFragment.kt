/*
 * Shows one ticket listing in detail: which seats it covers, the event, when it was created and
 * when it expires, the price breakdown, the notes and an optional payment card, with buttons to
 * retract the listing or list the tickets. onViewCreated first fills the seat and event views from
 * model.tickets and model.mode. It then observes two streams. model.data switches between the
 * loading, error and content states and calls initWithData once data exists.
 * model.operationProgress reports retract or list results, shows a confirmation dialog, then
 * refreshes the order history and returns to order details. The buttons only start the view-model
 * calls, and results come back through operationProgress.
 */
package com.belrelia.sdk.ui.content.tickets.details.listed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.AXSCreditCard
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.utils.sameBy
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.Services
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisible
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.content.tickets.sell.cards.Cards
import com.belrelia.sdk.ui.data.DateFormatStyle
import com.belrelia.sdk.ui.data.dateFormatter
import com.belrelia.sdk.ui.data.timeFormatter
import com.belrelia.sdk.ui.template.AXSEventView

import java.util.Currency

internal class ListingDetailsFragment : BaseFragment() {
	/**
	 * Built once per fragment and reused to format both the created and the expiry timestamps.
	 */
	private val eventDateFormat = Services.INSTANCE.dateFormatter(DateFormatStyle.Medium, true)
	private val eventTimeFormat = Services.INSTANCE.timeFormatter(DateFormatStyle.Medium, true)

	/**
	 * lazy defers the lookup until first access, which happens in onViewCreated or in the back
	 * handler.
	 */
	private val model: ListingDetailsViewModel by lazy {
		getViewModel(ListingDetailsViewModel::class, null)
	}

	private val appModel: AppViewModel by lazy {
		// Obtained from the hosting activity rather than this fragment. activity!! throws if the
		// fragment is detached on first access.
		activity!!.getViewModel(AppViewModel::class, null)
	}

	init {
		configureFragment {
			layout = R.layout.axs_tickets_listing_details_fragment
			title = R.string.axs_listing_details_title
			homeIcon = R.drawable.axs_ic_toolbar_back
			toolbarVisible = true
			botBarVisible = false
		}
	}

	/**
	 * A null card hides the whole card block and returns early. The else branch re-shows it, so a
	 * later call with a card restores the block.
	 */
	private fun initCreditCard(card: AXSCreditCard?) {
		if (card == null) {
			requireView().findViewById<ConstraintLayout>(R.id.axsListingDetailsCardInfo).makeGone()
			return
		} else {
			requireView().findViewById<ConstraintLayout>(R.id.axsListingDetailsCardInfo).makeVisible()
		}

		// The year is cut to two digits, so 2027 % 100 gives 27.
		requireView().findViewById<TextView>(R.id.axsListingDetailsCreditCardExpiration).text =
			getString(
				R.string.axs_credit_card_expiration_date_format,
				card.expirationMonth, card.expirationYear % 100
			)

		val data = Cards.getCardTypeData(card.type)
		requireView().findViewById<TextView>(R.id.axsListingDetailsCreditCardName).text =
			getString(
				R.string.axs_credit_card_title_format,
				getString(data.titleRes), card.lastDigits
			)

		// The icon is set only when the card type has one. The next statement hides the image
		// otherwise, so no stale icon stays visible.
		data.iconRes?.let {
			requireView().findViewById<ImageView>(R.id.axsListingDetailsCreditCardImg)
				.setImageResource(it)
		}
		requireView().findViewById<ImageView>(R.id.axsListingDetailsCreditCardImg)
			.makeVisibleOrGone(data.iconRes != null)

		// "Change" does not open a picker here; it simply navigates up to the previous screen.
		requireView().findViewById<Button>(R.id.axsListingDetailsCreditCardChangeBtn)
			.setOnClickListener {
				navigateUp()
			}
	}

	private fun initWithData(info: ListingDetailsViewModel.ListingInfo) {
		val currencyFormat = model.region.currencyFormat
		// Sets the currency before any amount below is formatted, so every price uses the order's
		// currency. Currency.getInstance throws for an unknown code.
		currencyFormat.currency = Currency.getInstance(model.mode.order.currencyCode)

		// The status line is hidden when there is no creation date, but its text is still set
		// below.
		requireView().findViewById<TextView>(R.id.axsListingDetailsStatus).makeVisibleOrGone(info.created.date != null)

		requireView().findViewById<TextView>(R.id.axsListingDetailsStatus).text =
			getString(
				R.string.axs_listing_details_created_date_format,
				info.created.format(eventDateFormat), info.created.format(eventTimeFormat)
			)

		requireView().findViewById<TextView>(R.id.axsListingDetailsExpiration).text =
			getString(
				R.string.axs_listing_details_expiration_date_format,
				info.expires.format(eventDateFormat), info.expires.format(eventTimeFormat)
			)

		requireView().findViewById<TextView>(R.id.axsListingDetailsMyPrice).text =
			currencyFormat.format(info.pricePerTicket)

		// The quantity comes from the ticket list held by the view model, not from the listing
		// info.
		requireView().findViewById<TextView>(R.id.axsListingDetailsQuantity).text =
			model.tickets.count().toString()

		requireView().findViewById<TextView>(R.id.axsListingDetailsSubtotal).text =
			currencyFormat.format(info.purchasePrice)

		// Fees and taxes are shown as negative amounts
		requireView().findViewById<TextView>(R.id.axsListingDetailsTaxOnFeeLabel).makeVisibleOrGone(model.mode.order.region != LocalesRepository.RegionData.UK)
		// For example, a fee of 2.5 is formatted as -2.5 in the order currency.
		requireView().findViewById<TextView>(R.id.axsListingDetailsConnectionFee).text =
			currencyFormat.format(info.connectionFee * -1.0)

		// The tax-on-fee row and the admission-tax row below are hidden for UK-region orders.
		requireView().findViewById<TextView>(R.id.axsListingDetailsTaxOnFee).makeVisibleOrGone(model.mode.order.region != LocalesRepository.RegionData.UK)
		requireView().findViewById<TextView>(R.id.axsListingDetailsTaxOnFee).text =
			currencyFormat.format(info.taxOnFee * -1.0)

		requireView().findViewById<TextView>(R.id.axsListingDetailsAdmissionTaxLabel).makeVisibleOrGone(model.mode.order.region != LocalesRepository.RegionData.UK)
		requireView().findViewById<TextView>(R.id.axsListingDetailsAdmissionTax).makeVisibleOrGone(model.mode.order.region != LocalesRepository.RegionData.UK)
		requireView().findViewById<TextView>(R.id.axsListingDetailsAdmissionTax).text =
			currencyFormat.format(info.admissionTax * -1.0)

		requireView().findViewById<TextView>(R.id.axsListingDetailsTotalPrice).text =
			currencyFormat.format(info.totalPrice)

		requireView().findViewById<TextView>(R.id.axsListingDetailsNotes).text = info.notes
	}

	/**
	 * For Veritix orders, back navigates up to axs_order_details instead of using the default
	 * handling.
	 */
	override fun onBackPressed(): Boolean = if (model.mode.order.system == AXSOrder.System.Veritix) {
		getNavController().navigateUp(R.id.axs_order_details, true)
	} else super.onBackPressed()
	/**
	 * The toolbar home icon behaves exactly like back.
	 */
	override fun onHomePressed(): Boolean = onBackPressed()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// sameBy decides between the "multiple sections" label and the first ticket's section.
		// first() throws on an empty list, so at least one ticket is required. Rows are handled
		// the same way below.
		requireView().findViewById<TextView>(R.id.axsListingDetailsSection).text =
			if (!model.tickets.sameBy { it.section }) getString(R.string.axs_mixed_tickets_multiple_sections)
			else model.tickets.first().section
		requireView().findViewById<TextView>(R.id.axsListingDetailsRow).text =
			if (!model.tickets.sameBy { it.row }) getString(R.string.axs_mixed_tickets_multiple_rows)
			else model.tickets.first().row
		// After sorting by seat, more than one ticket shows as lowest-highest, e.g. "3-6". Gaps
		// inside that range are not shown.
		val seats = model.tickets.sortedBy { it.seat }
		requireView().findViewById<TextView>(R.id.axsListingDetailsSeat).text =
			if (seats.count() > 1) seats.first().seat + '-' + seats.last().seat
			else seats.first().seat

		requireView().findViewById<AXSEventView>(R.id.axsListingDetailsEventInfo)
			.fromEvent(model.mode.order.event)

		// Runs on every emission. The reload listener is reattached each time, and initWithData
		// reruns whenever a non-loading state carries data.
		model.data.observe(this) {
			requireView().findViewById<ProgressBar>(R.id.axsLoadableScreenProgress)
				.makeVisibleOrGone(it.isLoading)

			// The error group appears only when loading has finished without data.
			requireView().findViewById<Group>(R.id.axsLoadableScreenErrorGroup)
				.makeVisibleOrGone(!it.isLoading && it.data == null)
			requireView().findViewById<Button>(R.id.axsLoadableScreenReloadBtn)
				.setOnClickListener { model.reload() }

			requireView().findViewById<LinearLayout>(R.id.axsListingDetailsContent)
				.makeVisibleOrGone(!it.isLoading && it.data != null)

			if (!it.isLoading && it.data != null) {
				initWithData(it.data!!)
			}
		}

		// Shares the progress bar with model.data, so either stream can show or hide it.
		model.operationProgress.observe(this) {
			requireView().findViewById<ProgressBar>(R.id.axsLoadableScreenProgress)
				.makeVisibleOrGone(it.isLoading)

			// Once the operation has finished, refresh the order history and return to the order details
			if (!it.isLoading && it.data != null) {
				// setCancelable(false) means OK is the only way out. It reloads the
				// activity-scoped order history before navigating, so the details screen shows the
				// changed listing.
				AlertDialog.Builder(requireContext())
					.setTitle(R.string.axs_listing_details_title)
					.setCancelable(false)
					.setPositiveButton(android.R.string.ok) { _, _ ->
						appModel.reloadOrderHistory()
						getNavController().navigateUp(R.id.axs_order_details, true)
					}
					.show()
			}
		}

		// Only triggers the view model; the outcome arrives through operationProgress.
		requireView().findViewById<Button>(R.id.axsListingDetailsRetractBtn)
			.setOnClickListener {
				model.retract()
			}

		requireView().findViewById<Button>(R.id.axsListingDetailsListBtn)
			.setOnClickListener {
				model.listTicketsForSale()
			}

		// A card exists only in Preview mode. Any other mode passes null, which hides the card
		// block.
		initCreditCard((model.mode as? ListingDetailsViewModel.Mode.Preview)?.card)
	}
}
