/*
 * Fixed database settings: name NhlCoreDatabase at schema version 3, which NhlSqliteDbHelper
 * passes on to SQLiteOpenHelper.
 */
package com.obdezo.gc1112.free.core.database;

public class NhlDatabaseConfig implements IDataBaseConfig
{
    private final String DB_NAME = "NhlCoreDatabase";
    /**
     * Raising this above the version already stored on a device makes SQLiteOpenHelper run
     * onUpgrade on the next open.
     */
    private final int DB_VERSION = 3;
    
    @Override
    public String getName()
    {        
        return DB_NAME;
    }
    
    @Override
    public int getVersion()
    {        
        return DB_VERSION;
    }
}
