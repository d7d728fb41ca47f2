/*
 * Supplies the database name and schema version that NhlSqliteDbHelper opens with.
 */
package com.obdezo.gc1112.free.core.database;

public interface IDataBaseConfig
{    
    String getName();
    
    int getVersion();
}
