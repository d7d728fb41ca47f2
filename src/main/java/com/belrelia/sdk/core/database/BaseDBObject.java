package com.belrelia.sdk.core.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * A table of the SDK's local database: its schema (created and upgraded with the database), name,
 * primary key and default sort order.
 */
public interface BaseDBObject {

    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    String getTableName();

    String getPrimaryKey();

    String getSortOrderDefault();
}
