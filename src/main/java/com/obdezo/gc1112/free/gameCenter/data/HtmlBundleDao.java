package com.obdezo.gc1112.free.gameCenter.data;

/**
 * Keys name the columns of a single stored bundle row, not separate rows.
 */
public interface HtmlBundleDao {

    /**
     * Retrieve the value specified by key
     * If key/value pair is in db, return value
     * Else return empty string
     * @param key
     * @return
     */
    String getHtmlBundleString(String key);

    /**
     * Load or Update a value into table
     * Deletes old entry and inserts new one if old entry exists
     * Inserts new entry if old entry does not exist
     * @param key
     * @param value
     */
    void setHtmlBundleString(String key, String value);

    /**
     * Deletes value from the table
     * @param key
     */
    void deleteHtmlBundleString(String key);
}
