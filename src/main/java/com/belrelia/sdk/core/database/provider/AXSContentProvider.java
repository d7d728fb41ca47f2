/*
 * Serves the SDK's SQLite tables through the ContentProvider interface. Each operation maps the
 * URI's last path segment to a registered table and runs against one SQLiteOpenHelper. Inserts,
 * updates and deletes notify observers of the URI, and query cursors register for those
 * notifications, so observing cursors reload after writes. Each table creates and upgrades its own
 * schema, called in TABLES order. The authority is static and must be set before callers can build
 * URIs for it.
 */
package com.belrelia.sdk.core.database.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.belrelia.sdk.core.database.AXSEventDB;
import com.belrelia.sdk.core.database.AXSOrderDB;
import com.belrelia.sdk.core.database.AXSProductDB;
import com.belrelia.sdk.core.database.AXSTicketDB;
import com.belrelia.sdk.core.database.AXSVenueDB;
import com.belrelia.sdk.core.database.BaseDBObject;

/**
 * The SDK's local database (orders, events, products, tickets, venues) as a content provider: a
 * table's rows at content://&lt;authority&gt;/&lt;table&gt;. The authority follows the host app's
 * package and is set when the SDK is set up.
 */
public class AXSContentProvider extends ContentProvider {

    /**
     * Raising the version makes SQLiteOpenHelper call onUpgrade on every table with the old and
     * new numbers.
     */
    private static final String DATABASE_NAME = "axs.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Static and null until setProviderAuthority runs, so every provider instance shares the value
     * set at SDK setup.
     */
    private static String providerAuthority;

    /**
     * The order sets the order in which tables are created and upgraded, and the first table whose
     * name matches a URI wins.
     */
    private static final BaseDBObject[] TABLES = {
            AXSOrderDB.getInstance(), AXSEventDB.getInstance(), AXSProductDB.getInstance(),
            AXSTicketDB.getInstance(), AXSVenueDB.getInstance()
    };

    private SQLiteOpenHelper helper;

    public static void setProviderAuthority(String authority) {
        providerAuthority = authority;
    }

    public static String getProviderAuthority() {
        return providerAuthority;
    }

    @Override
    public boolean onCreate() {
        // Only constructs the helper; SQLiteOpenHelper opens or creates the database file on the
        // first getReadableDatabase or getWritableDatabase call.
        helper = new DatabaseHelper(getContext());
        return true;
    }

    /**
     * Table names may carry single quotes, so the URI segment is compared with the quotes removed,
     * while the quoted name is returned for SQL. For example, a table named 'tickets' with quotes
     * matches a URI ending in tickets.
     */
    private static String tableOf(Uri uri) {
        for (BaseDBObject table : TABLES) {
            if (table.getTableName().replace("'", "").equals(uri.getLastPathSegment())) {
                return table.getTableName();
            }
        }
        // An unrecognised segment fails every operation with this exception before the database is
        // touched.
        throw new IllegalArgumentException("Unknown table: " + uri);
    }

    /**
     * Resolves the table object itself, which query needs for the default sort order.
     */
    private static BaseDBObject objectOf(Uri uri) {
        String table = tableOf(uri);
        for (BaseDBObject object : TABLES) {
            if (object.getTableName().equals(table)) return object;
        }
        throw new IllegalArgumentException("Unknown table: " + uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        BaseDBObject table = objectOf(uri);
        Cursor cursor = helper.getReadableDatabase().query(table.getTableName(), projection, selection, selectionArgs,
                null, null, sortOrder != null ? sortOrder : table.getSortOrderDefault());
        // Ties the cursor to this URI so the notifyChange calls in insert, update and delete tell
        // it to refresh.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/" + tableOf(uri).replace("'", "");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // CONFLICT_REPLACE replaces a row that clashes on a unique or primary key instead of
        // failing. The returned row id is -1 if SQLite reports an error.
        long id = helper.getWritableDatabase().insertWithOnConflict(tableOf(uri), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Per SQLiteDatabase.delete, a null selection removes every row of the table.
        int count = helper.getWritableDatabase().delete(tableOf(uri), selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(tableOf(uri), values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs once, when the database file does not exist yet.
            for (BaseDBObject table : TABLES) table.onCreate(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            for (BaseDBObject table : TABLES) table.onUpgrade(db, oldVersion, newVersion);
        }
    }
}
