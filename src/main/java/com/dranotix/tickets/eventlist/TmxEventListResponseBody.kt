/*
 * Turns the JSON body of an event-list response into Kotlin objects with Gson. fromJson parses the
 * string, then walks each event and fills in a member-ID filter the response left out, choosing it
 * from the event's source. The body holds a self link, the event list and alert messages. Each
 * TmEvent carries nested date, venue, image, attraction, order, branding, health-check and
 * ticket-management objects. The event and nested types are Serializable with fixed serial IDs.
 * TmEvent pairs many @JvmField fields with get-style functions and wrapper properties, so Java and
 * Kotlin callers reach the same backing fields.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import java.io.Serializable
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor. Gson calls it
 * and then writes fields by reflection, so a key missing from the JSON leaves the field null. This
 * outer type is not Serializable, unlike the nested ones.
 */
data class TmxEventListResponseBody(
    @SerializedName("_links")
    var mLink: Link? = null,

    @SerializedName("events")
    var mEvents: MutableList<TmEvent>? = null,

    @SerializedName("alert_messages")
    var alertMessages: List<TmxAlertMessageResponseObject>? = null
) {
    companion object {
        /**
         * Filter value for events whose source is HOST or ARCHTICS. The same source-to-filter
         * mapping is written both here in fromJson and in TmEvent.memberIdFilter's initializer, so
         * a change must be made in both places.
         */
        const val MEMBER_ID_FOR_HOST = "*HOST*"

        /**
         * Filter value for MICROFLEX events. It is used by the same two mappings as
         * MEMBER_ID_FOR_HOST.
         */
        const val MEMBER_ID_FOR_MFX = "*MICROFLEX*"

        @JvmStatic
        fun fromJson(response: String): TmxEventListResponseBody? {
            // Builds a fresh default Gson on each call, with identity field naming. Gson returns
            // null for empty input, which skips the post-processing and returns null. Malformed
            // JSON throws JsonSyntaxException out of this method.
            return (GsonBuilder().create().fromJson(response, TmxEventListResponseBody::class.java) as TmxEventListResponseBody?)?.also { body ->
                // Each event is built before its source is set, so a filter the response did not
                // supply is derived from the source here.
                body.mEvents?.forEach { event ->
                    if (event != null && event.memberIdFilter.isNullOrEmpty()) {
                        // Example: an event with event_source MICROFLEX and no member_id_filter
                        // gets "*MICROFLEX*", while one that sent "ABC" keeps "ABC". An absent or
                        // other source gives "". A filter sent as null or "" counts as missing,
                        // and null list entries are skipped.
                        event.memberIdFilter = when (event.source) {
                            EventSource.HOST, EventSource.ARCHTICS -> MEMBER_ID_FOR_HOST
                            EventSource.MICROFLEX -> MEMBER_ID_FOR_MFX
                            else -> ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-null view for callers. It returns the parsed list object itself when present and an
     * empty list when events was absent.
     */
    val events: List<TmEvent>
        get() = mEvents ?: emptyList()

    /**
     * The "_links" object. It is used both for the whole body and for each TmEvent.
     */
    data class Link(
        @SerializedName("self")
        var mSelf: Self? = null
    ) : Serializable {

        companion object {
            /**
             * A fixed serial ID keeps Java-serialized instances readable across builds as long as
             * the field layout stays compatible. Every nested type below follows the same pattern
             * with its own constant.
             */
            private const val serialVersionUID = 483512842904273L
        }

        // Holds the single "href" string under "self". It stays null when the key is missing.
        data class Self(
            @SerializedName("href")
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
        @SerializedName("event_id")
        var mArchticsEventId: String? = null,

        @JvmField
        @SerializedName("host_event_id")
        var mHostEventId: String? = null,

        @JvmField
        @SerializedName("unique_id")
        var tapEventId: String? = null,

        @SerializedName("archtics_event_code")
        var mArchticsEventCode: String? = null,

        @SerializedName("description")
        var mDescription: String? = null,

        @JvmField
        @SerializedName("event_code")
        var mEventCode: String? = null,

        @SerializedName("event_type_name")
        var mEventTypeName: String? = null,

        @SerializedName("name")
        var mName: String? = null,

        @JvmField
        @SerializedName("host_order_ids")
        var mHostOrderIds: List<String>? = null,

        @JvmField
        @SerializedName("host_orders")
        var mHostOrders: List<HostOrder>? = null,

        @SerializedName("past_event")
        val mPastEvent: Boolean = false,

        @SerializedName("hostOrderModel")
        var mHostOrderModel: String? = null,

        @SerializedName("_large")
        var mLarge: String? = null,

        @SerializedName("_links")
        var mLink: Link? = null,

        @JvmField
        @SerializedName("event_date")
        var mEventDate: EventDate? = null,

        @SerializedName("event_image")
        var mEventImage: EventImage? = null,

        @SerializedName("venue")
        var mVenue: Venue? = null,

        @JvmField
        @SerializedName("attraction")
        var mAttraction: Attraction? = null,

        @JvmField
        @SerializedName("event_status")
        var mEventStatus: String? = null,

        @JvmField
        @SerializedName("third_party_resale")
        var mThirdPartyResale: Boolean = false,

        @SerializedName("f2f_exchange_enabled")
        var mF2FExchangeEnabled: Boolean = false,

        @SerializedName("series_master")
        var seriesMaster: Boolean = false,

        @SerializedName("series_child")
        var seriesChild: Boolean = false,

        @JvmField
        @SerializedName("count_ticket")
        var mTicketCount: Int = 0,

        @SerializedName("ticket_count")
        var mTicketCountForInAppTransfer: Int = 0,

        @JvmField
        @SerializedName("count_transfer")
        var mTransferCount: Int = 0,

        @JvmField
        @SerializedName("count_resale_sold")
        var mResaleSoldCount: Int = 0,

        @JvmField
        @SerializedName("count_transfer-complete")
        var mTransferCompleteCount: Int = 0,

        @JvmField
        var mTransferSentCount: Int = 0,

        @JvmField
        @SerializedName("count_resale")
        var mResaleCount: Int = 0,

        @JvmField
        @SerializedName("last_update")
        var lastUpdate: Long = 0,

        @SerializedName("canBeTransfered")
        var canBeTransfered: String? = null,

        @SerializedName("canBeSold")
        var canBeSold: String? = null,

        @SerializedName("streaming_event")
        var streamingEvent: Boolean = false,

        @JvmField
        @SerializedName("promoter_branding")
        var mPromoterBranding: PromoterBranding? = null,

        @JvmField
        @SerializedName("health_check")
        var mHealthCheck: HealthCheck? = null,

        @JvmField
        @SerializedName("use_tmtt")
        var useTmtt: Boolean = false,

        @JvmField
        @SerializedName("ticket_management")
        var ticketManagement: TicketManagement? = null,

        @JvmField
        @SerializedName("lorrilin_event")
        var isLorriLinEvent: Boolean = false,

        @SerializedName("change_status")
        var mChangeStatus: String? = null,

        private val archticsEventId: String? = null,

        @JvmField
        var mColor: String? = null,

        @JvmField
        var eventId: String? = null,

        @JvmField
        var hasAddToPhoneBannerShown: Boolean = false,

        @SerializedName("is_large")
        var isLarge: Boolean = false,

        @SerializedName("ret_enabled")
        var retEnabled: Boolean = false,

        @SerializedName("event_source")
        var source: EventSource? = null,

        @SerializedName("host_event")
        var hostEvent: Boolean = false,

        @SerializedName("orders_api")
        var ordersApi: Boolean = false
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842904272L
        }

        // Declared in the class body, so it takes no part in the data-class equals, hashCode,
        // toString or copy. The initializer runs in the constructor. Under Gson, source is still
        // null at that point, so the value is "" until fromJson repairs it. copy() reruns this
        // initializer and derives the filter from source again. A JSON null here can leave null in
        // this non-null String.
        @JvmField
        @SerializedName("member_id_filter")
        var memberIdFilter: String = when (source) {
            EventSource.HOST, EventSource.ARCHTICS -> MEMBER_ID_FOR_HOST
            EventSource.MICROFLEX -> MEMBER_ID_FOR_MFX
            else -> ""
        }

        // A non-empty value is parsed with String.toBoolean, which ignores case. "TRUE" gives
        // true, while "yes" or "1" gives false. This function is separate from the property of the
        // same name, whose JVM getter is getCanBeSold.
        fun canBeSold(): Boolean {
            // Falls back to true when no value was sent.
            if (canBeSold?.isNotEmpty() == true) {
                return canBeSold.toBoolean()
            }
            return true
        }

        // Same rules as canBeSold(). For example, "false" blocks transfer, "True" allows it, and
        // any other non-empty text such as "no" or "0" gives false.
        fun canBeTransfered(): Boolean {
            // Falls back to true when no value was sent.
            if (canBeTransfered?.isNotEmpty() == true) {
                return canBeTransfered.toBoolean()
            }
            return true
        }

        // Returns the value mapped from JSON key event_id. It does not return archtics_event_code
        // or the private archticsEventId field.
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

        // Never null. It returns the host_order_ids list itself, or an empty list when that key
        // was absent.
        val eventOrderIds: List<String>
            get() {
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

        // Unlike eventOrderIds, this can return null when host_orders was absent.
        fun getHostOrders(): List<HostOrder>? {
            return mHostOrders
        }

        fun getVenue(): Venue? {
            return mVenue
        }

        // Comes from the JSON key "ticket_count". That is a different key from "count_ticket",
        // which feeds ticketCount, so the two counts can differ.
        fun getTicketCountForInAppTransfer(): Int {
            return mTicketCountForInAppTransfer
        }

        fun isF2FExchangeEnabled(): Boolean {
            return this.mF2FExchangeEnabled
        }

        // mPastEvent is a val, so outside construction only Gson's reflective write can set it. It
        // defaults to false.
        fun isPastEvent(): Boolean {
            return mPastEvent
        }

        fun isSeriesChild(): Boolean {
            return seriesChild
        }

        fun isStreamingEvent(): Boolean {
            return streamingEvent
        }

        // lastUpdate is a @JvmField, so Kotlin generates no setter. This explicit one gives Java a
        // setLastUpdate method. The value comes from "last_update" and is 0 when absent.
        fun setLastUpdate(lastUpdate: Long) {
            this.lastUpdate = lastUpdate
        }

        // Wraps mTicketCount, which is read from "count_ticket". The properties down to
        // transferSentCount give Kotlin names and JVM get/set methods over the @JvmField counts.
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

        // The backing field is read from the hyphenated key "count_transfer-complete".
        var transferCompleteCount: Int
            get() = mTransferCompleteCount
            set(transferCompleteCount) {
                mTransferCompleteCount = transferCompleteCount
            }

        // Returns the value mapped from the JSON key "unique_id".
        fun getTapEventId(): String? {
            return tapEventId
        }

        // mTransferSentCount has no @SerializedName. It stays 0 unless the JSON has a key named
        // "mTransferSentCount" or code sets this property.
        var transferSentCount: Int
            get() = mTransferSentCount
            set(transferSentCount) {
                mTransferSentCount = transferSentCount
            }
    }

    /**
     * Performer or attraction details for an event. mTest defaults to false when absent.
     */
    data class Attraction(
        @JvmField
        @SerializedName("name")
        var mName: String? = null,

        @SerializedName("type")
        var mType: String? = null,

        @JvmField
        @SerializedName("id")
        var mId: String? = null,

        @SerializedName("test")
        var mTest: Boolean = false,

        @SerializedName("url")
        var mUrl: String? = null,

        @SerializedName("locale")
        var mLocale: String? = null
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842903216433L
        }
    }

    /**
     * Venue data for an event. Address and geolocation stay null when their JSON objects are
     * missing.
     */
    data class Venue(
        @SerializedName("name")
        var venueName: String? = null,

        @JvmField
        @SerializedName("timezone")
        var mTimeZone: String? = null,

        @SerializedName("venue_id")
        var venueId: String? = null,

        @SerializedName("address")
        var address: Address? = null,

        @SerializedName("geolocation")
        var geoLocation: GeoLocation? = null
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842904277L
        }

        /**
         * Computed from the current address on each read. A null
         * part is joined as the text "null", e.g. city "Austin", region null, country "US" gives
         * "Austin null US".
         */
        val venueAddress: String
            get() = address?.let {
                // With no address object, the elvis yields "". line1 and postalCode are never part
                // of the string.
                listOf(it.mCity, it.mRegion, it.country).joinToString(" ")
            } ?: ""

        /**
         * Postal address parts of a venue. Only city, region and country feed venueAddress.
         */
        data class Address(
            @SerializedName("city")
            var mCity: String? = null,

            @SerializedName("country")
            var country: String? = null,

            @SerializedName("region")
            var mRegion: String? = null,

            @SerializedName("line1")
            var line1: String? = null,

            @SerializedName("postal_code")
            var postalCode: String? = null
        ) : Serializable {

            companion object {
                private const val serialVersionUID = 483512842904278L
            }
        }

        /**
         * Latitude and longitude default to 0.0f when absent. A missing coordinate therefore reads
         * the same as a real zero, while altitude is kept as a string.
         */
        data class GeoLocation(
            @SerializedName("altitude")
            var mAltitude: String? = null,

            @SerializedName("latitude")
            var latitude: Float = 0.0f,

            @SerializedName("longitude")
            var longitude: Float = 0.0f
        ) : Serializable {

            companion object {
                private const val serialVersionUID = 483512842904279L
            }
        }
    }

    /**
     * Image metadata. Height and width are 0 when not sent.
     */
    data class EventImage(
        @SerializedName("height")
        var mHeight: Int = 0,

        @SerializedName("width")
        var mWidth: Int = 0,

        @SerializedName("image_id")
        var mImageId: String? = null,

        @SerializedName("name")
        var mName: String? = null,

        @SerializedName("url")
        var eventImageUrl: String? = null
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842904276L
        }
    }

    /**
     * A plain class, not a data class, so equals and hashCode compare identity. mDisplayDateTime
     * defaults to "" rather than null, but an explicit JSON null still stores null.
     */
    class EventDate(
        @JvmField
        @SerializedName("multi_day")
        var mIsMultiDayEvent: Boolean = false,

        @JvmField
        @SerializedName("datetime")
        var mDateTime: String? = null,

        @JvmField
        @SerializedName("endDatetime")
        var mEndDateTime: String? = null,

        @JvmField
        @SerializedName("date")
        var mDate: String? = null,

        @JvmField
        @SerializedName("endDate")
        var mEndDate: String? = null,

        @JvmField
        @SerializedName("time")
        var mTime: String? = null,

        @JvmField
        @SerializedName("endTime")
        var mEndTime: String? = null,

        @JvmField
        @SerializedName("has_date_override")
        var mHasDateOverride: Boolean = false,

        @JvmField
        @SerializedName("has_time_override")
        var mHasTimeOverride: Boolean = false,

        @JvmField
        @SerializedName("duration")
        var mDuration: Long = 0,

        @JvmField
        @SerializedName("timezone")
        var mTimeZone: String? = null,

        @JvmField
        @SerializedName("status")
        var mStatus: String? = null,

        @JvmField
        @SerializedName("datetime_utc")
        var mDateTimeUtc: String? = null,

        @JvmField
        @SerializedName("endDatetime_utc")
        var mEndDatetimeUtc: String? = null,

        @JvmField
        @SerializedName("datetime_offset")
        var mDateTimeOffset: String? = null,

        @JvmField
        @SerializedName("endDatetime_offset")
        var mEndDateTimeOffset: String? = null,

        @JvmField
        @SerializedName("endApproximate")
        var endApproximate: Boolean = false,

        @JvmField
        @SerializedName("date_override_text")
        var mDateOverrideText: String? = null,

        @JvmField
        @SerializedName("time_override_text")
        var mTimeOverrideText: String? = null,

        @JvmField
        @SerializedName("display_datetime")
        var mDisplayDateTime: String? = ""
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842904275L
        }
    }

    /**
     * One host order. It is reached through TmEvent.getHostOrders, separate from the bare ID list
     * in eventOrderIds.
     */
    data class HostOrder(
        @JvmField
        @SerializedName("order_id")
        var mOrderId: String? = null,

        @JvmField
        @SerializedName("display_order_id")
        var mDisplayOrderId: String? = null,

        @JvmField
        @SerializedName("legacy_order_id")
        var mLegacyOrderId: String? = null,

        @JvmField
        @SerializedName("encoded_order_id")
        var mEncodedOrderId: String? = null,

        @SerializedName("order_status")
        var mOrderStatus: String? = null,

        @SerializedName("order_number")
        var mOrderNumber: String? = null
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 4835128422848216433L
        }
    }

    /**
     * Up to three logo URLs plus a color string. Each stays null when absent.
     */
    data class PromoterBranding(
        @JvmField
        @SerializedName("branded_logo_url_1")
        var brandedUrl1: String? = null,

        @JvmField
        @SerializedName("branded_logo_url_2")
        var brandedUrl2: String? = null,

        @JvmField
        @SerializedName("branded_logo_url_3")
        var brandedUrl3: String? = null,

        @JvmField
        @SerializedName("color")
        var color: String? = null
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842904280L
        }
    }

    /**
     * Health-check details attached to an event. Every field is a nullable string.
     */
    data class HealthCheck(
        @JvmField
        @SerializedName("provider")
        var mProvider: String? = null,

        @JvmField
        @SerializedName("small_icon")
        var mSmallIcon: String? = null,

        @JvmField
        @SerializedName("large_icon")
        var mLargeIcon: String? = null,

        @JvmField
        @SerializedName("summary")
        var mSummary: String? = null,

        @JvmField
        @SerializedName("description")
        var mDescription: String? = null,

        @JvmField
        @SerializedName("learn_more_url")
        var mLearnMoreUrl: String? = null
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842904281L
        }
    }

    /**
     * manageUrl defaults to "" and manageEnabled to false when the object is present without those
     * keys. A JSON null URL can still leave null in the non-null field.
     */
    data class TicketManagement(
        @JvmField
        @SerializedName("url")
        var manageUrl: String = "",

        @JvmField
        @SerializedName("enabled")
        var manageEnabled: Boolean = false
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 483512842904282L
        }
    }
}
