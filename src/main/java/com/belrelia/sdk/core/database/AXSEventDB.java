/*
 * Defines the local SQLite table for events: its column names, a full projection, the CREATE
 * statement and the BaseDBObject schema hooks. One instance is created when the class loads and is
 * reached through getInstance. onUpgrade drops the table and recreates it, so an upgrade discards
 * all stored event rows.
 */
package com.belrelia.sdk.core.database;

import android.database.sqlite.SQLiteDatabase;

public class AXSEventDB implements BaseDBObject {

    public static final String KEY_EVENT_ID = "event_id";

    public static final String KEY_EVENT_TITLE = "title";

    public static final String KEY_EVENT_START_DATE = "start_date";

    public static final String KEY_EVENT_START_DATE_UTC = "start_date_utc";

    public static final String KEY_EVENT_END_DATE = "end_date";

    public static final String KEY_EVENT_ADDITIONAL_DATES = "additional_dates";

    public static final String KEY_EVENT_DOOR_DATE = "door_date";

    public static final String KEY_EVENT_IMAGE_URL = "event_image_url";

    public static final String KEY_EVENT_VENUE_ID = "event_venue_id";

    /**
     * Lists all nine columns in table order, for queries that read whole rows.
     */
    public static final String[] PROJECTION_ALL = {KEY_EVENT_ID, KEY_EVENT_TITLE, KEY_EVENT_START_DATE, KEY_EVENT_START_DATE_UTC, KEY_EVENT_END_DATE, KEY_EVENT_ADDITIONAL_DATES, KEY_EVENT_DOOR_DATE, KEY_EVENT_IMAGE_URL, KEY_EVENT_VENUE_ID};


    private static AXSEventDB instance = new AXSEventDB();
    /**
     * Here TABLE_NAME and SORT_ORDER_DEFAULT are instance fields, unlike the static ones in
     * AXSOrderDB, so callers reach them through getInstance() or the getters.
     */
    public final String TABLE_NAME = "event";
    /**
     * event_id is TEXT, so the sort compares strings: "9" comes before "10" in descending order.
     */
    public final String SORT_ORDER_DEFAULT = "event_id DESC";
    /**
     * Every column is TEXT, dates included, and event_id is the primary key, so inserting an id
     * that already exists conflicts with the stored row.
     */
    private final String DATABASE_CREATE =
            "CREATE TABLE " + TABLE_NAME + "(" +
                    KEY_EVENT_ID + " TEXT PRIMARY KEY UNIQUE," +
                    KEY_EVENT_TITLE + " TEXT," +
                    KEY_EVENT_START_DATE + " TEXT," +
                    KEY_EVENT_START_DATE_UTC + " TEXT," +
                    KEY_EVENT_END_DATE + " TEXT," +
                    KEY_EVENT_ADDITIONAL_DATES + " TEXT," +
                    KEY_EVENT_DOOR_DATE + " TEXT," +
                    KEY_EVENT_IMAGE_URL + " TEXT," +
                    KEY_EVENT_VENUE_ID + " TEXT" +
                    ")";


    private AXSEventDB() {
    }

    public static AXSEventDB getInstance() {
        return instance;
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Old rows are not migrated; the table is rebuilt empty with the current schema.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public String getTableName() {
        return TABLE_NAME;
    }

    public String getPrimaryKey() {
        return KEY_EVENT_ID;
    }

    public String getSortOrderDefault() {
        return SORT_ORDER_DEFAULT;
    }
}
