/*
 * Defines the local SQLite table for products, with column constants, a full projection, the
 * CREATE statement and the schema hooks. The singleton is created when the class loads and exposes
 * its table name, key and default sort through getters. onUpgrade drops and recreates the table,
 * so stored products do not survive an upgrade.
 */
package com.belrelia.sdk.core.database;

import android.database.sqlite.SQLiteDatabase;

public class AXSProductDB implements BaseDBObject {

    public static final String KEY_PRODUCT_ID = "product_id";
    public static final String KEY_EVENT_ID = "event_id";
    /**
     * The column defaults to 0, so a row inserted without this value reads back as 0.
     */
    public static final String KEY_PRODUCT_MOBILE_TICKETS_ENABLED = "mobile_tickets_enabled";
    public static final String KEY_PRODUCT_MOBILE_TICKETS_ENABLED_MESSAGE = "mobile_tickets_enabled_message";
    public static final String KEY_PRODUCT_TICKET_IDS = "ticket_ids";
    public static final String KEY_END_DATE_ID = "end_date";
    public static final String KEY_PRODUCT_EVENT_IDS = "event_ids";
    public static final String KEY_ZONE_ID = "zone_id";
    /**
     * Lists the eight columns in the order the table declares them.
     */
    public static final String[] PROJECTION_ALL = {KEY_PRODUCT_ID, KEY_EVENT_ID, KEY_PRODUCT_MOBILE_TICKETS_ENABLED, KEY_PRODUCT_MOBILE_TICKETS_ENABLED_MESSAGE, KEY_PRODUCT_TICKET_IDS, KEY_END_DATE_ID, KEY_PRODUCT_EVENT_IDS, KEY_ZONE_ID};


    private static AXSProductDB instance = new AXSProductDB();
    public final String TABLE_NAME = "product";
    /**
     * product_id is TEXT, so the descending sort compares strings: "9" comes before "10".
     */
    public final String SORT_ORDER_DEFAULT = "product_id DESC";
    /**
     * product_id is the only constrained column; event_id and the list-like columns are plain
     * TEXT, with nothing linking them to other tables.
     */
    private final String DATABASE_CREATE =
            "CREATE TABLE " + TABLE_NAME + "(" +
                    KEY_PRODUCT_ID + " TEXT PRIMARY KEY UNIQUE," +
                    KEY_EVENT_ID + " TEXT," +
                    KEY_PRODUCT_MOBILE_TICKETS_ENABLED + " INTEGER DEFAULT 0," +
                    KEY_PRODUCT_MOBILE_TICKETS_ENABLED_MESSAGE + " TEXT," +
                    KEY_PRODUCT_TICKET_IDS + " TEXT," +
                    KEY_END_DATE_ID + " TEXT," +
                    KEY_PRODUCT_EVENT_IDS + " TEXT," +
                    KEY_ZONE_ID + " TEXT" +
                    ");";


    private AXSProductDB() {
    }

    public static AXSProductDB getInstance() {
        return instance;
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Stored products are discarded here, and the table comes back empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public String getTableName() {
        return TABLE_NAME;
    }

    public String getPrimaryKey() {
        return KEY_PRODUCT_ID;
    }

    public String getSortOrderDefault() {
        return SORT_ORDER_DEFAULT;
    }
}
