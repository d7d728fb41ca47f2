/*
 * Keeps an on-device SQLite table of public notifications, one row per notification id, with a
 * dismissed flag and a view count column. Dismissing first inserts a row for the id and then sets
 * its flag. The check query then looks for a row with that id and the flag set to 1. Ids that were
 * never dismissed have no matching row and read as not dismissed.
 */
package com.belrelia.sdk.core.messages.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserNotificationsDatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "user_notifications.sqlite";
    private static final int VERSION = 1;
    private static final String TABLE_PUBLIC_NOTIFICATIONS = "public_notifications";
    private static final String COLUMN_ROW_ID = "_id";
    private static final String COLUMN_NOTIFICATION_ID = "notification_id";
    private static final String COLUMN_COUNT_TIMES_VIEWED = "count_times_viewed";
    private static final String COLUMN_IS_DISMISSED = "is_dismissed";

    /**
     * notification_id is UNIQUE, so inserting the same id twice fails and keeps the first row; the
     * count and flag default to 0.
     */
    private static final String CREATE_TABLE_PUBLIC_NOTIFICATIONS = "CREATE TABLE " + TABLE_PUBLIC_NOTIFICATIONS + " (" +
            COLUMN_ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            COLUMN_NOTIFICATION_ID + " TEXT UNIQUE, " +
            COLUMN_COUNT_TIMES_VIEWED + " INTEGER DEFAULT 0, " +
            COLUMN_IS_DISMISSED + " INTEGER DEFAULT 0)";

    public UserNotificationsDatabaseHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_PUBLIC_NOTIFICATIONS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores only the id; the other columns take their defaults.
     */
    public long insertPublicNotification(UserNotificationDto notification) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NOTIFICATION_ID, notification.id);
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, for example
        // because the id already exists.
        return getWritableDatabase().insert(TABLE_PUBLIC_NOTIFICATIONS, null, values);
    }

    public int dismissPublicNotification(String notificationId) {
        // Make sure a row exists before flagging it as dismissed
        HeroNotificationDto notification = new HeroNotificationDto();
        notification.id = notificationId;
        // The return value is ignored. A -1 from a duplicate id leaves the existing row in place,
        // so the update below finds it either way.
        insertPublicNotification(notification);
        ContentValues values = new ContentValues();
        values.put(COLUMN_IS_DISMISSED, 1);
        // Returns the number of rows changed, which is 1 when the id is stored, because the column
        // is unique.
        return getWritableDatabase().update(TABLE_PUBLIC_NOTIFICATIONS, values, COLUMN_NOTIFICATION_ID + " = ?", new String[]{notificationId});
    }

    public boolean isNotificationDismissed(String notificationId) {
        // The limit of 1 is enough, because the method only checks whether any row has this id
        // with the flag set.
        Cursor cursor = getReadableDatabase().query(TABLE_PUBLIC_NOTIFICATIONS, null, COLUMN_NOTIFICATION_ID + " = ? AND " + COLUMN_IS_DISMISSED + " = 1", new String[]{notificationId}, null, null, null, "1");
        try {
            return cursor.getCount() > 0;
        } finally {
            // Closing in finally releases the cursor even if getCount throws.
            cursor.close();
        }
    }
}
