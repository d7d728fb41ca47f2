/*
 * Defines the SQLite schema for a venue table and supplies it to the database layer through the
 * BaseDBObject hooks. One instance is built when the class loads and is reached through
 * getInstance. It reports the table name, primary key and default sort order; onCreate builds the
 * table and onUpgrade rebuilds it. The column-name constants are shared by the create statement
 * and PROJECTION_ALL, so both name the same eleven columns.
 */
package com.belrelia.sdk.core.database;

import android.database.sqlite.SQLiteDatabase;

public class AXSVenueDB implements BaseDBObject {

    /**
     * Created when the class loads, so getInstance never returns null and needs no lazy setup.
     */
    private static AXSVenueDB instance = new AXSVenueDB();
    public static final String KEY_VENUE_ID = "venue_id";
    public static final String KEY_VENUE_TITLE = "title";
    public static final String KEY_VENUE_ADDRESS = "address";
    public static final String KEY_VENUE_CITY = "city";
    public static final String KEY_VENUE_COUNTRY = "country";
    public static final String KEY_VENUE_LONGITUDE = "longitude";
    public static final String KEY_VENUE_LATITUDE = "latitude";
    public static final String KEY_VENUE_POSTAL_CODE = "postalcode";
    public static final String KEY_VENUE_STATE = "state";
    public static final String KEY_VENUE_TIMEZONE_NAME = "timezone_name";
    public static final String KEY_VENUE_IMAGE_URL = "venue_image_url";
    public final String TABLE_NAME = "venue";
    /**
     * Sorts by venue id, highest first. Ids are TEXT, so the order is by characters, not numbers:
     * "9" comes before "10".
     */
    public final String SORT_ORDER_DEFAULT = KEY_VENUE_ID + " DESC";
    /**
     * Every column, latitude and longitude included, is TEXT. The primary key on venue_id makes a
     * plain insert of a second row with an existing id fail with a constraint error.
     */
    private final String DATABASE_CREATE = "CREATE TABLE " + TABLE_NAME + "("
            + KEY_VENUE_ID + " TEXT PRIMARY KEY UNIQUE,"
            + KEY_VENUE_TITLE + " TEXT,"
            + KEY_VENUE_ADDRESS + " TEXT,"
            + KEY_VENUE_CITY + " TEXT,"
            + KEY_VENUE_COUNTRY + " TEXT,"
            + KEY_VENUE_LATITUDE + " TEXT,"
            + KEY_VENUE_LONGITUDE + " TEXT,"
            + KEY_VENUE_POSTAL_CODE + " TEXT,"
            + KEY_VENUE_STATE + " TEXT,"
            + KEY_VENUE_TIMEZONE_NAME + " TEXT,"
            + KEY_VENUE_IMAGE_URL + " TEXT"
            + ");";
    /**
     * Lists the same columns in the same order as the create statement. A column added to one must
     * be added to the other, or queries that use this projection will miss it or fail.
     */
    public static final String[] PROJECTION_ALL = {
            KEY_VENUE_ID,
            KEY_VENUE_TITLE,
            KEY_VENUE_ADDRESS,
            KEY_VENUE_CITY,
            KEY_VENUE_COUNTRY,
            KEY_VENUE_LATITUDE,
            KEY_VENUE_LONGITUDE,
            KEY_VENUE_POSTAL_CODE,
            KEY_VENUE_STATE,
            KEY_VENUE_TIMEZONE_NAME,
            KEY_VENUE_IMAGE_URL,
    };

    /**
     * Private, so the shared instance is the only one.
     */
    private AXSVenueDB() {
    }

    public static AXSVenueDB getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs on any version change. It drops the table with every stored venue and recreates it
        // empty, so no rows survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    @Override
    public String getPrimaryKey() {
        return KEY_VENUE_ID;
    }

    @Override
    public String getSortOrderDefault() {
        return SORT_ORDER_DEFAULT;
    }


    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

}
