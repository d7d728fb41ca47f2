/*
 * Gson model of the tickets API's answer for an event. It holds the top-level lists and nested
 * types for the ticket, its delivery, prices, branding and failures. Every type has defaults for
 * all of its fields, so a missing key leaves the default in place. Every type is Serializable, so
 * an instance can go through Java serialization as a whole. fromJson turns text into the body
 * through a type token. EventTicket adds readers that work values out of raw fields: labels after
 * overrides, seat number, general admission, delayed delivery, time left to delivery and VIP
 * colour.
 */
package com.dranotix.tickets.event_tickets

import android.graphics.Color
import com.dranotix.tickets.common.ErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The body of the tickets API's answer for an event: its tickets, the tickets that failed to load
 * and the host orders that were voided.
 */
data class TmxEventTicketsResponseBody(
    @JvmField @SerializedName("tickets") var tickets: MutableList<EventTicket>? = null,
    @JvmField @SerializedName("failed_tickets") var failedTickets: List<FailedTicket>? = null,
    @JvmField @SerializedName("voided_orders") var voidedOrders: MutableList<HostVoidedOrder>? = null,
    @JvmField @SerializedName("polling_orders") var pollingOrders: MutableList<String>? = null
) : Serializable {

    /**
     * Whether a ticket of this event enters with a rotating barcode, which needs the secure
     * entry clock in step with the server.
     */
    fun hasRotatingEntryTicket(): Boolean = tickets?.any {
        // segmentType may be null. let still runs on null and equals(null, ignoreCase) is false,
        // so a ticket with no delivery never counts as rotating. An empty or null ticket list
        // gives false.
        it.mDelivery?.segmentType.let { type ->
            "ROTATING_SYMBOLOGY".equals(type, ignoreCase = true) || "NFC_ROTATING_SYMBOLOGY".equals(type, ignoreCase = true)
        }
    } == true

    /**
     * Returns the field's own list, so a change made through it changes the body.
     */
    fun getTickets(): MutableList<EventTicket>? = tickets

    /**
     * Returns the "failed_tickets" list as parsed, or null when the response had none.
     */
    fun getFailed(): List<FailedTicket>? = failedTickets

    /**
     * Returns the field's own mutable list of voided host orders.
     */
    fun getVoidedOrders(): MutableList<HostVoidedOrder>? = voidedOrders

    companion object {
        /**
         * The parsed body, or null when the text is empty or not a tickets body.
         */
        @JvmStatic
        fun fromJson(response: String?): TmxEventTicketsResponseBody? = try {
            // Gson returns null for null or empty input. Malformed JSON raises
            // JsonSyntaxException, a JsonParseException, which is caught below.
            Gson().fromJson<TmxEventTicketsResponseBody>(response, TmxEventTicketsResponseBodyToJsonType().type)
        } catch (e: JsonParseException) {
            null
        }
    }

    /**
     * One ticket as the API sends it. Fields marked with SerializedName take those JSON keys. The
     * last three have no annotation, so Gson maps them under their Kotlin names.
     */
    data class EventTicket(
        @JvmField @SerializedName("ticket_id") var mTicketId: String? = null,
        @JvmField @SerializedName("event_id") var mEventId: String? = null,
        @JvmField @SerializedName("event_code") var mEventCode: String? = null,
        @JvmField @SerializedName("event_name") var mEventName: String? = null,
        @JvmField @SerializedName("event_description") var mEventDescription: String? = null,
        @JvmField @SerializedName("event_image") var mEventImageLink: String? = null,
        @JvmField @SerializedName("event_date") var mEventDate: TmxEventListResponseBody.EventDate? = null,
        @JvmField @SerializedName("venue") var mVenue: String? = null,
        @JvmField @SerializedName("venue_details") var mVenueDetails: String? = null,
        @JvmField @SerializedName("artist_id") var mArtistId: String? = null,
        @JvmField @SerializedName("artist_name") var mArtistName: String? = null,
        @JvmField @SerializedName("source") var source: EventSource? = null,
        @JvmField @SerializedName("ticket_type") var mTicketType: String? = null,
        @JvmField @SerializedName("ticket_type_description") var mTicketTypeDescription: String? = null,
        @JvmField @SerializedName("section_label") var mSectionLabel: String? = null,
        @JvmField @SerializedName("row_label") var mRowLabel: String? = null,
        @JvmField @SerializedName("seat_label") var mSeatLabel: String? = null,
        @JvmField @SerializedName("section_label_override") var mSectionLabelOverride: SuppressedLabel? = null,
        @JvmField @SerializedName("row_label_override") var mRowLabelOverride: SuppressedLabel? = null,
        @JvmField @SerializedName("seat_label_override") var mSeatLabelOverride: SuppressedLabel? = null,
        @JvmField @SerializedName("bundled_seat_labels") var mBundledSeatLabelList: MutableList<String>? = null,
        @JvmField @SerializedName("seat_type") var mSeatType: String? = null,
        @JvmField @SerializedName("seat_id") var seatId: String? = null,
        @JvmField @SerializedName("seat_attributes") var mSeatAttributes: List<SeatAttributes>? = null,
        @JvmField @SerializedName("general_admission") var mGeneralAdmission: Boolean = false,
        @JvmField @SerializedName("entry_gate") var entryGate: String? = null,
        @JvmField @SerializedName("order_id") var mOrderId: String? = null,
        @JvmField @SerializedName("display_order_id") var mDisplayOrderId: String? = null,
        @JvmField @SerializedName("encoded_order_id") var mEncodedOrderId: String? = null,
        @JvmField @SerializedName("legacy_order_id") var mLegacyOrderId: String? = null,
        @JvmField @SerializedName("ref_order_id") var mRefOrderId: String? = null,
        @JvmField @SerializedName("order_status") var mOrderStatus: String? = null,
        @JvmField @SerializedName("purchase_date") var mPurchaseDate: String? = null,
        @JvmField @SerializedName("delivery") var mDelivery: Delivery? = null,
        @JvmField @SerializedName("delivery_service_type") var mDeliveryServiceType: String? = null,
        @JvmField @SerializedName("render_status") var mRenderStatus: String? = null,
        @JvmField @SerializedName("barcode") var barcode: String? = null,
        @JvmField @SerializedName("display_barcode") var displayBarcode: String? = null,
        @JvmField @SerializedName("barcode_url") var barcodeUrl: String? = null,
        @JvmField @SerializedName("transfer_status") var mTransferStatus: String? = null,
        @JvmField @SerializedName("transfer_id") var mTransferId: String? = null,
        @JvmField @SerializedName("seat_transfer_id") var mSeatTransferId: String? = null,
        @JvmField @SerializedName("transfer") var mTransfer: TmxTransferDetailsResponseBody.TmxTransferDetailItem? = null,
        @JvmField @SerializedName("transfer_date") var mTransferDate: String? = null,
        @SerializedName("recipient") var recipient: TmxTransferDetailsResponseBody.TmxTransferDetailItem.Recipient? = null,
        @JvmField @SerializedName("transfer_sent_count") var mTransferSentCount: Int = 0,
        @JvmField @SerializedName("transfer_claimed_count") var mTransferClaimedCount: Int = 0,
        @JvmField @SerializedName("posting_status") var mPostingStatus: String? = null,
        @JvmField @SerializedName("posting_id") var mPostingId: String? = null,
        @JvmField @SerializedName("seat_posting_id") var mSeatPostingId: String? = null,
        @JvmField @SerializedName("posting") var mPosting: TmxPostingDetailsResponseBody.TmxPostingItem? = null,
        @JvmField @SerializedName("resale_listed_count") var mResaleListedCount: Int = 0,
        @JvmField @SerializedName("resale_sold_count") var mResaleSoldCount: Int = 0,
        @JvmField @SerializedName("third_party_resale") var mThirdPartyResale: Boolean = false,
        @JvmField @SerializedName("third_party_seat_qty") var mThirdPartySeatQty: Int = 0,
        @JvmField @SerializedName("third_party_seat_from") var mThirdPartySeatFrom: String? = null,
        @JvmField @SerializedName("third_party_seat_thru") var mThirdPartySeatThru: String? = null,
        @JvmField @SerializedName("ticket_actions") var mTicketActions: List<TicketAction>? = null,
        @JvmField @SerializedName("streaming_event") var mStreamingEvent: Boolean = false,
        @JvmField @SerializedName("use_tmtt") var mUseTmtt: Boolean = false,
        @JvmField @SerializedName("is_f2f_exchange_enabled") var mIsF2FExchangeEnabled: Boolean = false,
        @JvmField @SerializedName("is_past_event") var mIsPastEvent: Boolean = false,
        @JvmField @SerializedName("promoter_branding") var mPromoterBranding: TmxEventListResponseBody.PromoterBranding? = null,
        @JvmField @SerializedName("host_branding") var hostv3Branding: HostBranding? = null,
        @JvmField @SerializedName("vip_text") var vipText: String? = null,
        @JvmField @SerializedName("vip_color") var vipColorHex: String? = null,
        @JvmField @SerializedName("fan_info") var mFanInfo: FanInfo? = null,
        @JvmField @SerializedName("terms") var mTerms: String? = null,
        @JvmField @SerializedName("terms_and_conditions") var termsAndConditions: TermsAndConditions? = null,
        @JvmField @SerializedName("currency") var mCurrency: String? = null,
        @JvmField @SerializedName("price") var ticketPrice: Price? = null,
        @JvmField @SerializedName("ticket_price") var mTicketPrice: Float = 0f,
        @JvmField @SerializedName("sell_button_override_url") var sellButtonOverrideURL: String? = null,
        @SerializedName("exchange_status") var exchangeStatus: String? = null,
        @SerializedName("more_actions_status") var moreActionsStatus: String? = null,
        @JvmField @SerializedName("price_breakdown") var ticketPriceBreakdown: MutableList<BreakdownPrice>? = null,
        @JvmField @SerializedName("price_codes") var priceCodes: List<String>? = null,
        @JvmField @SerializedName("ticket_lines") var ticketLines: List<String>? = null,
        @JvmField @SerializedName("ticket_description") var ticketDescription: String? = null,
        @JvmField @SerializedName("added_values") var addedValues: List<AddedValue>? = null,
        @JvmField @SerializedName("is_voided_order") var isVoidedOrder: Boolean = false,
        @JvmField @SerializedName("is_fake_ticket") var isFakeTicket: Boolean = false,
        @JvmField @SerializedName("is_superbowl") var superbowl: Boolean = false,
        @JvmField @SerializedName("circle_map") var circleMap: String? = null,
        @JvmField var refEventId: String? = null,
        @JvmField var memberIdFilter: String? = null,
        @JvmField var eventId: String? = null
    ) : Serializable {

        // Tickets of other events are skipped, and so are tickets with a null id. Three tickets of
        // the event, one of them without an id, give two ids.
        companion object {
            /**
             * The ids of the tickets that belong to the event [eventId].
             */
            @JvmStatic
            fun getTicketIdsWithSameEventId(eventId: String, tickets: List<EventTicket>): List<String> =
                tickets.filter { it.mEventId == eventId }.mapNotNull { it.mTicketId }
        }

        // Writes mIsPastEvent, which otherwise comes from "is_past_event".
        fun setMIsPastEvent(isPastEvent: Boolean) {
            mIsPastEvent = isPastEvent
        }

        fun getSource(): EventSource? = source

        fun getDelivery(): Delivery? = mDelivery

        fun getEntryGate(): String? = entryGate

        fun getBarcode(): String? = barcode

        fun getDisplayBarcode(): String? = displayBarcode

        fun getBarcodeUrl(): String? = barcodeUrl

        fun getSeatId(): String? = seatId

        // An override wins only when it exists, is not suppressed and has a value. Otherwise the
        // raw label is used. With {suppressed=false, value="Box 3"} the result is "Box 3". A
        // suppressed override falls back to mSeatLabel.
        fun getSeatLabel(): String? = mSeatLabelOverride?.takeIf { !it.mSuppressed }?.mValue ?: mSeatLabel

        // Same rule as the seat label, for the section.
        fun getSectionLabel(): String? = mSectionLabelOverride?.takeIf { !it.mSuppressed }?.mValue ?: mSectionLabel

        // Same rule as the seat label, for the row.
        fun getRowLabel(): String? = mRowLabelOverride?.takeIf { !it.mSuppressed }?.mValue ?: mRowLabel

        // Reads the raw seat label, not the override. "12" gives 12, while "12A", an empty label
        // or null gives 0.
        fun getTicketSeatNumber(): Int = mSeatLabel?.toIntOrNull() ?: 0

        // Either the general-admission flag or a seat type of "GA", in any case, is enough.
        fun isSeatTypeGA(): Boolean = mGeneralAdmission || "GA".equals(mSeatType, ignoreCase = true)

        fun isSuperbowl(): Boolean = superbowl

        // Compares the delivery's third-party status with "DELAYED", ignoring case. With no
        // delivery, equals(null) makes this false.
        fun isInDelayedStatus(): Boolean =
            Delivery.DeliveryStatus.DELAYED.name.equals(mDelivery?.mThirdPartyStatus, ignoreCase = true)

        /** Milliseconds until the delivery date; 0 or less once it has passed or when there is none. */
        fun getDurationToDeliveryDate(): Long {
            // With no delivery or no delivery date, the result is 0.
            val date = mDelivery?.mDeliveryDate ?: return 0
            return try {
                // Reads the date as UTC, with a literal Z at the end. A new formatter each call
                // means no formatter is shared between calls. A date 90 minutes ahead gives
                // 5,400,000.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .parse(date)!!.time - System.currentTimeMillis()
            } catch (e: Exception) {
                // Unparseable text lands here, including a null from parse that trips the !!, and
                // the result is 0.
                0
            }
        }

        /** The VIP colour, or -1 when the ticket has none. */
        fun getVipColor(): Int = try {
            // parseColor takes forms such as "#RRGGBB", "#AARRGGBB" or a colour name. Text it
            // rejects throws IllegalArgumentException and gives -1.
            vipColorHex?.let { Color.parseColor(it) } ?: -1
        } catch (e: IllegalArgumentException) {
            -1
        }

        // Returns the structured amount-and-currency price from "price". The plain number from
        // "ticket_price" stays in mTicketPrice.
        fun getTicketPrice(): Price? = ticketPrice

        fun getTicketPriceBreakdown(): MutableList<BreakdownPrice>? = ticketPriceBreakdown

        fun getPriceCodes(): List<String>? = priceCodes

        fun getTicketLines(): List<String>? = ticketLines

        fun getTicketDescription(): String? = ticketDescription

        fun getTermsAndConditions(): TermsAndConditions? = termsAndConditions

        // Copies only the ticket id and event id into a request body. Both may be null.
        fun toPostingPolicyBody(): PostingPolicyBody = PostingPolicyBody(mTicketId, mEventId)

        // Not a data class, so two labels compare by identity. As a result, EventTicket's
        // generated equals treats tickets with separate but identical overrides as different.
        class SuppressedLabel(suppressed: Boolean = false, value: String? = null) : Serializable {
            @JvmField
            @SerializedName("suppressed")
            var mSuppressed: Boolean = suppressed

            @JvmField
            @SerializedName("value")
            var mValue: String? = value
        }

        // An extra item attached to a ticket, with its own barcode.
        data class AddedValue(
            @JvmField @SerializedName("id") var id: String? = null,
            @JvmField @SerializedName("type") var type: String? = null,
            @JvmField @SerializedName("description") var description: String? = null,
            @JvmField @SerializedName("label") var label: String? = null,
            @JvmField @SerializedName("barcode") var barcode: String? = null
        ) : Serializable

        // The ticket-and-event pair sent when asking for a posting policy. toPostingPolicyBody
        // builds it.
        data class PostingPolicyBody(
            @JvmField @SerializedName("ticket_id") var ticketId: String? = null,
            @JvmField @SerializedName("event_id") var eventId: String? = null
        ) : Serializable
    }

    /**
     * How the ticket reaches the fan. segmentType selects the barcode kind, mDeliveryDate feeds
     * getDurationToDeliveryDate, and mThirdPartyStatus feeds isInDelayedStatus.
     */
    data class Delivery(
        @JvmField @SerializedName("type") var mType: String? = null,
        @JvmField @SerializedName("delivery_date") var mDeliveryDate: String? = null,
        @JvmField @SerializedName("segment_type") var segmentType: String? = null,
        @JvmField @SerializedName("third_party_url") var mThirdPartyUrl: String? = null,
        @JvmField @SerializedName("stream_url") var mStreamUrl: String? = null,
        @JvmField @SerializedName("third_party_status") var mThirdPartyStatus: String? = null,
        @JvmField @SerializedName("ups_tracking_number") var mUPSTrackingNumber: String? = null,
        @JvmField @SerializedName("description_line1") var descriptionLine1: String? = null,
        @JvmField @SerializedName("description_line2") var descriptionLine2: String? = null,
        @JvmField @SerializedName("description_line3") var descriptionLine3: String? = null,
        @JvmField @SerializedName("display_message") var displayMessage: String? = null,
        @JvmField @SerializedName("binding_required") var bindingRequired: Boolean = false,
        @JvmField @SerializedName("android_wallet_jwt") var androidWalletJwt: String? = null
    ) : Serializable {
        /**
         * The one status name that isInDelayedStatus compares against.
         */
        enum class DeliveryStatus { DELAYED }

        fun getBindingRequired(): Boolean = bindingRequired

        fun getAndroidWalletJwt(): String? = androidWalletJwt
    }

    /**
     * A label and value pair listed among the ticket's seat details.
     */
    data class SeatAttributes(
        @JvmField @SerializedName("label") var label: String? = null,
        @JvmField @SerializedName("value") var value: String? = null
    ) : Serializable

    /**
     * A titled link offered as an action on the ticket.
     */
    data class TicketAction(
        @JvmField @SerializedName("title") var title: String? = null,
        @JvmField @SerializedName("url") var url: String? = null
    ) : Serializable

    /**
     * Amount and currency of a price. Either may be missing.
     */
    data class Price(
        @JvmField @SerializedName("amount") var amount: Double? = null,
        @JvmField @SerializedName("currency") var currency: String? = null
    ) : Serializable {
        /**
         * A new Gson each call. Gson leaves out null fields by default, so Price(12.5, "USD")
         * gives {"amount":12.5,"currency":"USD"} and Price(null, "USD") gives {"currency":"USD"}.
         */
        fun toJSON(): String = com.google.gson.Gson().toJson(this)
    }

    /**
     * One titled line of a ticket's price breakdown, with its own amount, currency and type.
     */
    data class BreakdownPrice(
        @JvmField @SerializedName("currency") var currency: String? = null,
        @JvmField @SerializedName("amount") var amount: Double? = null,
        @JvmField @SerializedName("title") var title: String? = null,
        @JvmField @SerializedName("type") var type: String? = null
    ) : Serializable

    /**
     * Wraps the terms text. It is separate from the plain string in mTerms, which comes from
     * "terms".
     */
    data class TermsAndConditions(
        @JvmField @SerializedName("text") var text: String? = null
    ) : Serializable

    /**
     * Host branding nests colours under "way_finding", then "colors", then one state per role.
     */
    data class HostBranding(
        @JvmField @SerializedName("way_finding") var wayFinding: WayFinding? = null
    ) : Serializable {
        /** The host's ticket colours (background, label, foreground), each in its active state. */
        data class WayFinding(@JvmField @SerializedName("colors") var colors: Colors? = null) : Serializable

        data class Colors(
            @JvmField @SerializedName("background") var background: ColorState? = null,
            @JvmField @SerializedName("label") var label: ColorState? = null,
            @JvmField @SerializedName("foreground") var foreground: ColorState? = null
        ) : Serializable

        /**
         * The colour is kept as the text the API sent. Nothing here parses it.
         */
        data class ColorState(@JvmField @SerializedName("active") var active: String? = null) : Serializable
    }

    /**
     * The fan named on the ticket.
     */
    data class FanInfo(
        @JvmField @SerializedName("id") var id: String? = null,
        @JvmField @SerializedName("title") var title: String? = null,
        @JvmField @SerializedName("first_name") var firstName: String? = null,
        @JvmField @SerializedName("last_name") var lastName: String? = null
    ) : Serializable

    /**
     * A ticket that could not be loaded, with the service, the operation and the error body that
     * came back for it.
     */
    data class FailedTicket(
        @JvmField @SerializedName("ref_id") var refId: String? = null,
        @JvmField @SerializedName("service") var service: String? = null,
        @JvmField @SerializedName("operation") var operation: String? = null,
        @JvmField @SerializedName("response_body") var responseBody: ErrorResponse? = null
    ) : Serializable

    /**
     * A host order that was voided, by plain and encoded order id, and the event it belonged to.
     */
    data class HostVoidedOrder(
        @JvmField @SerializedName("order_id") var mOrderId: String? = null,
        @JvmField @SerializedName("encoded_order_id") var mEncodedOrderId: String? = null,
        @JvmField @SerializedName("event_id") var eventId: String? = null
    ) : Serializable
}
