/*
 * Wraps an HtmlBundleDao to store and read the game-center bundle version and data, and turns the
 * DAO's empty-string result into null on reads. Writes catch IllegalArgumentException,
 * NullPointerException and IndexOutOfBoundsException and only log them, so a failed save is silent
 * to the caller. Other exceptions still propagate.
 */
package com.obdezo.gc1112.free.gameCenter.data;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

public class HtmlBundleHelper {

    private final String GAME_CENTER_HTML_BUNDLE_COLUMN_VERSION = "gameCenterBundleVersion";
    private final String GAME_CENTER_HTML_BUNDLE_COLUMN_DATA = "gameCenterBundleData";
    private static final String TAG = HtmlBundleHelper.class.getSimpleName();

    private final HtmlBundleDao htmlBundleSqliteDao;

    public HtmlBundleHelper(HtmlBundleDao htmlBundleDao) {
        htmlBundleSqliteDao = htmlBundleDao;
    }

    public String getVersion() {
        final String version = this.htmlBundleSqliteDao.getHtmlBundleString(GAME_CENTER_HTML_BUNDLE_COLUMN_VERSION);
        // Null and empty are both reported as null, so callers only need to test for null.
        return version != null && version.length() > 0 ? version : null;
    }

    public String getBundleData() {
        final String data = this.htmlBundleSqliteDao.getHtmlBundleString(GAME_CENTER_HTML_BUNDLE_COLUMN_DATA);
        return data != null && data.length() > 0 ? data : null;
    }

    public void saveVersion(String version) {
        try {
            this.htmlBundleSqliteDao.setHtmlBundleString(GAME_CENTER_HTML_BUNDLE_COLUMN_VERSION, version);
        } catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException e) {
            LogHelper.e(TAG, "Unexpected exception while version: " + e.getMessage());
        }
    }

    public void saveBundle(String key, String data) {
        try {
            // Unlike saveVersion, the caller chooses the key here. The same three exception types
            // are caught and logged.
            this.htmlBundleSqliteDao.setHtmlBundleString(key, data);
        } catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException e) {
            LogHelper.e(TAG, "Unexpected exception while version: " + e.getMessage());
        }
    }
}
