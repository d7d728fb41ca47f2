/*
 * Turns numeric team stat values into display strings, picking a format pattern by stat key in the
 * default locale. Counts print as integers, shots allowed with one decimal, and percentages with
 * one decimal and a percent sign.
 */
package com.obdezo.gc1112.free.stats.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TeamStatsFormatterHelper {
    private Map<String, String> patterns = new HashMap<>();

    public TeamStatsFormatterHelper() {
        patterns.put(StatsUtil.TEAM_STAT_SHOTS_ALLOWED, "%.1f");
        patterns.put(StatsUtil.TEAM_STAT_GAMES_PLAYED, "%.0f");
        patterns.put(StatsUtil.TEAM_STAT_WINS, "%.0f");
        patterns.put(StatsUtil.TEAM_STAT_LOSES, "%.0f");
        patterns.put(StatsUtil.TEAM_STAT_OVERTIME_LOSES, "%.0f");
        patterns.put(StatsUtil.TEAM_STAT_POINTS, "%.0f");
        patterns.put(StatsUtil.TEAM_STAT_FACEOFF_WIN_PER, "%.1f%%");
        patterns.put(StatsUtil.TEAM_STAT_POWERPLAY_PER, "%.1f%%");
        patterns.put(StatsUtil.TEAM_STAT_PENALTY_KILL_PER, "%.1f%%");
        patterns.put(StatsUtil.TEAM_STAT_POINTS_PER, "%.1f%%");
    }

    public String format(String key, Float value) {
        String pattern = patterns.get(key);
        String result;
        // A pattern of exactly "%" prints the value divided by 100 to three decimals, so 91.5
        // gives "0.915".
        if ("%".equals(pattern)) {
            result = String.format(Locale.getDefault(), "%.3f", value/100);
        } else {
            if (pattern != null) {
                if (pattern.endsWith("%%")) {
                    // Whole percentages drop the decimal: 54.0 gives "54%", while 54.3 gives
                    // "54.3%".
                    if (value % 1 != 0) {
                        result = String.format(Locale.getDefault(), pattern, value);
                    } else {
                        result = String.format(Locale.getDefault(), "%.0f%%", value);
                    }
                } else {
                    result = String.format(Locale.getDefault(), pattern, value);
                }
            } else {
                // Keys without a pattern fall back to the float's own string form, such as "12.0".
                result = String.valueOf(value);
            }
        }
        return result;
    }
}
