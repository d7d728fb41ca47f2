/*
 * Drives the screen for putting an order's tickets up for sale: the user picks tickets from the
 * sellable ones and fills in expiration, split, message and a price per ticket. Every form change,
 * mode change or ticket toggle re-runs validate(), which updates isValid according to the current
 * Mode. Orders with many tickets use a two-step flow: TicketsOnly, then DetailsOnly, via nextMode
 * and prevMode. For Veritix orders, convertTicketsToDigital asks the repository to convert the
 * selected tickets, then polls until they are converted or a timeout ends. It publishes Converted,
 * Failed or Delayed through conversionStatus.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.tickets.TicketsRepository
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.AXSOfferListing
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.content.tickets.Tickets
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class SellTicketsViewModel(
    val order: AXSOrder,
    val onNotificationAction: ((Tickets.Notification) -> Unit)? = null,
    private val ticketsRepository: TicketsRepository = AXSSDK.user.tickets,
    localesRepository: LocalesRepository = AXSSDK.locales
) : BaseViewModel() {
    private val inputForm = InputForm()

    val isValid = AppLiveData(false)

    companion object {
        // One error code covers both a missing price and a price outside priceRange.
        const val CODE_WRONG_PRICE_RANGE = 3

        // With 3 or more sellable tickets the screen starts in TicketsOnly; with 0 to 2 it starts
        // in Compact.
        private const val TICKETS_COUNT_FOR_EXPANDED_MODE = 3

        // The poll loop gives up after 30 s and waits 5 s between attempts, so it makes roughly
        // six checks at most.
        private const val CONVERSION_CHECK_TIMEOUT = 30000L

        private const val INTERVAL_BETWEEN_CONVERSION_CHECKS = 5000L
    }

    sealed class ConversionStatus {
        data class Converted(val convertedTicketsIds: List<String>) : ConversionStatus()

        object Failed : ConversionStatus()

        object Delayed : ConversionStatus()
    }

    val conversionStatus = LoadableLiveData<ConversionStatus?>(null)
    
    val conversionRequired = order.system == AXSOrder.System.Veritix

    val region = localesRepository.region

    val expirationType = inputForm.register<AXSOfferListing.ExpirationFormat?>(null).require { notNull() }
    val splitType = inputForm.register<AXSOfferListing.SplitFormat?>(null).require { notNull() }

    val message = inputForm.register("")

    // List of user's available tickets
    val availableTickets = order.tickets.filter { it.status.isAvailable && it.canSell }

    // List of tickets which are selected by user and should be put on sale
    val selectedTickets = HashSet<AXSTicket>()

    // Allowed price range, taken from the first available ticket (UK orders only)
    val priceRange =
        if (order.region == LocalesRepository.RegionData.UK) {
            // The range exists only when the first ticket has both bounds; for example, min 10 and
            // max 50 give 10.0f to 50.0f.
            val ticket = availableTickets.firstOrNull()
            ticket?.minPrice?.let { minPrice ->
                ticket.maxPrice?.let { maxPrice ->
                    minPrice.toFloat() to maxPrice.toFloat()
                }
            }
        } else null

    val pricePerTicket = inputForm.register<Float?>(null)
        .require { notNull(CODE_WRONG_PRICE_RANGE) }
        .validateBy {
            // A null price fails this check as well.
            check(CODE_WRONG_PRICE_RANGE) { price ->
                // Without a known range any price is accepted
                price != null && (priceRange == null ||
                        price >= priceRange.first && price <= priceRange.second)
            }
        }

    /**
     * The flags say which parts of the form the step shows; only Compact shows both.
     */
    enum class Mode(val ticketsEnabled: Boolean, val detailsEnabled: Boolean) {
        Compact(true, true),
        TicketsOnly(true, false),
        DetailsOnly(false, true)
    }

    val mode = AppLiveData(
        if (availableTickets.size < TICKETS_COUNT_FOR_EXPANDED_MODE) Mode.Compact else Mode.TicketsOnly
    )

    init {
        inputForm.setOnChangeListener { validate() }
        // observeForever is never removed here, so validate keeps running for the lifetime of this
        // object.
        mode.observeForever { validate() }
    }

    private fun validate() {
        // A null mode falls into the else branch, which needs both a ready form and at least one
        // ticket.
        isValid.value = when (mode.value) {
            Mode.TicketsOnly -> selectedTickets.isNotEmpty()
            Mode.DetailsOnly -> inputForm.isReady
            else -> inputForm.isReady && selectedTickets.isNotEmpty()
        }
    }

    // Used when ticket is selected/deselected by user in UI
    fun changeTicketSelection(ticket: AXSTicket, selected: Boolean) {
        // Because this is a HashSet, selecting a ticket twice keeps one entry, and removing an
        // absent ticket does nothing.
        if (selected) selectedTickets.add(ticket) else selectedTickets.remove(ticket)
        validate()
    }

    /**
     * The result is the converted ticket ids, or null if 30 s pass first.
     */
    private suspend fun checkConversionStatus(tickets: List<AXSTicket>) = withTimeoutOrNull(CONVERSION_CHECK_TIMEOUT) {
        var checkedTicketsIds: List<String>? = null

        while (checkedTicketsIds == null) {
            val checkingResponse = ticketsRepository.checkConversionStatus(order, tickets).data

            // Null data, a failed response or any unconverted ticket all lead to another attempt
            // after the pause.
            if (checkingResponse?.isSuccess == true) {
                val statuses = checkingResponse.statuses

                // We got full response and all tickets are converted
                if (statuses != null && statuses.all { it.isConverted })
                    checkedTicketsIds = statuses.map { it.ticketId }
            }

            // Not all tickets are converted yet, so try again after a pause
            if (checkedTicketsIds == null) delay(INTERVAL_BETWEEN_CONVERSION_CHECKS)
        }

        checkedTicketsIds
    }

    fun clearConversionStatus() {
        conversionStatus.setValue(null)
    }

    fun convertTicketsToDigital() {
        conversionStatus.load(scope) {
            val tickets = selectedTickets.toList()
            // If the conversion request returns no data, the result is Failed and no polling
            // happens.
            ticketsRepository.convertTicketsToFlash(order, tickets).data ?: return@load ConversionStatus.Failed

            val checkedTicketsIds = checkConversionStatus(tickets)

            if (checkedTicketsIds != null) {
                ConversionStatus.Converted(checkedTicketsIds)
            } else {
                // Delayed means the conversion was accepted but not confirmed before the timeout.
                ConversionStatus.Delayed
            }
        }
    }

    /**
     * Moves forward only from TicketsOnly; in Compact or DetailsOnly it returns false so the
     * caller can handle the step itself.
     */
    fun nextMode(): Boolean {
        if (mode.value == Mode.TicketsOnly) {
            mode.value = Mode.DetailsOnly
            return true
        }

        return false
    }

    fun prevMode(): Boolean {
        if (mode.value == Mode.DetailsOnly) {
            mode.value = Mode.TicketsOnly
            return true
        }

        return false
    }

    /**
     * Unlike isReady, which feeds validate(), this runs the form's full validation before reading
     * the result.
     */
    fun validateData(): Boolean {
        inputForm.validate()
        return inputForm.isValid
    }
}
