package com.dranotix.tickets.eventlist

import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import java.io.Serializable
import vl.j_2
import wl.c_2

/**
 * Top-level body of an event-list response. Every field is nullable with a default, so keys
 * missing from the JSON stay null.
 */
data class TmxEventListResponseBody(
    @c_2("_links")
    var mLink: Link? = null,

    @c_2("events")
    var mEvents: MutableList<TmEvent>? = null,

    @c_2("alert_messages")
    var alertMessages: List<TmxAlertMessageResponseObject>? = null
) {
    companion object {
        /**
         * Marker put in memberIdFilter for HOST and ARCHTICS events.
         */
        const val MEMBER_ID_FOR_HOST = "*HOST*"

        /**
         * Marker put in memberIdFilter for MICROFLEX events.
         */
        const val MEMBER_ID_FOR_MFX = "*MICROFLEX*"

        /**
         * Makes fromJson a static method for Java callers, so no Companion reference is needed.
         */
        @JvmStatic
        fun fromJson(response: String): TmxEventListResponseBody? {
            // Returns null when the parsed result is null. Any exception thrown while parsing is
            // passed straight to the caller.
            return j_2().a().d(TmxEventListResponseBody::class.java, response) as TmxEventListResponseBody?
        }
    }

    /**
     * Never null: a missing "events" array reads as an empty list, so callers can iterate without
     * a null check.
     */
    val events: List<TmEvent>
        get() = mEvents ?: emptyList()

    /**
     * Serializable so it can travel inside a serialized TmEvent. The serialVersionUID has to stay
     * fixed for stored forms to keep reading back.
     */
    data class Link(
        @c_2("self")
        var mSelf: Self? = null
    ) : Serializable {

        companion object {
            /**
             * Changing this value breaks deserialization of Link instances that were already
             * serialized.
             */
            private const val serialVersionUID = 483512842904273L
        }

        data class Self(
            @c_2("href")
            var mHref: String? = null
        ) : Serializable {

            companion object {
                private const val serialVersionUID = 483512842904274L
            }
        }
    }

    @Suppress("unused")
    data class TmEvent(
        @JvmField
        @c_2("event_id")
        var mArchticsEventId: String? = null,

        @JvmField
        @c_2("host_event_id")
        var mHostEventId: String? = null,

        @JvmField
        @c_2("unique_id")
        var tapEventId: String? = null,

        @c_2("archtics_event_code")
        var mArchticsEventCode: String? = null,

        @c_2("description")
        var mDescription: String? = null,

        @JvmField
        @c_2("event_code")
        var mEventCode: String? = null,

        @c_2("event_type_name")
        var mEventTypeName: String? = null,

        @c_2("name")
        var mName: String? = null,

        @JvmField
        @c_2("host_order_ids")
        var mHostOrderIds: List<String>? = null,

        @JvmField
        @c_2("host_orders")
        var mHostOrders: List<HostOrder>? = null,

        @c_2("past_event")
        val mPastEvent: Boolean = false,

        @c_2("hostOrderModel")
        var mHostOrderModel: String? = null,

        @c_2("_large")
        var mLarge: String? = null,

        @c_2("_links")
        var mLink: Link? = null,

        @JvmField
        @c_2("event_date")
        var mEventDate: EventDate? = null,

        @c_2("event_image")
        var mEventImage: EventImage? = null,

        @c_2("venue")
        var mVenue: Venue? = null,

        @JvmField
        @c_2("attraction")
        var mAttraction: Attraction? = null,

        @JvmField
        @c_2("event_status")
        var mEventStatus: String? = null,

        @JvmField
        @c_2("third_party_resale")
        var mThirdPartyResale: Boolean = false,

        @c_2("f2f_exchange_enabled")
        var mF2FExchangeEnabled: Boolean = false,

        @c_2("series_master")
        var seriesMaster: Boolean = false,

        @c_2("series_child")
        var seriesChild: Boolean = false,

        @JvmField
        @c_2("count_ticket")
        var mTicketCount: Int = 0,

        @c_2("ticket_count")
        var mTicketCountForInAppTransfer: Int = 0,

        @JvmField
        @c_2("count_transfer")
        var mTransferCount: Int = 0,

        @JvmField
        @c_2("count_resale_sold")
        var mResaleSoldCount: Int = 0,

        @JvmField
        @c_2("count_transfer-complete")
        var mTransferCompleteCount: Int = 0,

        @JvmField
        var mTransferSentCount: Int = 0,

        @JvmField
        @c_2("count_resale")
        var mResaleCount: Int = 0,

        @JvmField
        @c_2("last_update")
        var lastUpdate: Long = 0,

        @c_2("canBeTransfered")
        var canBeTransfered: String? = null,

        @c_2("canBeSold")
        var canBeSold: String? = null,

        @c_2("streaming_event")
        var streamingEvent: Boolean = false,

        @JvmField
        @c_2("promoter_branding")
        var mPromoterBranding: PromoterBranding? = null,

        @JvmField
        @c_2("health_check")
        var mHealthCheck: HealthCheck? = null,

        @JvmField
        @c_2("use_tmtt")
        var useTmtt: Boolean = false,

        @JvmField
        @c_2("ticket_management")
        var ticketManagement: TicketManagement? = null,

        @JvmField
        @c_2("lorrilin_event")
        var isLorriLinEvent: Boolean = false,

        @c_2("change_status")
        var mChangeStatus: String? = null,

        private val archticsEventId: String? = null,

        @JvmField
        var mColor: String? = null,

        @JvmField
        var eventId: String? = null,

        @JvmField
        var hasAddToPhoneBannerShown: Boolean = false,

        @c_2("is_large")
        var isLarge: Boolean = false,

        @c_2("ret_enabled")
        var retEnabled: Boolean = false,

        @c_2("event_source")
        var source: EventSource? = null,

        @c_2("host_event")
        var hostEvent: Boolean = false,

        @c_2("orders_api")
        var ordersApi: Boolean = false
    ) : Serializable {

        companion object {
            /**
             * Keep this value fixed when adding fields, or instances serialized earlier will fail
             * to deserialize.
             */
            private const val serialVersionUID = 483512842904272L
        }

        // Declared in the body, not the constructor, so it stays out of equals, hashCode, copy and
        // toString for this data class.
        @JvmField
        @c_2("member_id_filter")
        var memberIdFilter: String = when (source) {
            // Evaluated once, when the instance is constructed. A later change to source leaves
            // the filter as it was, and a value read from "member_id_filter" replaces it whenever
            // the parser writes that key.
            EventSource.HOST, EventSource.ARCHTICS -> MEMBER_ID_FOR_HOST
            // A null source or any other source gets an empty filter rather than one of the two
            // markers.
            EventSource.MICROFLEX -> MEMBER_ID_FOR_MFX
            else -> ""
        }

        // Reads the raw "canBeSold" string. The member property and this method share a name, and
        // Kotlin tells them apart by the call syntax.
        fun canBeSold(): Boolean {
            // Falls back to true when no value was sent.
            if (canBeSold?.isNotEmpty() == true) {
                // String.toBoolean is true only for "true" in any case, so a sent value such as
                // "yes" or "1" gives false, while null or "" gives true.
                return canBeSold.toBoolean()
            }
            return true
        }

        fun canBeTransfered(): Boolean {
            // Falls back to true when no value was sent.
            if (canBeTransfered?.isNotEmpty() == true) {
                // Same parsing as canBeSold: only a case-insensitive "true" is true, and a missing
                // or empty string counts as allowed.
                return canBeTransfered.toBoolean()
            }
            return true
        }

        fun getArchticsEventId(): String? {
            return mArchticsEventId
        }

        fun getEventCode(): String? {
            return mEventCode
        }

        fun getEventDate(): EventDate? {
            return mEventDate
        }

        fun getEventImage(): EventImage? {
            return mEventImage
        }

        fun getEventName(): String? {
            return mName
        }

        val eventOrderIds: List<String>
            get() {
                // Never returns null. A missing "host_order_ids" gives an empty list, and a
                // present list is returned as-is, not as a copy.
                return if (mHostOrderIds != null) {
                    mHostOrderIds!!
                } else {
                    emptyList()
                }
            }

        fun getEventStatus(): String? {
            return mEventStatus
        }

        fun getHostEventId(): String? {
            return mHostEventId
        }

        fun getHostOrders(): List<HostOrder>? {
            return mHostOrders
        }

        fun getVenue(): Venue? {
            return mVenue
        }

        fun getTicketCountForInAppTransfer(): Int {
            return mTicketCountForInAppTransfer
        }

        fun isF2FExchangeEnabled(): Boolean {
            return this.mF2FExchangeEnabled
        }

        fun isPastEvent(): Boolean {
            return mPastEvent
        }

        fun isSeriesChild(): Boolean {
            return seriesChild
        }

        fun isStreamingEvent(): Boolean {
            return streamingEvent
        }

        // Also reachable through the property setter. This explicit setter lets Java callers pass
        // a long.
        fun setLastUpdate(lastUpdate: Long) {
            this.lastUpdate = lastUpdate
        }

        var ticketCount: Int
            get() = mTicketCount
            set(ticketCount) {
                mTicketCount = ticketCount
            }

        var resaleCount: Int
            get() = mResaleCount
            set(resaleCount) {
                mResaleCount = resaleCount
            }

        var resaleSoldCount: Int
            get() = mResaleSoldCount
            set(resaleSoldCount) {
                mResaleSoldCount = resaleSoldCount
            }

        var transferCount: Int
            get() = mTransferCount
            set(transferCount) {
                mTransferCount = transferCount
            }

        var transferCompleteCount: Int
            get() = mTransferCompleteCount
            set(transferCompleteCount) {
                mTransferCompleteCount = transferCompleteCount
            }

        fun getTapEventId(): String? {
            return tapEventId
        }

        var transferSentCount: Int
            get() = mTransferSentCount
            set(transferSentCount) {
                mTransferSentCount = transferSentCount
            }
    }

    /**
     * Artist or team data for an event. mName and mId are exposed to Java as plain fields.
     */
    data class Attraction(
        @JvmField
        @c_2("name")
        var mName: String? = null,

        @c_2("type")
        var mType: String? = null,

        @JvmField
        @c_2("id")
        var mId: String? = null,

        @c_2("test")
        var mTest: Boolean = false,

        @c_2("url")
        var mUrl: String? = null,

        @c_2("locale")
        var mLocale: String? = null
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842903216433L
        }
    }

    /**
     * Venue details. The address and geolocation objects may each be missing.
     */
    data class Venue(
        @c_2("name")
        var venueName: String? = null,

        @JvmField
        @c_2("timezone")
        var mTimeZone: String? = null,

        @c_2("venue_id")
        var venueId: String? = null,

        @c_2("address")
        var address: Address? = null,

        @c_2("geolocation")
        var geoLocation: GeoLocation? = null
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842904277L
        }

        /**
         * Computed once at construction, so a later change to address does not update it. A null
         * part is joined as the text "null", e.g. city "Austin", region null, country "US" gives
         * "Austin null US".
         */
        val venueAddress: String = if (address != null) {
            listOf(address.mCity, address.mRegion, address.country).joinToString(" ")
        } else {
            ""
        }

        data class Address(
            @c_2("city")
            var mCity: String? = null,

            @c_2("country")
            var country: String? = null,

            @c_2("region")
            var mRegion: String? = null,

            @c_2("line1")
            var line1: String? = null,

            @c_2("postal_code")
            var postalCode: String? = null
        ) : Serializable {

            companion object {
                private const val serialVersionUID = 483512842904278L
            }
        }

        /**
         * Coordinates default to 0.0 when absent, so a 0,0 position can't be told apart from a
         * missing one.
         */
        data class GeoLocation(
            @c_2("altitude")
            var mAltitude: String? = null,

            @c_2("latitude")
            var latitude: Float = 0.0f,

            @c_2("longitude")
            var longitude: Float = 0.0f
        ) : Serializable {

            companion object {
                private const val serialVersionUID = 483512842904279L
            }
        }
    }

    data class EventImage(
        @c_2("height")
        var mHeight: Int = 0,

        @c_2("width")
        var mWidth: Int = 0,

        @c_2("image_id")
        var mImageId: String? = null,

        @c_2("name")
        var mName: String? = null,

        @c_2("url")
        var eventImageUrl: String? = null
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842904276L
        }
    }

    /**
     * A plain class, not a data class, so equals compares identity and there is no copy.
     * mDisplayDateTime defaults to "" instead of null.
     */
    class EventDate(
        @JvmField
        @c_2("multi_day")
        var mIsMultiDayEvent: Boolean = false,

        @JvmField
        @c_2("datetime")
        var mDateTime: String? = null,

        @JvmField
        @c_2("endDatetime")
        var mEndDateTime: String? = null,

        @JvmField
        @c_2("date")
        var mDate: String? = null,

        @JvmField
        @c_2("endDate")
        var mEndDate: String? = null,

        @JvmField
        @c_2("time")
        var mTime: String? = null,

        @JvmField
        @c_2("endTime")
        var mEndTime: String? = null,

        @JvmField
        @c_2("has_date_override")
        var mHasDateOverride: Boolean = false,

        @JvmField
        @c_2("has_time_override")
        var mHasTimeOverride: Boolean = false,

        @JvmField
        @c_2("duration")
        var mDuration: Long = 0,

        @JvmField
        @c_2("timezone")
        var mTimeZone: String? = null,

        @JvmField
        @c_2("status")
        var mStatus: String? = null,

        @JvmField
        @c_2("datetime_utc")
        var mDateTimeUtc: String? = null,

        @JvmField
        @c_2("endDatetime_utc")
        var mEndDatetimeUtc: String? = null,

        @JvmField
        @c_2("datetime_offset")
        var mDateTimeOffset: String? = null,

        @JvmField
        @c_2("endDatetime_offset")
        var mEndDateTimeOffset: String? = null,

        @JvmField
        @c_2("endApproximate")
        var endApproximate: Boolean = false,

        @JvmField
        @c_2("date_override_text")
        var mDateOverrideText: String? = null,

        @JvmField
        @c_2("time_override_text")
        var mTimeOverrideText: String? = null,

        @JvmField
        @c_2("display_datetime")
        var mDisplayDateTime: String? = ""
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842904275L
        }
    }

    /**
     * Order entry listed under "host_orders". The IDs are kept as strings exactly as received.
     */
    data class HostOrder(
        @JvmField
        @c_2("order_id")
        var mOrderId: String? = null,

        @JvmField
        @c_2("display_order_id")
        var mDisplayOrderId: String? = null,

        @JvmField
        @c_2("legacy_order_id")
        var mLegacyOrderId: String? = null,

        @JvmField
        @c_2("encoded_order_id")
        var mEncodedOrderId: String? = null,

        @c_2("order_status")
        var mOrderStatus: String? = null,

        @c_2("order_number")
        var mOrderNumber: String? = null
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 4835128422848216433L
        }
    }

    data class PromoterBranding(
        @JvmField
        @c_2("branded_logo_url_1")
        var brandedUrl1: String? = null,

        @JvmField
        @c_2("branded_logo_url_2")
        var brandedUrl2: String? = null,

        @JvmField
        @c_2("branded_logo_url_3")
        var brandedUrl3: String? = null,

        @JvmField
        @c_2("color")
        var color: String? = null
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842904280L
        }
    }

    data class HealthCheck(
        @JvmField
        @c_2("provider")
        var mProvider: String? = null,

        @JvmField
        @c_2("small_icon")
        var mSmallIcon: String? = null,

        @JvmField
        @c_2("large_icon")
        var mLargeIcon: String? = null,

        @JvmField
        @c_2("summary")
        var mSummary: String? = null,

        @JvmField
        @c_2("description")
        var mDescription: String? = null,

        @JvmField
        @c_2("learn_more_url")
        var mLearnMoreUrl: String? = null
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842904281L
        }
    }

    /**
     * manageUrl defaults to "", so a missing URL reads as empty rather than null.
     */
    data class TicketManagement(
        @JvmField
        @c_2("url")
        var manageUrl: String = "",

        @JvmField
        @c_2("enabled")
        var manageEnabled: Boolean = false
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842904282L
        }
    }
}
