/*
 * Keeps bookmarks and name/value preferences in SQLite at files/database/recon.db in internal
 * storage, through one lazily created helper. Unique constraints with on conflict replace make
 * plain inserts act as upserts, keyed by user and content id or by preference name. Single-row
 * bookmark reads see only status 'A' or 'C', while the batch lookup also returns rows with no
 * status.
 */
package com.brivovex.mobile.android.lib.media.recon;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.core.content.ContextCompat;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.media.data.Bookmark;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Provides access to the REcon Database that stores bookmarks.
 */
public class ReconDB extends SQLiteOpenHelper {
	private static final String TAG = ReconDB.class.getSimpleName();

	private static final int VERSION = 1;

	/**
	 * Created on the first get call with the context passed then, and later calls ignore their
	 * context argument.
	 */
	private static ReconDB INSTANCE;

	private ReconDB(Context ctx, String dbPath) {
		super(ctx, dbPath, null, VERSION);
	}

	public static ReconDB get(Context ctx) {
		if (INSTANCE == null) {

			File[] dirs = ContextCompat.getExternalFilesDirs(ctx, "database");
			if (dirs!=null && dirs.length!=0)
				{

				}

			// the database is kept in internal storage
			File dbLocation = new File(ctx.getFilesDir(),"database");
			// mkdirs returns false when the directory already exists, so after the first launch
			// the else branch is the normal path and only logs.
			if (dbLocation.mkdirs())
			{
				LogHelper.d(TAG,"created directory "+dbLocation.getAbsolutePath());
			} else
			{
				LogHelper.d(TAG,"unable to create directory "+dbLocation.getAbsolutePath());
				if (dbLocation.exists())
				{
					LogHelper.d(TAG,"directory exists "+dbLocation.getAbsolutePath());
				}
			}
			File dbFile = new File(dbLocation,"recon.db");
			// SQLiteOpenHelper accepts an absolute path as the database name, so the file is
			// opened here rather than in the default databases directory.
			INSTANCE = new ReconDB(ctx, dbFile.getAbsolutePath());
		}
		return INSTANCE;
	}

	/**
	 * Deletes all bookmarks and preferences.
	 */
	public void clearData() {
		getWritableDatabase().execSQL("delete from bookmark");
		getWritableDatabase().execSQL("delete from preference");
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// A second insert with the same userUUID and contentId replaces the earlier row, and
		// saveBookmark relies on this.
		db.execSQL("create table bookmark(userUUID text, contentId text, "
				+ "playHead integer, duration integer, timestamp integer, status text, unique(userUUID,contentId) on conflict replace)");
		db.execSQL("create table preference(name text, value text, unique(name) on conflict replace)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Saves a key value pair into the preference table.
	 */
	private void savePreference(String name, Object value) {
		// delete if set to null
		if (value == null) {
			// A null value removes the entry, so getPreference returns null for that name again.
			getWritableDatabase().delete("preference", "name=?", new String[] { name });
		} else {
			ContentValues cv = new ContentValues(2);
			cv.put("name", name);
			cv.put("value", value.toString());
			getWritableDatabase().insert("preference", null, cv);
		}
	}

	/**
	 * Retrieves a key value from the preference table.
	 */
	private String getPreference(String name) {
		Cursor c = null;
		try {
			c = getReadableDatabase().rawQuery("select value from preference where name=?", new String[] { name });
			if (c.moveToNext()) {
				return c.getString(0);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return null;
	}

	/**
	 * Saves the last bookmark timestamp.
	 */
	public void saveLastBookmarkTimestamp(long timestamp) {
		LogHelper.d(TAG, "saving last bookmark timestamp of " + timestamp);
		savePreference("LAST_BOOKMARK_TIMESTAMP", String.valueOf(timestamp));
	}

	/**
	 * Last saved bookmark timestamp, 0 if none.
	 */
	public long getLastBookmarkTimestamp() {
		String val = getPreference("LAST_BOOKMARK_TIMESTAMP");
		// The value was stored through String.valueOf, so saving 1700000 reads back as the same
		// long, and a missing row yields 0.
		return val == null ? 0 : Long.parseLong(val);
	}

	public void saveBookmark(String userUUID, Bookmark b) {
		ContentValues cv = new ContentValues();
		cv.put("userUUID", b.getUserUUID());
		// A non-null userUUID argument overrides the bookmark's own user id, and a null one keeps
		// the bookmark's value.
		if (userUUID != null)
			cv.put("userUUID", userUUID);
		cv.put("contentId", b.getContentId());
		cv.put("playHead", b.getPlayHead());
		cv.put("duration", b.getDuration());
		cv.put("timestamp", b.getTimestamp());
		// A missing status is stored as SQL null, which the single-row lookups below then exclude.
		cv.put("status", b.getStatus() != null ? b.getStatus().getValue() : null);
		getWritableDatabase().insert("bookmark", null, cv);
	}

	public void saveBookmarks(String userUUID, List<Bookmark> bookmarks) {
		SQLiteDatabase db = getWritableDatabase();
		// All inserts share one transaction. Any exception skips setTransactionSuccessful, so
		// endTransaction rolls back the whole batch and the caller only sees a log entry.
		db.beginTransaction();
		try {
			for (Bookmark b : bookmarks) {
				LogHelper.d(TAG, "saving bookmark: " + b);
				saveBookmark(userUUID, b);
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			LogHelper.e(TAG, "unable to save bookmarks, rolling back transaction", e);
		} finally {
			db.endTransaction();
		}
	}

	public void removeBookmark(String contentId) {
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		try {
			// Removes the rows for this content id for every user, not just one.
			db.delete("bookmark", "contentId=?", new String[] { contentId });
			db.setTransactionSuccessful();
		} catch (Exception ex) {
			LogHelper.e(TAG, "unable to delete bookmark contentId=" + contentId, ex);
		} finally {
			db.endTransaction();
		}
	}

	public Bookmark getBookmark(String contentId) {
		return getBookmark("contentId=?", new String[] { contentId });
	}

	public Bookmark getNewestBookmark() {
		// The fragment is appended after "status in ('A','C') and", giving "... and status is not
		// null order by timestamp desc limit 1", so the newest active or completed row is
		// returned.
		return getBookmark("status is not null order by timestamp desc limit 1", null);
	}

	public Bookmark getOldestBookmark() {
		return getBookmark("status is not null order by timestamp asc limit 1", null);
	}

	public Map<String, Bookmark> getBookmarks(Collection<String> contentIds) {

		Cursor c = null;
		try {

			StringBuilder sb = new StringBuilder("(");
			for (Iterator<String> iter = contentIds.iterator(); iter.hasNext();) {
				iter.next();
				// Adds one placeholder per id, so three ids give "(?,?,?)", matching the args
				// array built next.
				sb.append("?");
				if (iter.hasNext()) {
					sb.append(",");
				}
			}
			sb.append(")");

			String[] args = new String[contentIds.size()];
			contentIds.toArray(args);

			c = getReadableDatabase().rawQuery(
					"select * from bookmark where (status in ('A','C') or status is null) and contentId in "
							+ sb.toString(), args);

			Map<String, Bookmark> bookmarks = new HashMap<String, Bookmark>();
			while (c.moveToNext()) {
				Bookmark b = Bookmark.parse(c);
				// Keyed by content id, so when several users have rows for the same content, the
				// last row read wins.
				bookmarks.put(b.getContentId(), b);
			}
			return bookmarks;
		} finally {
			if (c != null)
				c.close();
		}
	}

	private Bookmark getBookmark(String sql, String[] args) {
		Cursor c = null;
		try {
			c = getReadableDatabase().rawQuery("select * from bookmark where status in ('A','C') and " + sql, args);
			if (c.moveToNext()) {
				return Bookmark.parse(c);
			}
		} finally {
			if (c != null)
				c.close();
		}
		return null;
	}


}
