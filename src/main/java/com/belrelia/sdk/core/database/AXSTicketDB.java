/*
 * Defines the local SQLite table for tickets: column constants, a projection of all columns, the
 * CREATE statement and the BaseDBObject hooks. The single instance is created when the class loads
 * and is reached through getInstance. onCreate builds the table and onUpgrade drops and rebuilds
 * it, so every stored ticket, including barcode and forwarding data, is lost on upgrade. ticket_id
 * is the primary key, so each ticket is stored at most once.
 */
package com.belrelia.sdk.core.database;

import android.database.sqlite.SQLiteDatabase;

public class AXSTicketDB implements BaseDBObject {

    public static final String KEY_TICKET_ID = "ticket_id";

    /**
     * The constant names spell "FORWAREDED" while the column text reads "forwarded"; always use
     * the constants so the two stay matched.
     */
    public static final String KEY_TICKET_BARCODE_FORWAREDED_EMAIL = "barcode_forwarded_email";

    public static final String KEY_TICKET_BARCODE_FORWAREDED_FIRSTNAME = "barcode_forwarded_first_name";

    public static final String KEY_TICKET_BARCODE_FORWAREDED_LASTNAME = "barcode_forwarded_last_name";

    public static final String KEY_TICKET_BARCODE_IMAGE_DATA = "barcode_image_data";

    public static final String KEY_TICKET_BARCODE_DATA = "barcode_value";

    /**
     * barcode_is_valid is stored as INTEGER because SQLite has no boolean type; forward_allowed,
     * can_sell, can_transfer, delivery_delayed, flash_ticket and e_ticket use INTEGER the same
     * way.
     */
    public static final String KEY_TICKET_BARCODE_IS_VALID = "barcode_is_valid";

    public static final String KEY_TICKET_BARCODE_ORIGINAL_CUSTOMER_NAME = "barcode_original_customer_name";

    public static final String KEY_TICKET_BARCODE_STATUS = "barcode_status";

    /**
     * The table declares barcode_status_id and forward_action_id as TEXT, despite their id-like
     * names.
     */
    public static final String KEY_TICKET_BARCODE_STATUS_ID = "barcode_status_id";

    public static final String KEY_TICKET_FORWARD_ACTION_ID = "forward_action_id";

    public static final String KEY_TICKET_FORWARD_ALLOWED = "forward_allowed";

    public static final String KEY_TICKET_CAN_SELL = "can_sell";

    public static final String KEY_TICKET_CAN_TRANSFER = "can_transfer";

    public static final String KEY_TICKET_FULFILLMENT_ID = "fulfillment_id";

    /**
     * item_number is the only INTEGER column that is not a flag.
     */
    public static final String KEY_TICKET_ITEM_NUMBER = "item_number";

    public static final String KEY_TICKET_NAME = "name";

    public static final String KEY_TICKET_SEAT_NUMBER = "seat_number";

    public static final String KEY_TICKET_SEAT_ROW = "seat_row";

    public static final String KEY_TICKET_SEAT_SECTION = "seat_section";

    public static final String KEY_TICKET_SEAT_STATE = "seat_state";

    /**
     * min_price and max_price are REAL, so they are stored as floating-point numbers.
     */
    public static final String KEY_TICKET_MIN_PRICE = "min_price";

    public static final String KEY_TICKET_MAX_PRICE = "max_price";

    public static final String KEY_TICKET_LISTING_ID = "listing_id";

    public static final String KEY_TICKET_DELIVERY_DELAYED = "delivery_delayed";

    public static final String KEY_TICKET_FLASH_TICKET = "flash_ticket";

    public static final String KEY_TICKET_E_TICKET = "e_ticket";

    public static final String KEY_TICKET_EXTERNAL_SEAT_INFO1 = "external_seat_info1";

    public static final String KEY_TICKET_EXTERNAL_SEAT_INFO2 = "external_seat_info2";

    public static final String KEY_TICKET_SEAT_ATTRIBUTES = "attributes";

    public static final String KEY_TICKET_PRICE_CODE_DESCRIPTION = "price_code_description";

    public static final String KEY_TICKET_NEIGHBORHOOD = "neighborhood";

    /**
     * Holds all thirty-two columns, but its order differs from the table's around
     * barcode_status_id, forward_action_id and forward_allowed and for listing_id. A cursor built
     * from this array follows the array's order, so read columns by name, not by table position.
     */
    public static final String[] PROJECTION_ALL = {KEY_TICKET_ID, KEY_TICKET_BARCODE_FORWAREDED_EMAIL,
            KEY_TICKET_BARCODE_FORWAREDED_FIRSTNAME, KEY_TICKET_BARCODE_FORWAREDED_LASTNAME,
            KEY_TICKET_BARCODE_IMAGE_DATA, KEY_TICKET_BARCODE_DATA, KEY_TICKET_BARCODE_IS_VALID,
            KEY_TICKET_BARCODE_ORIGINAL_CUSTOMER_NAME, KEY_TICKET_BARCODE_STATUS, KEY_TICKET_BARCODE_STATUS_ID,
            KEY_TICKET_FORWARD_ALLOWED, KEY_TICKET_FORWARD_ACTION_ID, KEY_TICKET_FULFILLMENT_ID, KEY_TICKET_CAN_SELL,
            KEY_TICKET_CAN_TRANSFER, KEY_TICKET_ITEM_NUMBER, KEY_TICKET_NAME, KEY_TICKET_SEAT_NUMBER,
            KEY_TICKET_SEAT_ROW, KEY_TICKET_SEAT_SECTION, KEY_TICKET_SEAT_STATE, KEY_TICKET_LISTING_ID,
            KEY_TICKET_MIN_PRICE, KEY_TICKET_MAX_PRICE, KEY_TICKET_DELIVERY_DELAYED, KEY_TICKET_FLASH_TICKET,
            KEY_TICKET_E_TICKET, KEY_TICKET_EXTERNAL_SEAT_INFO1, KEY_TICKET_EXTERNAL_SEAT_INFO2,
            KEY_TICKET_NEIGHBORHOOD, KEY_TICKET_PRICE_CODE_DESCRIPTION, KEY_TICKET_SEAT_ATTRIBUTES};


    /**
     * The constructor is private, so this eager instance is the only one.
     */
    private static AXSTicketDB instance = new AXSTicketDB();
    public final String TABLE_NAME = "ticket";
    /**
     * ticket_id is TEXT, so the descending sort compares strings: "9" comes before "10".
     */
    public final String SORT_ORDER_DEFAULT = "ticket_id DESC";
    /**
     * ticket_id is declared with lowercase "text", which SQLite treats the same as TEXT because
     * type names ignore case.
     */
    private final String DATABASE_CREATE =
            "CREATE TABLE " + TABLE_NAME + "(" +
                    KEY_TICKET_ID + " text PRIMARY KEY UNIQUE, " +
                    KEY_TICKET_BARCODE_FORWAREDED_EMAIL + " TEXT," +
                    KEY_TICKET_BARCODE_FORWAREDED_FIRSTNAME + " TEXT," +
                    KEY_TICKET_BARCODE_FORWAREDED_LASTNAME + " TEXT," +
                    KEY_TICKET_BARCODE_IMAGE_DATA + " TEXT," +
                    KEY_TICKET_BARCODE_DATA + " TEXT," +
                    KEY_TICKET_BARCODE_IS_VALID + " INTEGER," +
                    KEY_TICKET_BARCODE_ORIGINAL_CUSTOMER_NAME + " TEXT," +
                    KEY_TICKET_BARCODE_STATUS + " TEXT," +
                    KEY_TICKET_FORWARD_ACTION_ID + " TEXT," +
                    KEY_TICKET_BARCODE_STATUS_ID + " TEXT," +
                    KEY_TICKET_FORWARD_ALLOWED + " INTEGER," +
                    KEY_TICKET_FULFILLMENT_ID + " TEXT," +

                    KEY_TICKET_CAN_SELL + " INTEGER," +
                    KEY_TICKET_CAN_TRANSFER + " INTEGER," +
                    KEY_TICKET_ITEM_NUMBER + " INTEGER," +
                    KEY_TICKET_NAME + " TEXT," +
                    KEY_TICKET_SEAT_NUMBER + " TEXT," +
                    KEY_TICKET_SEAT_ROW + " TEXT," +
                    KEY_TICKET_SEAT_SECTION + " TEXT," +
                    KEY_TICKET_SEAT_STATE + " TEXT," +
                    KEY_TICKET_MIN_PRICE + " REAL," +
                    KEY_TICKET_MAX_PRICE + " REAL," +
                    KEY_TICKET_LISTING_ID + " TEXT," +
                    KEY_TICKET_DELIVERY_DELAYED + " INTEGER," +
                    KEY_TICKET_FLASH_TICKET + " INTEGER," +
                    KEY_TICKET_E_TICKET + " INTEGER," +
                    KEY_TICKET_EXTERNAL_SEAT_INFO1 + " TEXT," +
                    KEY_TICKET_EXTERNAL_SEAT_INFO2 + " TEXT," +
                    KEY_TICKET_NEIGHBORHOOD + " TEXT," +
                    KEY_TICKET_PRICE_CODE_DESCRIPTION + " TEXT," +
                    KEY_TICKET_SEAT_ATTRIBUTES + " TEXT" +

                    ");";

    private AXSTicketDB() {
    }

    public static AXSTicketDB getInstance() {
        return instance;
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Nothing is migrated: the table is dropped and rebuilt empty with the current schema.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public String getTableName() {
        return TABLE_NAME;
    }

    public String getPrimaryKey() {
        // Callers that key rows by this value rely on ticket_id being the table's primary key.
        return KEY_TICKET_ID;
    }

    public String getSortOrderDefault() {
        return SORT_ORDER_DEFAULT;
    }
}
