/*
 * Drives a ticket-listing details screen in one of two modes: previewing a new resale listing
 * built from sell options, or reviewing a listing that already exists. On creation it fetches
 * seller fees for the mode's price, ticket ids and region, then merges them with the mode's dates
 * and notes into a ListingInfo published through data. listTicketsForSale acts only in Preview
 * mode and retract only in Review mode; each reports through operationProgress and gives an Error
 * in the other mode. A successful call fires OrderHistoryInvalidated before reporting Success.
 */
package com.belrelia.sdk.ui.content.tickets.details.listed

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.tickets.TicketsRepository
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.AXSCreditCard
import com.belrelia.sdk.core.models.AXSOfferListing
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSTime
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.tickets.Tickets
import com.belrelia.sdk.ui.content.tickets.sell.Sell

class ListingDetailsViewModel(
    val mode: Mode,
    val tickets: List<AXSTicket>,
    private val ticketsIds: List<String>,
    val onNotificationAction: ((Tickets.Notification) -> Unit)? = null,
    private val ticketsRepository: TicketsRepository = AXSSDK.user.tickets,
    localesRepository: LocalesRepository = AXSSDK.locales
) : BaseViewModel() {

    /**
     * Holds the values both modes show, so reload can read them without checking which subclass it
     * has.
     */
    sealed class Mode(
        val order: AXSOrder,
        val pricePerTicket: Float,
        val created: AXSTime,
        val expires: AXSTime,
        val notes: String?
    ) {
        /**
         * Created is the moment this object is built, and expiry is worked out from the chosen
         * expiration format, measured from now and the event's start date.
         */
        class Preview(
            val options: Sell.Options,
            val card: AXSCreditCard?
        ) : Mode(
            options.order,
            options.pricePerTicket,
            AXSTime(),
            options.expirationFormat.toDate(AXSTime.now, options.order.event.startDate),
            options.message
        )

        /**
         * Every shared value comes from the existing listing.
         */
        class Review(
            order: AXSOrder,
            val listing: AXSOfferListing
        ) : Mode(
            order,
            listing.pricePerTicket,
            listing.createdDate,
            listing.expiryDate,
            listing.sellerNotes
        )
    }

    data class ListingInfo(
        val created: AXSTime,
        val expires: AXSTime,
        val pricePerTicket: Float,
        val purchasePrice: Float,
        val connectionFee: Float,
        val taxOnFee: Float,
        val admissionTax: Float,
        val totalPrice: Float,
        val notes: String?
    )

    sealed class OperationResult {
        object Success : OperationResult()

        data class Error(
            val message: String? = null
        ) : OperationResult()
    }

    /**
     * Holds null until fees load, and stays null when the fee lookup returns no data.
     */
    val data = LoadableLiveData<ListingInfo?>(null)
    val operationProgress = LoadableLiveData<OperationResult?>(null)
    val region = localesRepository.region

    /**
     * Fees are requested as soon as the view model is built, so there is no need to call reload
     * first.
     */
    init {
        reload()
    }

    fun listTicketsForSale() {
        operationProgress.load(scope) {
            if (mode is Mode.Preview) {
                val response = ticketsRepository.listTicketsForSale(
                    mode.pricePerTicket,
                    mode.order,
                    ticketsIds,
                    mode.options.splitFormat,
                    mode.options.expirationFormat,
                    mode.notes
                ).execute()

                // Success depends only on a non-null data payload, and the error message passed on
                // may itself be null.
                if (response.data != null) {
                    onNotificationAction?.invoke(Tickets.Notification.OrderHistoryInvalidated)
                    OperationResult.Success
                } else {
                    val errorMessage = response.error?.message
                    OperationResult.Error(errorMessage)
                }
            } else {
                // Called in Review mode, this gives an Error with no message.
                OperationResult.Error()
            }
        }
    }

    fun reload() {
        data.load(scope) {
            val sellerFees = ticketsRepository.getSellerFees(
                mode.pricePerTicket,
                ticketsIds,
                mode.order.region.regionId
            ).data

            // With no fee data, the let yields null, so data is loaded with null.
            sellerFees?.let {
                ListingInfo(
                    mode.created,
                    mode.expires,
                    mode.pricePerTicket,
                    it.purchasePrice,
                    it.connectionFee,
                    it.salesTaxOnFee,
                    it.admissionTax,
                    it.totalPrice,
                    mode.notes
                )
            }
        }
    }

    fun retract() {
        operationProgress.load(scope) {
            if (mode is Mode.Review) {
                val result = ticketsRepository.retractListing(mode.listing, mode.order).execute()

                if (result.data != null) {
                    onNotificationAction?.invoke(Tickets.Notification.OrderHistoryInvalidated)
                    OperationResult.Success
                } else {
                    // Unlike listing, a failed retraction passes on no message from the
                    // repository.
                    OperationResult.Error()
                }
            } else {
                OperationResult.Error()
            }
        }
    }
}
