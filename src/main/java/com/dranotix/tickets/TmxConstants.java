/*
 * Supplies the fixed strings and numbers that the ticketing code shares: preference keys, cache
 * and serialized file names, HTTP header names and values, request parameter names, status texts
 * and timeout defaults. Nested classes group them by area: global storage, login, account details,
 * events, member, resale, transfer and tickets. The class has no methods, so there is no call
 * order to keep; static values are set when each class is first loaded. Four fields on the outer
 * class and the event-list file name are not final, so they act as shared mutable state that any
 * caller can reassign and every later reader then sees.
 */
package com.dranotix.tickets;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.UUID;

/**
 * The lint check flags SimpleDateFormat built without an explicit Locale; it is suppressed here,
 * so the three formats below use the device's default locale and time zone.
 */
@SuppressLint("SimpleDateFormat")
public final class TmxConstants {

    public static final String PSDK_SHARED_PREFERENCES_FILE = "psdk_shared_preferences_file";
    public static final String PSDK_SHARED_PREF_SECRET = "psdk_shared_preferences_secret";
    public static final String PSDK_SHARED_PREF_PASS_TUTORIAL_VIEWED = "psdk_shared_preferences_pass_tutorial_viewed";
    public static final String PSDK_SHARED_PREF_PDF_DIALOG_NEED_TO_SHOW = "psdk_shared_preferences_pdf_dialog_need_to_show";
    public static final String PSDK_SHARED_TRANSER_POPUP_NEED_TO_SHOW = "psdk_shared_transfer_popup_need_to_show";
    public static final String PSDK_CACHE_FOLDER = "presence_sdk_cache";
    public static final String PSDK_CACHE_VERSION = "psdk_cache_version";
    public static final String LOGIN_LANDING_PAGE_NAME_AND_VERSION = "LOGIN_LANDING_PAGE_NAME_AND_VERSION";

    public static final String TMX_ALERT_MESSAGE_BARCODE_FILENAME = "alert_message_barcode_view.dat";
    /**
     * Contains a %s placeholder, so it must go through String.format with one argument, which
     * gives one alert file per ticket view key instead of a single shared file.
     */
    public static final String TMX_ALERT_MESSAGE_TICKET_FILENAME = "alert_message_ticket_view_%s.dat";
    public static final String TMX_ALERT_MESSAGE_EVENTLIST_FILENAME = "alert_message_event_view.dat";
    public static final String TMX_ALERT_MESSAGE_BARCODE_SHOWN_BEFORE = "alert_message_barcode_shown_before";

	/**
	 * Must match the extension of the names in Global and AccountDetails that end in ".ser", or
	 * code that joins or strips it will miss them.
	 */
	public static final String SERIALIZED_FILE_EXTENSION = ".ser";

    /**
     * The quoted 'T' is a literal separator and HH is the 24-hour clock; there is no zone or
     * offset, so a parsed value is read in the formatter's default time zone.
     */
    public static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Date-only pattern; parsing a value that carries a time part reads only the leading date,
     * because DateFormat.parse(String) stops at the first text it cannot use.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Time-only pattern; a value parsed with it gets the epoch date, so combine it with a date
     * before comparing instants.
     */
    public static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss");

    /**
     * 30000 milliseconds is 30 seconds.
     */
    public static final int DEFAULT_TMX_TIMEOUT_MS = 30000;
    /**
     * One retry means at most two attempts in total per request, counting the first.
     */
    public static final int DEFAULT_TMX_MAX_RETRIES = 1;

    /**
     * These three flags are plain static fields, not constants, so a change made at runtime
     * affects every later reader in the process until it is set again.
     */
    public static boolean sForceTmApp = false;
    public static boolean sForceFlashSeats = false;
    public static boolean sForceUps = false;
    /**
     * Host name for network time lookups; it is not final, so a caller may point it at another
     * server before use.
     */
    public static String sNtpHost = "pool.ntp.org";

    /**
     * File names here all end in ".ser" and share one prefix, so these stores sit together under
     * the same naming scheme.
     */
    public static final class Global {
        public static final String TICKETS_STORE_FOR_SEND_FLOW_FILE_NAME = "presence_sdk_tickets_store_for_send_flow.ser";
        public static final String TICKETS_FOR_BARCODE_VIEW_FILE_NAME = "presence_sdk_tickets_for_barcode_view.ser";
        public static final String VOUCHERS_FOR_BARCODE_VIEW_FILE_NAME = "presence_sdk_vouchers_for_barcode_view.ser";
        public static final String TICKETS_STORE_FOR_RESELL_FLOW_FILE_NAME = "presence_sdk_tickets_store_for_resell_flow.ser";
        public static final String SELECTED_TICKETS_STORE_FOR_RESELL_FLOW_FILE_NAME = "presence_sdk_tickets_store_for_selected_ticket_in_resell_flow.ser";
        /**
         * Same text as Login.HOST_ACCESS_TOKEN_KEY, and ARCHTICS_ACCESS_TOKEN below matches
         * Login.ARCHTICS_ACCESS_TOKEN_KEY, so either constant reads or writes the same entry;
         * change them in pairs.
         */
        public static final String HOST_ACCESS_TOKEN = "host_access_token";
        public static final String ARCHTICS_ACCESS_TOKEN = "archtics_access_token";
        public static final String MFX_ACCESS_TOKEN = "mfx_access_token";
        /**
         * Defaults to zero, next to the timeout and retry defaults on the outer class.
         */
        public static final float DEFAULT_TMX_BACKOFF_MULTIPLIER = 0.0f;
    }

    public static final class Login {
        /**
         * Unlike the other serialized names it has no ".ser" extension, so code that appends
         * SERIALIZED_FILE_EXTENSION and code that uses this name alone refer to different files.
         */
        public static final String APIGEE_SERIALIZED_FILE_NAME = "ApigeeConfig";
        public static final String HOST_ACCESS_TOKEN_KEY = "host_access_token";
        public static final String ARCHTICS_ACCESS_TOKEN_KEY = "archtics_access_token";
    }

    public static final class AccountDetails {
        public static final String HOST_MEMBER_INFO_SERIALIZED_FILE_NAME = "host_member_info.ser";
        public static final String ARCHTICS_MEMBER_INFO_SERIALIZED_FILE_NAME = "archtics_member_info.ser";

        public static final String HEADER_KEY_INTEGRATION_CLIENT = "Integration-Client";
        public static final String HEADER_KEY_ACCEPT = "Accept";
        /**
         * A vendor media type that carries a version in its name; the server's reply format
         * depends on this exact text.
         */
        public static final String HEADER_VALUE_ACCEPT = "application/vnd.amgr.v1.2+json";
        public static final String HEADER_KEY_CONTENT_TYPE = "Content-Type";
        public static final String HEADER_VALUE_CONTENT_TYPE = "application/json";

        public static final String HEADER_KEY_ACCESS_TOKEN_ARCHTICS = "Access-Token-Archtics";
        public static final String HEADER_KEY_ACCESS_TOKEN_HOST = "Access-Token-Host";
        public static final String HEADER_KEY_EMAIL_ARCHTICS = "x-tmx-email-archtics";
        public static final String HEADER_KEY_EMAIL_HOST = "x-tmx-email-host";
        public static final String HEADER_KEY_SESSION_ID_HOST = "Session-Id-Host";
        /**
         * Made once when AccountDetails is first loaded, so every request in the same process
         * sends the same session id; a new one appears only after the process restarts.
         */
        public static final String HEADER_VALUE_SESSION_ID_VALUE = UUID.randomUUID().toString();
        public static final String HEADER_KEY_MEMBER_ID = "Member-Id";
        public static final String HEADER_KEY_ACCEPT_LANGUAGE = "Accept-Language";
        /**
         * HTTP quality values rank the languages: en-US at weight 1.0 is preferred over fr-CA at
         * 0.9.
         */
        public static final String HEADER_VALUE_ACCEPT_LANGUAGE = "en-US;q=1.0, fr-CA;q=0.9";
    }

    public static final class Events {
        /**
         * Not final, unlike its neighbours, so the event-list file name can be changed at runtime
         * and all later reads use the new name.
         */
        public static String EVENTLIST_SER_FILENAME = "TmxEventList.ser";
        /**
         * Names ending in "[]" follow the common convention of repeating one query parameter once
         * per value, so a list of event ids is sent as several eventIds[] entries.
         */
        public static final String TICKETS_URL_PARAM_EVENT_IDS = "eventIds[]";
        public static final String POLLING_URL_PARAM = "pollingUrl";
        public static final String TICKETS_URL_TAP_EVENT_IDS = "tapEventIds[]";
        public static final String TICKETS_URL_PARAM_ORDER_IDS = "orderIds[]";
        public static final String TICKETS_URL_PARAM_NFC_CAPABLE_DEVICE = "nfcCapableDevice";
        public static final String TICKETS_URL_PARAM_TAPORDER_IDS = "tapOrderIds[]";

        public static final String IS_HOST_EVENT = "is_host_event";

        /**
         * An inner, non-static class; its members are compile-time String constants, so they can
         * be read as Events.EventStatus.X without any enclosing instance.
         */
        public final class EventStatus {
            public static final String POSTPONED = "POSTPONED";
            public static final String RESCHEDULED = "RESCHEDULED";
            public static final String CANCELLED = "CANCELLED";
            public static final String OFFSALE = "OFFSALE";
            public static final String ONSALE = "ONSALE";
            public static final String ACTIVE = "ACTIVE";
        }
    }

    public static final class Member {
        public static final String UMEMBER_TOKEN = "umember_token";
        public static final String HEADER_KEY_GET_MEMBER_AUTH_TOKEN = "X-Auth-Token";
        public static final String ARCHTICS_HEADER_KEY_CLIENT_ID = "X-Client";
        public static final String ARCHTICS_HEADER_API_KEY = "X-Api-Key";
        public static final String ARCHTICS_HEADER_OS_NAME_KEY = "X-OS-Name";
        /**
         * The only header value fixed in this group; the OS version key has no matching constant
         * value here.
         */
        public static final String ARCHTICS_HEADER_OS_NAME_VALUE = "Android";
        public static final String ARCHTICS_HEADER_OS_VERSION_KEY = "X-OS-Version";
    }

    public static final class Resale {
        public static final class Payment {
            public static final String BREAKDOWN_PRICE_TYPE_FACE_VALUE = "FACE_VALUE";
        }

        public static final class Posting {

            public static final String TMX_IS_RESALE_EDIT = "is_resale_edit";

            public static final String LISTING_PRICE = "listing_price";

            public static final String RESALE_TICKETS = "resale_tickets";
            public static final String POSTING_PRICE = "posting_price";

            public static final String TMX_RESALE_EVENT_ID_KEY = "event_id";
            /**
             * The "[]" suffix marks a repeated parameter, one entry per seat id.
             */
            public static final String TMX_RESALE_SEAT_IDS_KEY = "ticket_ids[]";
            public static final String TMX_RESALE_SECTION_KEY = "section";
        }

        /**
         * The value is spelled "CANCELED" with one L, so status text must be compared against this
         * exact string and not against the constant's name.
         */
        public static final String POSTING_STATUS_CANCELLED = "CANCELED";
        /**
         * Pending statuses contain a space, for example "PENDING CANCELED", so matching must use
         * the whole string and cannot split on spaces.
         */
        public static final String POSTING_STATUS_PENDING_CANCELLED = "PENDING CANCELED";
        public static final String POSTING_STATUS_NOT_AVAILABLE = "NOT AVAILABLE";
        public static final String POSTING_STATUS_POSTED = "POSTED";
        public static final String POSTING_STATUS_AVAILABLE = "AVAILABLE";
        public static final String POSTING_STATUS_PENDING_POSTED = "PENDING POSTED";
        public static final String POSTING_STATUS_SOLD = "SOLD";
        public static final String POSTING_STATUS_PENDING_SOLD = "PENDING SOLD";

        /**
         * Declared as a double; when compared with an int, Java widens the int, so an int value of
         * 32 equals 32.0 here.
         */
        public static final double POSTING_DISABLED_ON_SERVER = 32.0d;
    }

    public static final class Transfer {
        public static final String DETAIL_STATUS_PENDING = "pending";
        public static final String DETAIL_STATUS_COMPLETE = "complete";

        /**
         * An int code, unlike the double-typed disabled values in this class and in Resale.
         */
        public static final int NEED_TO_LINK_ACCOUNT_ERROR_CODE = 5001;

        /**
         * Also a double, so comparing it with an int code widens the int in the same way as the
         * posting value in Resale.
         */
        public static final double TRANSFER_DISABLED_ON_SERVER = 33.0d;

        public static final String TM_IS_STREAMING_EVENT = "is_streaming_event";
        public static final String TM_EVENT_SOURCE = "event_source";
        public static final String TM_ORDER_ID = "order_id";
        public static final String TM_TRANSFER_ID = "transfer_id";

        public static final String KEY_TRANSFER_QUANTITY = "transfer_quantity";

        /**
         * TRANSFER_STATUS_AVAILABLE, STATUS_AVAILABLE, Resale.POSTING_STATUS_AVAILABLE and
         * Tickets.RENDER_STATUS_AVAILABLE all hold "AVAILABLE", so any of them matches the same
         * text.
         */
        public static final String TRANSFER_STATUS_AVAILABLE = "AVAILABLE";
        /**
         * The transfer statuses, unlike the lowercase detail statuses above, are uppercase and
         * contain spaces; the two sets are not interchangeable.
         */
        public static final String TRANSFER_STATUS_PENDING = "TRANSFER PENDING";
        public static final String TRANSFER_STATUS_COMPLETE = "TRANSFER COMPLETE";
        public static final String TRANSFER_STATUS_NOT_AVAILABLE = "NOT AVAILABLE";
        public static final String STATUS_AVAILABLE = "AVAILABLE";

        /**
         * camelCase request parameter names, kept apart from the snake_case keys above in the same
         * class.
         */
        public static final class Params {
            public static final String ORDER_ID = "orderId";
            public static final String EVENT_ID = "eventId";
            public static final String ORDER_IDS = "orderIds[]";
            public static final String STREAMING_EVENT = "streamingEvent";
        }
    }

    public static final class Tickets {
        /**
         * Order ids are built or recognised by this leading text; a check with startsWith needs
         * the trailing hyphen as well.
         */
        public static final String COP_ORDER_PREFIX = "cop-order-";
        public static final String TICKET_INFOS = "ticket_infos";
        public static final String EVENT_TICKETS = "event_tickets";
        public static final String RESELLABLE_TICKETS = "resellable_tickets";
        public static final String TRANSFERRABLE_TICKETS = "transferrable_tickets";
        public static final String POSTING_VERIFICATION_ERROR = "customer need to link account";
        public static final String SEAT_TYPE_GA = "GA";
        public static final String TMX_ALLOW_TICKETSTUB_SHARE = "allow_ticketstub_share";
        /**
         * Each marker pairs a source (mfx, host, archtics) with a kind (transfer or posting
         * details), giving six distinct names so their cached files do not overwrite one another.
         */
        public static final String MFX_TRANSFER_DETAILS_FILE_NAME_MARKER = "mfx_transferdetails";
        public static final String MFX_POSTING_DETAILS_FILE_NAME_MARKER = "mfx_postingdetails";
        public static final String HOST_TRANSFER_DETAILS_FILE_NAME_MARKER = "host_transferdetails";
        public static final String HOST_POSTING_DETAILS_FILE_NAME_MARKER = "host_postingdetails";
        public static final String ARCHTICS_TRANSFER_DETAILS_FILE_NAME_MARKER = "archtics_transferdetails";
        public static final String ARCHTICS_POSTING_DETAILS_FILE_NAME_MARKER = "archtics_postingdetails";
        public static final String VOIDED_ORDER_SERIALIZED_FILE = "VOIDED_ORDERS.ser";
        public static final String RENDER_STATUS_AVAILABLE = "AVAILABLE";
        public static final String RENDER_STATUS_NOT_AVAILABLE = "NOT AVAILABLE";
        public static final String IS_TICKETS_LOADING = "is_loading";
        public static final String IS_TICKETS_LOADING_ACTION = "is_loading_action";
        public static final String IS_SERIES_CHILD = "is_series_child";
        /**
         * Ends with a slash, so a path segment can be appended directly.
         */
        public static final String SAVE_TO_ANDROID_PAY_URL = "https://pay.google.com/gp/v/save/";
        public static final String GOOGLE_WALLET_URL = "GOOGLE_WALLET_URL";
        public static final String TICKET_DELIVERY_NONE = "NONE";
        public static final String TICKET_DELIVERY_CREDIT_CARD = "CREDITCARD";
        public static final String TICKET_DELIVERY_PICKUP_INFO = "BOXOFFICE";
        public static final String TICKET_DELIVERY_PRINT_AT_HOME = "PRINTER";
        public static final String TICKET_DELIVERY_MAIL = "MAIL";
        public static final String TICKET_DELIVERY_UNKNOWN = "UNKNOWN";
        public static final String TICKET_DELIVERY_TYPE_FLASH_SEAT = "FLASH";
        public static final String TICKET_DELIVERY_TYPE_SUPERBOWL = "WILLCALL";
        public static final String TICKET_DELIVERY_TYPE_MOBILE_TRANSFER = "MOBILE_TRANSFER";
        public static final String TICKET_DELIVERY_TYPE_UPS = "UPS";
        public static final String TICKET_DELIVERY_TYPE_THIRD_PARTY = "THIRDPARTY";
        public static final String TICKET_DELIVERY_STATUS_DELAYED = "DELAYED";
        /**
         * Scheme and authority are kept as separate parts for building a URI piece by piece, not
         * as one joined string.
         */
        public static final String JTO_URI_SCHEME = "https";
        public static final String JTO_URI_AUTHORITY = "www.eventpass.example";
        /**
         * The order action equals the platform's standard view-intent action string; the event
         * action reuses that prefix with its own suffix.
         */
        public static final String JUMPTOORDER_INTENT_ACTION = "android.intent.action.VIEW";
        public static final String JUMPTOEVENT_INTENT_ACTION = "android.intent.action.VIEW_EVENT";
        public static final String EXTRA_JUMPTOEVENT_ACTION_TYPE = "JUMPTOEVENT_action_type";
        public static final String EXTRA_JUMPTOEVENT_ID_TYPE = "JUMPTOEVENT_id_type";
        public static final String EXTRA_JUMPTOEVENT_SEARCH_STRING = "JUMPTOEVENT_search_string";
        public static final String PREFETCH_TICKETS_SERIALIZED_FILE = "prefetch_tickets.ser";
        public static final String SELECTED_TICKETS = "selected_tickets";
        public static final String TICKET_INFO_OBJECT_KEY = "ticket_info_object_key";
        public static final String TICKET_INFO_POSITION_KEY = "ticket_position";
        public static final String CANCELLED_EVENT_TICKET = "cancelled_event_ticket";
        public static final String TICKET_DETAILS_DIALOG_FRAGMENT_TAG = "ticket_details_dialog";
        public static final String IS_POSTING_FLOW = "is_posting_flow";
        public static final String SELECTED_EVENT_KEY = "selected_event";
        public static final String TICKET_TO_SELECT = "ticket_to_select";
        public static final String FILTER_SUPERBOWL_ONLY_KEY = "filter_for_superbowl_only";

        public static final String UPS_DEFAULT_URL = "http://wwwapps.ups.com/";
        public static final String TICKET_TYPE_VIP = "VIP";
        public static final String TICKET_TYPE_UPSELL = "UPSELL";

        /**
         * Inner, non-static classes like this one and OrderStatus hold only compile-time
         * constants, so their values are read without creating any instance.
         */
        public final class ThirdPartyTickets {
            /**
             * Holds an application package identifier, which fits as the id value of MARKET_URL
             * below.
             */
            public static final String FLASH_SEATS_APP_SIGNATURE = "com.flashseats.v2";

            /**
             * Ends in "id=", so appending a package name, for example FLASH_SEATS_APP_SIGNATURE,
             * gives the store details link for that app.
             */
            public static final String MARKET_URL = "https://play.google.com/store/apps/details?id=";

            public final class OrderStatus {
                /**
                 * 72 hours is three days.
                 */
                public static final int DELIVERY_DATE_DIFF_HOURS = 72;
                public static final String CONFIRMED = "CONFIRMED";
                public static final String COMPLETED = "COMPLETED";
                public static final String TICKET_NOTIFICATION = "TICKET_NOTIFICATION";
                public static final String TICKET_NOTIFICATION_CONTACT_US_URL
                        = "http://www.eventpass.example/h/customer-service.html?tm_link=help_nav_4_contact";
                /**
                 * US and CA values come in pairs; the US fan-support and contact-fan-support
                 * strings are identical, while their CA values differ in form.
                 */
                public static final String TICKET_NOTIFICATION_FAN_SUPPORT_US = "https://help.eventpass.example/s/article/How-do-I-contact-Customer-Service?language=en_US";
                public static final String TICKET_NOTIFICATION_FAN_SUPPORT_CA = "https://help.eventpass-ca.example/s/article/How-do-I-contact-Customer-Service?language=fr";
                public static final String TICKET_NOTIFICATION_CONTACT_FUN_SUPPORT_US = "https://help.eventpass.example/s/article/How-do-I-contact-Customer-Service?language=en_US";
                public static final String TICKET_NOTIFICATION_CONTACT_FUN_SUPPORT_CA = "https://www.google.com/url?q=https://www.eventpass-ca.example/h/customer-service.html?tm_link%3Dhelp_nav_4_contact&sa=D&ust=1551305892589000&usg=AFQjCNF9bb_4MEXKyxj41S5LCjLS0Yq-8g";
                /**
                 * Help-center links also come as a US and CA pair; the CA link sets its language
                 * through a query parameter.
                 */
                public static final String TICKET_NOTIFICATION_HELP_CENTER_US = "https://help.eventpass.example/s/article/resale";
                public static final String TICKET_NOTIFICATION_HELP_CENTER_CA = "https://help.eventpass-ca.example/s/article/resale?language=FR";
            }
        }
    }

}
