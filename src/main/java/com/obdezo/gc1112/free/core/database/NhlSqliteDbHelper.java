/*
 * Opens the app's SQLite database with the name and version from an IDataBaseConfig and creates
 * its tables: teamResourcesTable, a game center bundle table, and two stats tables for seasons and
 * filters. Table and column names are public instance constants, so other code can build queries
 * against the same schema. onCreate runs every table builder. onUpgrade, whatever the old and new
 * versions, runs only the game center and stats builders. Each builder wraps its CREATE TABLE IF
 * NOT EXISTS statements in its own nested transaction, so running one again leaves an existing
 * table and its rows untouched.
 */
package com.obdezo.gc1112.free.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class NhlSqliteDbHelper extends SQLiteOpenHelper
{

    private static final String TAG = NhlSqliteDbHelper.class.getSimpleName();
    /**
     * First column of every table here; in the two stats tables it is declared INTEGER PRIMARY
     * KEY, so SQLite fills it with the row id.
     */
    public final String UNIVERSAL_COLUMN_ID = "_id";

    /**
     * Rows are keyed by resourceName, which buildTeamColorsTable declares as the TEXT PRIMARY KEY,
     * so there is one row per resource name.
     */
    public final String TEAM_RESOURCES_TABLE_NAME = "teamResourcesTable";
    public final String TEAM_RESOURCES_COLUMN_RESOURCE_NAME = "resourceName";
    public final String TEAM_RESOURCES_COLUMN_RESOURCE_VALUE = "resourceValue";
    public final String TEAM_RESOURCES_COLUMN_LAST_UPDATED = "lastUpdated";

    public final String TEAMS_CACHE_TABLE_NAME = "teamResourcesTable";
    public final String TEAMS_CACHE_COLUMN_RESOURCE_NAME = "resourceName";
    public final String TEAMS_CACHE_COLUMN_RESOURCE_VALUE = "resourceValue";
    public final String TEAMS_CACHE_COLUMN_VERSION = "lastVersion";

    /**
     * Keyed by the version column, which is declared TEXT PRIMARY KEY, so a bundle is stored at
     * most once per version string.
     */
    public final String GAME_CENTER_HTML_BUNDLE_TABLE_NAME = "gameCenterBundle";
    public final String GAME_CENTER_HTML_BUNDLE_COLUMN_VERSION = "gameCenterBundleVersion";
    public final String GAME_CENTER_HTML_BUNDLE_COLUMN_DATA = "gameCenterBundleData";
    public final String GAME_CENTER_HTML_BUNDLE_COLUMN_LAST_UPDATED = "lastUpdated";

    /**
     * The date, count and in-use columns of this table are all declared INTEGER.
     */
    public final String STATS_SEASONS_TABLE_NAME = "StatsSeasons";
    public final String STATS_SEASONS_COLUMN_SEASON_ID = "seasonId";
    public final String STATS_SEASONS_COLUMN_REG_SEASON_START_DATE = "regularSeasonStartDate";
    public final String STATS_SEASONS_COLUMN_REG_SEASON_END_DATE = "regularSeasonEndDate";
    public final String STATS_SEASONS_COLUMN_SEASON_END_DATE = "seasonEndDate";
    public final String STATS_SEASONS_COLUMN_NUMBER_OF_GAMES = "numberOfGames";
    public final String STATS_SEASONS_COLUMN_TIES_IN_USE = "tiesInUse";
    public final String STATS_SEASONS_COLUMN_OLIMPICS_PARTICIPATION = "olympicsParticipation";
    public final String STATS_SEASONS_COLUMN_CONFERENCE_IN_USE = "conferencesInUse";
    public final String STATS_SEASONS_COLUMN_DIVISION_IN_USE = "divisionsInUse";
    public final String STATS_SEASONS_COLUMN_WILD_CARD_IN_USE = "wildCardInUse";

    public final String STATS_FILTERS_TABLE_NAME = "StatsFilters";
    public final String STATS_FILTERS_COLUMN_TYPE = "type";
    public final String STATS_FILTERS_COLUMN_TEAM_ID = "teamId";
    public final String STATS_FILTERS_COLUMN_TEAM_NAME = "teamName";
    public final String STATS_FILTERS_COLUMN_TEAM_TYPE = "teamType";
    public final String STATS_FILTERS_COLUMN_SEASON_ID = "seasonId";
    public final String STATS_FILTERS_COLUMN_SEASON_NAME = "seasonName";
    public final String STATS_FILTERS_COLUMN_SEASON_TYPE = "seasonType";
    public final String STATS_FILTERS_COLUMN_CONFERENCE_ID = "conferenceId";
    public final String STATS_FILTERS_COLUMN_POSITION = "position";

    /**
     * A null cursor factory makes SQLiteOpenHelper use its default cursors. When the configured
     * version is higher than the stored one, onUpgrade runs on first open instead of onCreate.
     */
    public NhlSqliteDbHelper(Context context, IDataBaseConfig config)
    {
        super(context, config.getName(), null, config.getVersion());
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // SQLiteOpenHelper already calls onCreate inside a transaction, so this one and each
        // builder's are nested. On Android, if any nested transaction ends without being marked
        // successful, the whole outer transaction rolls back, so a builder that catches an
        // SQLiteException also undoes the tables created here.
        db.beginTransaction();

        buildTeamColorsTable(db);
        buildTeamsTable(db);
        buildGameCenterBundleTable(db);
        buildStatsTables(db);
        
        // Marking success before endTransaction lets the builders' work commit; without it
        // everything created above would be rolled back.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // oldVersion and newVersion are not consulted: every upgrade reruns the same two builders
        // and relies on IF NOT EXISTS to skip tables already present. teamResourcesTable is not
        // touched on upgrade.
        db.beginTransaction();

        // add gamecenter bundle table
        buildGameCenterBundleTable(db);
        
        // add stats related tables
        buildStatsTables(db);

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    private void buildTeamColorsTable(SQLiteDatabase db)
    {
        db.beginTransaction();
        try
        {
            // Only resourceName carries the primary key, so inserting a name that already exists
            // violates the key unless the insert replaces the row.
            db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s INTEGER AUTO INCREMENT, %s TEXT PRIMARY KEY, %s TEXT, %s INTEGER);",
                    TEAM_RESOURCES_TABLE_NAME,
                    UNIVERSAL_COLUMN_ID,
                    TEAM_RESOURCES_COLUMN_RESOURCE_NAME,
                    TEAM_RESOURCES_COLUMN_RESOURCE_VALUE,
                    TEAM_RESOURCES_COLUMN_LAST_UPDATED));

            db.setTransactionSuccessful();
        }
        catch (SQLiteException e)
        {
            // The error is only printed. Because success was not marked, the endTransaction below
            // rolls the statement back.
            e.printStackTrace();
        }
        finally
        {
            // Pairs with the beginTransaction above whatever execSQL did, so the transaction depth
            // stays balanced for the caller's outer transaction.
            db.endTransaction();
        }
    }

    private void buildTeamsTable(SQLiteDatabase db)
    {
        db.beginTransaction();
        try
        {
            db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s INTEGER AUTO INCREMENT, %s TEXT PRIMARY KEY, %s TEXT, %s INTEGER);",
                    TEAMS_CACHE_TABLE_NAME,
                    UNIVERSAL_COLUMN_ID,
                    TEAMS_CACHE_COLUMN_RESOURCE_NAME,
                    TEAMS_CACHE_COLUMN_RESOURCE_VALUE,
                    TEAMS_CACHE_COLUMN_VERSION));

            db.setTransactionSuccessful();
        }
        catch (SQLiteException e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.endTransaction();
        }
    }

    private void buildGameCenterBundleTable(SQLiteDatabase db)
    {
        db.beginTransaction();
        try
        {
            db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s INTEGER AUTO INCREMENT, %s TEXT PRIMARY KEY, %s TEXT, %s INTEGER);",
                    GAME_CENTER_HTML_BUNDLE_TABLE_NAME,
                    UNIVERSAL_COLUMN_ID,
                    GAME_CENTER_HTML_BUNDLE_COLUMN_VERSION,
                    GAME_CENTER_HTML_BUNDLE_COLUMN_DATA,
                    GAME_CENTER_HTML_BUNDLE_COLUMN_LAST_UPDATED));

            db.setTransactionSuccessful();
        }
        catch (SQLiteException e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.endTransaction();
        }
    }
    private void buildStatsTables(SQLiteDatabase db)
    {
        // Both stats tables are created in one transaction, so a failure on the second also rolls
        // back the first.
        db.beginTransaction();
        try
        {
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS " + STATS_SEASONS_TABLE_NAME + " ("
                    + UNIVERSAL_COLUMN_ID + " INTEGER PRIMARY KEY, "
                    + STATS_SEASONS_COLUMN_SEASON_ID + " TEXT, "
                    + STATS_SEASONS_COLUMN_REG_SEASON_START_DATE + " INTEGER, "
                    + STATS_SEASONS_COLUMN_REG_SEASON_END_DATE + " INTEGER, "
                    + STATS_SEASONS_COLUMN_SEASON_END_DATE + " INTEGER, "
                    + STATS_SEASONS_COLUMN_NUMBER_OF_GAMES + " INTEGER, "
                    + STATS_SEASONS_COLUMN_TIES_IN_USE + " INTEGER, "
                    + STATS_SEASONS_COLUMN_OLIMPICS_PARTICIPATION + " INTEGER, "
                    + STATS_SEASONS_COLUMN_CONFERENCE_IN_USE + " INTEGER, "
                    + STATS_SEASONS_COLUMN_DIVISION_IN_USE + " INTEGER, "
                    + STATS_SEASONS_COLUMN_WILD_CARD_IN_USE + " INTEGER);"
                );
            
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS " + STATS_FILTERS_TABLE_NAME + " ("
                    + UNIVERSAL_COLUMN_ID + " INTEGER PRIMARY KEY, "
                    + STATS_FILTERS_COLUMN_TYPE + " INTEGER, "
                    + STATS_FILTERS_COLUMN_TEAM_ID + " TEXT, "
                    + STATS_FILTERS_COLUMN_TEAM_NAME + " TEXT, "
                    + STATS_FILTERS_COLUMN_TEAM_TYPE + " TEXT, "
                    + STATS_FILTERS_COLUMN_SEASON_ID + " INTEGER, "
                    + STATS_FILTERS_COLUMN_SEASON_NAME + " TEXT, "
                    + STATS_FILTERS_COLUMN_SEASON_TYPE + " TEXT, "
                    + STATS_FILTERS_COLUMN_CONFERENCE_ID + " TEXT, "
                    + STATS_FILTERS_COLUMN_POSITION + " INTEGER);"
                );
            db.setTransactionSuccessful();
        }
        catch (SQLiteException e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.endTransaction();
        }
    }

}
