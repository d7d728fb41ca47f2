package com.dranotix.presencesdk

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

/**
 * Interface to handle ticket module policies.
 */

interface PresenceModuleDelegate {
    /**
     * Allows you to provide modules that will appear at the configuration you choose (Top, Lower, Bottom).
     *
     * To specify the placement its required to modify the moduleType property of ModuleBase.
     *
     * @param order
     *
     * @return LiveData of custom modules
     */
    fun getCustomModulesLiveData(order: PresenceOrder): LiveData<List<ModuleBase>>

    /**
     * Called when the user presses an action button; does nothing by default.
     */
    fun userDidPressActionButton(
        eventId: String?,
        venueId: String?,
        order: PresenceEventOrders?
    ) {
    }

    /**
     * Order Data pass to the Module Delegate
     * @param eventId: Id of the event associated with the order
     * @param venueId: Id of the venue associated with the order
     * @param orderInfo: Identifiers and location of the order
     * @param tickets: List of the PresenceTickets
     */
    data class PresenceOrder(
        val eventId: String,
        val venueId: String,
        val orderInfo: OrderInfo,
        val tickets: List<PresenceTicket>
    )

    /**
     * Only the four Boolean flags are non-null; every other field may be null.
     */
    data class PresenceTicket(
        /** Identifier of the ticket */
        val identifier: String?,

        /** Identifier of the event to which this ticket belongs */
        val eventIdentifier: String?,

        /** External Identifier of the event */
        val externalEventIdentifier: String?,

        /** Name of the event to which this ticket belongs */
        val eventName: String?,

        val eventCode: String?,

        val paramRef: String?,

        val ticketType: String?,

        /** Description of the ticket */
        val ticketDescription: String?,

        val isHostTicket: Boolean,

        val isStreamingTicket: Boolean,

        val isThirdPartyResale: Boolean,

        val ticketTextLines: List<String>?,

        val termsAndConditions: String?,

        /** Branding object in case its a Host ticket */
        val hostBranding: TmxEventTicketsResponseBody.HostBranding?,

        val vipColor: String?,

        val vipText: String?,

        /** Entrance identifier */
        val entryGate: String?,

        /** Information about the seat */
        val sectionName: String?,
        val rowName: String?,
        val seatName: String?,
        val seatType: String?,
        val seatFrom: String?,
        val seatThru: String?,

        val deliveryInfo: PresenceDelivery?,

        val deliveryServiceType: String?,

        val barcodeRenderStatus: String?,

        /** Availability status of the transfer for this ticket */
        val transferAvailabilityStatus: String?,

        /** Availability status of the resale for this ticket */
        val resaleAvailabilityStatus: String?,

        /** orderIdentifier */
        val orderIdentifier: String?,

        val isOrdersApi: Boolean,

        val orderStatus: String?,

        val purchaseDate: String?,

        val ticketFees: List<PresenceTicketFee>?,

        val originalTicketPrice: Double?
    )

    /**
     * Every fee field is nullable, so amount and currency can be absent independently.
     */
    data class PresenceTicketFee(
        val feeDescription: String?,
        val type: String?,
        val amount: Double?,
        val currency: String?
    )

    data class PresenceDelivery(
        val status: String?,
        val source: DeliverySource,
        val deliveryDate: String?,
        val segmentType: String?,
        val descriptionLine1: String?,
        val descriptionLine2: String?,
        val descriptionLine3: String?,
        val displayMessage: String?
    )

    /**
     * UNKNOWN is the member to use for any delivery source outside the other four, since the
     * source field of PresenceDelivery is non-null.
     */
    enum class DeliverySource {
        FLASH,
        UPS,
        WILLCALL,
        MOBILETRANSFER,
        UNKNOWN
    }

    /**
     * Coordinates are Float, so they hold about seven significant digits rather than the precision
     * of a Double.
     */
    data class LatLng(val latitude: Float, val longitude: Float) : Parcelable {
        /**
         * The companion object is named CREATOR so Android finds it as the static CREATOR field
         * that Parcelable requires for unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<LatLng> {
            /**
             * Kotlin evaluates constructor arguments left to right, so the first float read
             * becomes latitude and the second longitude, matching writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) =
                LatLng(parcel.readFloat(), parcel.readFloat())

            /**
             * Slots start as null; the framework fills them as it unparcels each element.
             */
            override fun newArray(size: Int) = arrayOfNulls<LatLng>(size)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Fields are written in a fixed order, latitude then longitude, and createFromParcel
            // reads them back in that same order; swapping either side silently exchanges the two
            // coordinates.
            parcel.writeFloat(latitude)
            parcel.writeFloat(longitude)
        }
    }

    /**
     * Only encodedOrderIdentifier and latLng may be null; both order identifiers are required
     * strings.
     */
    data class OrderInfo(val orderIdentifier: String, val displayableOrderIdentifier: String,val encodedOrderIdentifier:String?, val latLng: LatLng?)
}
