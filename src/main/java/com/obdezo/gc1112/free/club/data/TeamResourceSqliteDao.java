package com.obdezo.gc1112.free.club.data;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.obdezo.gc1112.free.core.database.IDataBaseConfig;
import com.obdezo.gc1112.free.core.database.NhlSqliteDbHelper;

/**
 * SQLite-backed TeamResourcesDao storing name/value rows in teamResourcesTable with a lastUpdated
 * timestamp.
 */
public class TeamResourceSqliteDao extends NhlSqliteDbHelper implements
        TeamResourcesDao {

    public TeamResourceSqliteDao(final Context context,
            final IDataBaseConfig dataBaseConfig) {
        super(context, dataBaseConfig);
    }

    @Override
    public String getTeamResourceString(String resourceName) {
        String value = performRead(resourceName);

        // Return Value
        if (value == null) {
            value = "";
        }
        return value;
    }

    @Override
    public void setTeamResourceString(String resourceName, String resourceValue) {

        // See if exists or need to update
        String value = performRead(resourceName);
        if (value == null) {
            // Names are lower-cased on write, so a mixed-case name is stored under a key a later
            // exact-case read cannot match.
            performInsert(resourceName.toLowerCase(), resourceValue);
        } else {
            performUpdate(resourceName.toLowerCase(), resourceValue);
        }
    }

    /**
     * Delete a resource from the db
     *
     * @param resourceName the name of the resource to delete
     */
    @Override
    public void deleteTeamResource(String resourceName) {
        performDelete(resourceName);
    }

    /**
     * Reads a specific Resource from the TeamResourceTable
     *
     * @param resourceName
     *            The resource name to read from the table
     * @return The resource value, or null if it is not found
     */
    private String performRead(String resourceName) {
        // Returns null when no row matches, which callers use to tell insert from update.
        String value = null;
        Cursor cursor = null;
        final SQLiteDatabase db = getReadableDatabase();

        String columns[] = { "resourceValue" };

        String where = String.format("%s=?", "resourceName");

        cursor = db.query("teamResourcesTable", columns, where,
                new String[] { resourceName }, null, null, null);

        // If the field exists, return the value
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && cursor.getColumnCount() > 0) {
                    value = cursor.getString(0);
                }
            } catch (SQLiteException | CursorIndexOutOfBoundsException e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        return value;
    }

    /**
     * Inserts a resource into the DB
     *
     * @param resourceName
     *            The resource name
     * @param resourceValue
     *            The resource value to insert
     */
    private void performInsert(String resourceName, String resourceValue) {
        // Null or empty values are silently skipped, so an empty string can never be stored.
        if (resourceValue == null || resourceValue.length() < 1) {
            return;
        }

        // Get a writeable database
        SQLiteDatabase db = getWritableDatabase();

        String sqlStatement = String.format("INSERT INTO %s "
                + "(%s, %s, %s) VALUES (?, ?, ?)", "teamResourcesTable",
                "resourceName",
                "resourceValue",
                "lastUpdated");

        // Compile the insert so we can bind the variables
        SQLiteStatement insertStatement = db.compileStatement(sqlStatement);
        insertStatement.bindString(1, resourceName);
        insertStatement.bindString(2, resourceValue);
        // lastUpdated holds the write time in epoch milliseconds.
        insertStatement.bindLong(3, System.currentTimeMillis());
        // Execute the insert in a transaction
        db.beginTransaction();
        // The transaction is ended in finally; without setTransactionSuccessful the insert is
        // rolled back.
        try {
            // Execute the insert
            insertStatement.execute();

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {

            // End the transaction
            db.endTransaction();
            // Release the compiled statement
            insertStatement.close();
        }
    }

    /**
     * Executes an update query on the TeamResourceTable
     *
     * @param resourceName
     *            The resource name to update
     * @param resourceValue
     *            The new resource value
     */
    private void performUpdate(String resourceName, String resourceValue) {
        // Same skip as insert: an update to null or "" leaves the old value in place.
        if (resourceValue == null || resourceValue.length() < 1) {
            return;
        }
        // Get the writable database
        SQLiteDatabase db = getWritableDatabase();

        String sqlStatement = String.format("UPDATE %s SET "
                + "%s=?, %s=? WHERE %s=?", "teamResourcesTable",
                "resourceValue",
                "lastUpdated",
                "resourceName");
        SQLiteStatement updateStatement = db.compileStatement(sqlStatement);

        updateStatement.bindString(1, resourceValue);
        updateStatement.bindLong(2, System.currentTimeMillis());
        updateStatement.bindString(3, resourceName);

        // Run the update in a transaction
        db.beginTransaction();
        try {
            updateStatement.execute();
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            updateStatement.close();
        }

    }

    /**
     * Uses the name exactly as given, so it must match the stored lower-case form to remove the
     * row.
     */
    private void performDelete(String resourceName) {
        // Get the writable database
        SQLiteDatabase db = getWritableDatabase();

        String sqlStatement = String.format("DELETE FROM %s WHERE %s=?",
                "teamResourcesTable", "resourceName");
        SQLiteStatement updateStatement = db.compileStatement(sqlStatement);
        updateStatement.bindString(1, resourceName);

        // Run the delete in a transaction
        db.beginTransaction();
        try {
            updateStatement.execute();
            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            updateStatement.close();
        }
    }
}
