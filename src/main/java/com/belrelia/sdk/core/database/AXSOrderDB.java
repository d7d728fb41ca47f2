/*
 * Defines the local SQLite table for orders, with column constants, a full projection and the
 * schema hooks that BaseDBObject requires. The single instance is built when the class loads.
 * onCreate runs the CREATE statement, and onUpgrade drops and recreates the table, which discards
 * all stored orders.
 */
package com.belrelia.sdk.core.database;

import android.database.sqlite.SQLiteDatabase;

public class AXSOrderDB implements BaseDBObject {

    /**
     * The name is wrapped in single quotes because ORDER is an SQL keyword. The quotes are part of
     * the value, so every statement built from TABLE_NAME, such as the DROP in onUpgrade, is
     * quoted the same way.
     */
    public static final String TABLE_NAME = "'order'";
    /**
     * order_date is a TEXT column, so "newest first" depends on how the date strings compare as
     * text.
     */
    public static final String SORT_ORDER_DEFAULT = "order_date DESC";
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_ORDER_NUMBER = "order_number";
    public static final String KEY_ORDER_STATUS = "order_status";
    public static final String KEY_ORDER_DATE = "order_date";
    /**
     * SQLite has no boolean type, so this flag is stored in an INTEGER column.
     */
    public static final String KEY_ORDER_IS_MULTI_DAY = "is_multi_day";
    public static final String KEY_ORDER_USER_ID = "user_id";
    public static final String KEY_TOTAL_PRICE = "total_price";
    public static final String KEY_CURRENCY_CODE = "currency_code";
    public static final String KEY_ORDER_TICKETING_SYSTEM = "ticketing_system";
    public static final String KEY_ORDER_FS_MEMBER_ID = "fs_member_id";
    public static final String KEY_ORDER_FS_MOBILE_ID = "fs_mobile_id";
    public static final String KEY_ORDER_PRODUCT_IDS = "product_ids";
    public static final String KEY_EVENT_CONFIG_ID = "event_config_id";
    public static final String KEY_REGION_ID = "region_id";
    /**
     * Holds the same fourteen columns as DATABASE_CREATE, but total_price comes before user_id in
     * the table, so a cursor built from this array orders its columns by the array.
     */
    public static final String[] PROJECTION_ALL = {KEY_ORDER_ID, KEY_ORDER_NUMBER, KEY_ORDER_STATUS, KEY_ORDER_DATE, KEY_ORDER_IS_MULTI_DAY, KEY_ORDER_USER_ID, KEY_TOTAL_PRICE, KEY_CURRENCY_CODE, KEY_ORDER_TICKETING_SYSTEM, KEY_ORDER_FS_MEMBER_ID, KEY_ORDER_FS_MOBILE_ID, KEY_ORDER_PRODUCT_IDS, KEY_EVENT_CONFIG_ID, KEY_REGION_ID};


    private static AXSOrderDB instance = new AXSOrderDB();
    /**
     * order_id is the primary key; user_id, fs_member_id and fs_mobile_id are INTEGER, while
     * product_ids, event_config_id and region_id are TEXT.
     */
    private final String DATABASE_CREATE =
            "CREATE TABLE " + TABLE_NAME + "(" +
                    KEY_ORDER_ID + " TEXT PRIMARY KEY UNIQUE," +
                    KEY_ORDER_NUMBER + " TEXT," +
                    KEY_ORDER_STATUS + " TEXT," +
                    KEY_ORDER_DATE + " TEXT," +
                    KEY_ORDER_IS_MULTI_DAY + " INTEGER," +
                    KEY_TOTAL_PRICE + " REAL," +

                    KEY_ORDER_USER_ID + " INTEGER," +
                    KEY_ORDER_TICKETING_SYSTEM + " TEXT," +
                    KEY_CURRENCY_CODE + " TEXT," +
                    KEY_ORDER_FS_MEMBER_ID + " INTEGER," +
                    KEY_ORDER_FS_MOBILE_ID + " INTEGER," +
                    KEY_ORDER_PRODUCT_IDS + " TEXT," +
                    KEY_EVENT_CONFIG_ID + " TEXT," +
                    KEY_REGION_ID + " TEXT);";


    private AXSOrderDB() {
    }

    public static AXSOrderDB getInstance() {
        return instance;
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The schema is not migrated: the quoted table is dropped and recreated empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public String getTableName() {
        return TABLE_NAME;
    }

    public String getPrimaryKey() {
        // Callers that key rows by the value returned here are using order_id, which the table
        // declares unique.
        return KEY_ORDER_ID;
    }

    public String getSortOrderDefault() {
        return SORT_ORDER_DEFAULT;
    }
}
