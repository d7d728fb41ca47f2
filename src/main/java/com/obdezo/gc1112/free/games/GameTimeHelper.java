package com.obdezo.gc1112.free.games;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.games.Game;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * Formats game start times, switching to an alternate pattern when the local weekday differs from
 * Eastern time.
 */
public class GameTimeHelper {
    private static final String EASTERN_TIME_ZONE = "America/New_York";
    /**
     * Formats the game's date in the device's default time zone.
     *
     * @param game          the game to use the date from
     * @param overrideStrings       use to pull the strings
     * @param internationalFormat   set to true to use the international format (only different from normal format when the day of the week differs from Eastern time)
     * @return the formatted string
     */
    public static String getGameTimeString(final Game game, final OverrideStrings overrideStrings, final boolean internationalFormat) {
        // The game date is converted to the device's current default zone, so output changes if
        // the user changes zones.
        final DateTime gameTime = new DateTime(game.getGameDate()).withZone(DateTimeZone.getDefault());

        return getGameTimeString(gameTime, overrideStrings, internationalFormat);
    }

    /**
     * Formats a date time for display.
     *
     * @param gameTime  time as date
     * @param overrideStrings   use to pull strings
     * @param internationalFormat   whether you want to show the date in a different format if the difference between time zones means the day of the week is different
     * @return formatted string
     */
    public static String getGameTimeString(final DateTime gameTime, final OverrideStrings overrideStrings, final boolean internationalFormat) {
        // Eastern time is the reference; a 7 PM Eastern game is 1 AM the next day in Central
        // Europe, so the weekdays differ.
        final DateTime easternTimeGameTime = gameTime.withZone(DateTimeZone.forID(EASTERN_TIME_ZONE));

        // check if we need international format
        final boolean differentDay = gameTime.getDayOfWeek() != easternTimeGameTime.getDayOfWeek();
        final String formatString;
        // The international pattern is used only when both the weekdays differ and the caller asks
        // for it.
        if (differentDay && internationalFormat) {
            formatString = overrideStrings.getString(R.string.scoreboard_game_time_format_international);
        } else {
            formatString = overrideStrings.getString(R.string.scoreboard_game_time_format);
        }

        // The pattern is printed against gameTime in its own zone, not the Eastern copy.
        return DateTimeFormat.forPattern(formatString).print(gameTime);
    }
}
