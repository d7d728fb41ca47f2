/*
 * Stores game-center bundle strings in the gameCenterBundle SQLite table and uses each key as a
 * column name. A read takes the first row's value in that column. A write clears the table when
 * the first row has a version, then inserts one row with the current time in lastUpdated. Inserts
 * and deletes each run in their own transaction, and SQLite errors are printed rather than thrown.
 */
package com.obdezo.gc1112.free.gameCenter.data;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.obdezo.gc1112.free.core.database.IDataBaseConfig;
import com.obdezo.gc1112.free.core.database.NhlSqliteDbHelper;

public class HtmlBundleSqliteDao extends NhlSqliteDbHelper implements HtmlBundleDao {

    public HtmlBundleSqliteDao(Context context, IDataBaseConfig dataBaseConfig) {
        super(context, dataBaseConfig);
    }

    @Override
    public String getHtmlBundleString(String key) {
        final String retrievedString = performRead(key);
        // A missing row or a null column value comes back as an empty string, never null.
        return retrievedString != null ? retrievedString : "";
    }

    @Override
    public void setHtmlBundleString(String key, String value) {
        // This check always reads the version column, whatever key is being written. With an empty
        // value the delete still runs but the insert is skipped, which leaves the table empty.
        if (performRead("gameCenterBundleVersion") != null) {
            performDelete();
        }

        performInsert(key, value);
    }

    @Override
    public void deleteHtmlBundleString(String key) {
        performDelete();
    }

    private String performRead(String key) {
        String retrievedBundleString = null;

        final SQLiteDatabase readableDatabase = getReadableDatabase();

        // The key becomes the only projected column, with no selection or limit, so the cursor
        // spans every row of the table.
        final Cursor cursor = readableDatabase.query(
                "gameCenterBundle",
                new String[]{key},
                null,
                null,
                null,
                null,
                null
        );

        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && cursor.getColumnCount() > 0) {
                    // only the requested column is projected
                    retrievedBundleString = cursor.getString(0);
                }
            } catch (SQLiteException | CursorIndexOutOfBoundsException e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        return retrievedBundleString;
    }

    private void performInsert(String version, String data) {
        if (data == null || data.length() < 1) {
            return;
        }

        SQLiteDatabase writableDatabase = getWritableDatabase();

        final SQLiteStatement statement = writableDatabase.compileStatement(
                String.format("INSERT INTO %s (%s, %s, %s) VALUES (?, ?, ?)",
                        "gameCenterBundle",
                        "gameCenterBundleVersion",
                        "gameCenterBundleData",
                        "lastUpdated")
        );

        // The first argument fills the version column and the second the data column. bindString
        // rejects null with an IllegalArgumentException.
        statement.bindString(1, version);
        statement.bindString(2, data);
        statement.bindLong(3, System.currentTimeMillis());

        writableDatabase.beginTransaction();

        try {
            statement.execute();
            // This is reached only when execute succeeds. Otherwise endTransaction rolls the
            // insert back.
            writableDatabase.setTransactionSuccessful();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            writableDatabase.endTransaction();
            statement.close();
        }
    }

    private void performDelete() {
        SQLiteDatabase writableDatabase = getWritableDatabase();

        // There is no WHERE clause, so every row is removed.
        final SQLiteStatement statement = writableDatabase.compileStatement(
                String.format("DELETE FROM %s ", "gameCenterBundle")
        );

        writableDatabase.beginTransaction();

        try {
            statement.execute();
            writableDatabase.setTransactionSuccessful();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            writableDatabase.endTransaction();
            statement.close();
        }
    }
}
