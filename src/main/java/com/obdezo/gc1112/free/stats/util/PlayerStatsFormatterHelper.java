/*
 * Formats raw player stat strings for display by looking up a format pattern for the stat key and
 * parsing the value as a float. Keys without a pattern pass through unchanged, and a value that
 * fails to parse is logged and returned exactly as given.
 */
package com.obdezo.gc1112.free.stats.util;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PlayerStatsFormatterHelper {
    private final String TAG = PlayerStatsFormatterHelper.class.getSimpleName();
    private Map<String, String> patterns = new HashMap<>();

    public PlayerStatsFormatterHelper() {
        patterns.put(StatsUtil.PLAYER_STAT_GOALS_AGAINST_AVG_RES, "%1$,.2f");
        patterns.put(StatsUtil.PLAYER_STAT_SAVE_PERC_RES, "%1$,.3f");
        patterns.put(StatsUtil.PLAYER_STAT_FACEOFF_WINNING_PCT, "%.1f%%");
    }

    public String format(String key, String value) {
        String pattern = patterns.get(key);
        if (pattern != null) {
            try {
                float valueFloat = Float.valueOf(value);
                // For percentage patterns a whole number drops its decimals, so "55.0" gives "55%"
                // while "55.5" gives "55.5%".
                if (pattern.endsWith("%%")) {
                    if (valueFloat % 1 != 0) {
                        value = String.format(Locale.getDefault(), pattern, valueFloat);
                    } else {
                        value = String.format(Locale.getDefault(), "%.0f%%", valueFloat);
                    }
                } else {
                    value = String.format(Locale.getDefault(), pattern, valueFloat);
                }
            } catch (Exception ex) {
                LogHelper.e(TAG, "Could not parse string value to float: " + value);
            }
        } else {
            value = String.valueOf(value);
        }
        return value;
    }
}
