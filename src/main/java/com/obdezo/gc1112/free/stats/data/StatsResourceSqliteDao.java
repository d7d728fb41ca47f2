/*
 * Stores and loads stats seasons and saved stat filters in SQLite, opening databases through the
 * inherited getReadableDatabase and getWritableDatabase. Seasons live in the StatsSeasons table
 * with dates stored as getTime() longs and flags as 0 or 1. getSeasons and getCurrentSeason both
 * hand their cursor to buildSeasonList, which rebuilds Season objects and closes the cursor.
 * save(List) replaces the whole season table, while filters in StatsFilters are tracked by the _id
 * held on each StatFilter, where 0 means not stored: save inserts or updates by that id, and
 * remove sets it back to 0.
 */
package com.obdezo.gc1112.free.stats.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.core.database.IDataBaseConfig;
import com.obdezo.gc1112.free.core.database.NhlSqliteDbHelper;
import com.obdezo.core.model.stats.Season;
import com.obdezo.core.model.stats.StatFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StatsResourceSqliteDao extends NhlSqliteDbHelper implements StatsResourcesDao {

    /**
     * Tag for the errors logged below.
     */
    private final String TAG = StatsResourceSqliteDao.class.getSimpleName();

    public StatsResourceSqliteDao(Context context, IDataBaseConfig config) {
        super(context, config);
    }

    @Override
    public List<Season> getSeasons() {
        // Reads every stored season with no filter or ordering, so rows come back in the order
        // SQLite returns them.
        Cursor cursor = this.getReadableDatabase().query("StatsSeasons",
                new String[]{"seasonId", "regularSeasonStartDate", "regularSeasonEndDate", "seasonEndDate",
                        "numberOfGames", "tiesInUse", "olympicsParticipation", "conferencesInUse", "divisionsInUse",
                        "wildCardInUse"}, null, null, null, null, null);

        return buildSeasonList(cursor);
    }

    @Override
    public Season getCurrentSeason() {
        SQLiteDatabase database = this.getReadableDatabase();

        // The row with the highest seasonId counts as the current season; only %s placeholders are
        // used, so the default locale does not change the SQL.
        String statement = String.format(Locale.getDefault(), "SELECT %s, %s, %s, %s, %s, %s, %s, %s, %s, %s FROM %s ORDER BY"
                        + " %s DESC LIMIT 1", "seasonId", "regularSeasonStartDate",
                "regularSeasonEndDate", "seasonEndDate", "numberOfGames",
                "tiesInUse", "olympicsParticipation", "conferencesInUse",
                "divisionsInUse", "wildCardInUse", "StatsSeasons",
                "seasonId");

        Cursor cursor = database.rawQuery(statement, null);
        List<Season> seasonList = buildSeasonList(cursor);

        // An empty table yields null.
        return seasonList.size() > 0 ? seasonList.get(0) : null;
    }

    @Override
    public void save(List<Season> seasons) {
        SQLiteDatabase database = this.getWritableDatabase();
        String statement = String.format("INSERT INTO %s (%s, %s, %s, %s, %s, %s, %s, %s, %s, %s)" + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "StatsSeasons", "seasonId", "regularSeasonStartDate",
                "regularSeasonEndDate", "seasonEndDate", "numberOfGames",
                "tiesInUse", "olympicsParticipation", "conferencesInUse",
                "divisionsInUse", "wildCardInUse");

        // Compiled once and re-bound for each season in the loop.
        SQLiteStatement seasonStmt = database.compileStatement(statement);

        try {
            // Deleting the old rows and inserting the new ones share one transaction; if an
            // SQLiteException escapes the loop, setTransactionSuccessful is skipped and
            // endTransaction rolls back, so the earlier seasons remain.
            database.beginTransaction();
            // Clears the table first so the list replaces the stored seasons instead of adding to
            // them; a failure inside is only printed and the inserts still run.
            removeAllSeasons();
            for (Season season : seasons) {
                seasonStmt.bindLong(1, season.getSeasonId());
                // Dates are stored as getTime() longs, which buildSeasonList reads back with
                // getLong.
                seasonStmt.bindLong(2, season.getRegularSeasonStartDate().getTime());
                seasonStmt.bindLong(3, season.getRegularSeasonEndDate().getTime());
                seasonStmt.bindLong(4, season.getSeasonEndDate().getTime());
                seasonStmt.bindLong(5, season.getNumberOfGames());
                // Booleans become 1 or 0; buildSeasonList treats only 1 as true.
                seasonStmt.bindLong(6, season.isTiesInUse() ? 1 : 0);
                seasonStmt.bindLong(7, season.isOlympicsParticipation() ? 1 : 0);
                seasonStmt.bindLong(8, season.isConferencesInUse() ? 1 : 0);
                seasonStmt.bindLong(9, season.isDivisionsInUse() ? 1 : 0);
                seasonStmt.bindLong(10, season.isWildCardInUse() ? 1 : 0);
                seasonStmt.execute();
                // Resets the ten parameters before the next season is bound.
                seasonStmt.clearBindings();
            }
            database.setTransactionSuccessful();
        } catch (SQLiteException e) {
            LogHelper.e(TAG, "Unexpected exception while saving stats seasons:", e);
        } finally {
            database.endTransaction();
            // The statement is closed after the transaction ends, whether it committed or rolled
            // back.
            seasonStmt.close();
        }
    }

    @Override
    public void save(StatFilter statFilter) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values;
        try {
            values = new ContentValues();
            values.put("type", statFilter.getStatsType());
            values.put("teamId", statFilter.getTeamId());
            values.put("teamName", statFilter.getTeamName());
            values.put("teamType", statFilter.getTeamType());
            values.put("seasonId", statFilter.getSeasonId());
            values.put("seasonName", statFilter.getSeasonDisplayName());
            values.put("seasonType", statFilter.getSeasonType());
            values.put("conferenceId", statFilter.getConferenceId());

            // An id of 0 marks a filter not yet stored: it is inserted and takes the new row id,
            // so a later save of the same object updates that row by _id instead of inserting
            // again.
            if (statFilter.getId() == 0) {
                statFilter.setId(database.insertOrThrow("StatsFilters", null, values));
            } else {
                database.update("StatsFilters", values, "_id = ?", new String[]{String.valueOf(statFilter.getId())});
            }

        } catch (SQLiteException e) {
            // Failures are logged, not rethrown; a failed insert leaves the id at 0.
            LogHelper.e(TAG, "Unexpected exception while saving stats filter:", e);
        }
    }

    @Override
    public List<StatFilter> getFilters(int column) {
        List<StatFilter> filterList = new ArrayList<>();
        String[] projection = {"_id", "type", "teamId",
                "teamName", "teamType", "seasonId",
                "seasonName", "seasonType", "conferenceId"};
        String selection = String.format(Locale.getDefault(), "%s = ?", "type");
        String[] args = {String.valueOf(column)};

        Cursor cursor = this.getReadableDatabase().query("StatsFilters", projection, selection, args, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    StatFilter statFilter = new StatFilter();
                    statFilter.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                    statFilter.setStatsType(cursor.getInt(cursor.getColumnIndex("type")));
                    statFilter.setSeasonId(cursor.getInt(cursor.getColumnIndex("seasonId")));
                    statFilter.setSeasonDisplayName(cursor.getString(cursor.getColumnIndex("seasonName")));
                    statFilter.setSeasonType(cursor.getString(cursor.getColumnIndex("seasonType")));
                    statFilter.setConferenceId(cursor.getString(cursor.getColumnIndex("conferenceId")));
                    statFilter.setTeamId(cursor.getString(cursor.getColumnIndex("teamId")));
                    statFilter.setTeamName(cursor.getString(cursor.getColumnIndex("teamName")));
                    statFilter.setTeamType(cursor.getString(cursor.getColumnIndex("teamType")));

                    filterList.add(statFilter);
                }
            } catch (SQLiteException | CursorIndexOutOfBoundsException e) {
                // On a read error, the filters built before it are still returned.
                LogHelper.e(TAG, "Unexpected exception while loading stats filters:", e);
            } finally {
                cursor.close();
            }
        }
        return filterList;
    }

    @Override
    public void remove(StatFilter statFilter) {
        String selection = String.format(Locale.getDefault(), "%s = ?", "_id");
        String[] args = {String.valueOf(statFilter.getId())};

        int rows = this.getWritableDatabase().delete("StatsFilters", selection, args);

        // Only a filter whose row was actually deleted has its id reset to 0, so saving it again
        // inserts a fresh row.
        if (rows > 0) {
            statFilter.setId(0);
        }
    }

    private void removeAllSeasons() {
        // With no WHERE clause, every season row is deleted.
        String statement = String.format("DELETE FROM %s", "StatsSeasons");
        SQLiteStatement seasonStmt = this.getWritableDatabase().compileStatement(statement);

        try {
            seasonStmt.execute();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            seasonStmt.close();
        }
    }

    /**
     * Turns each cursor row into a Season and closes the cursor in every case; a null cursor gives
     * an empty list, and an error midway returns the seasons read so far.
     */
    private List<Season> buildSeasonList(Cursor cursor) {
        List<Season> seasonList = new ArrayList<>();
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Season season = new Season();
                    season.setSeasonId(cursor.getInt(cursor.getColumnIndex("seasonId")));
                    season.setRegularSeasonStartDate(cursor.getLong(cursor.getColumnIndex("regularSeasonStartDate")));
                    season.setRegularSeasonEndDate(cursor.getLong(cursor.getColumnIndex("regularSeasonEndDate")));
                    season.setSeasonEndDate(cursor.getLong(cursor.getColumnIndex("seasonEndDate")));
                    season.setNumberOfGames(cursor.getInt(cursor.getColumnIndex("numberOfGames")));
                    season.setTiesInUse(cursor.getInt(cursor.getColumnIndex("tiesInUse")) == 1);
                    season.setOlympicsParticipation(cursor.getInt(cursor.getColumnIndex("olympicsParticipation")) == 1);
                    season.setConferencesInUse(cursor.getInt(cursor.getColumnIndex("conferencesInUse")) == 1);
                    season.setDivisionsInUse(cursor.getInt(cursor.getColumnIndex("divisionsInUse")) == 1);
                    season.setWildCardInUse(cursor.getInt(cursor.getColumnIndex("wildCardInUse")) == 1);
                    seasonList.add(season);
                }
            } catch (SQLiteException | CursorIndexOutOfBoundsException e) {
                LogHelper.e(TAG, "Unexpected exception while trying to build stats seasons list:", e);
            } finally {
                cursor.close();
            }
        }

        return seasonList;
    }
}
