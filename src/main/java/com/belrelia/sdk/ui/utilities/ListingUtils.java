package com.belrelia.sdk.ui.utilities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utility class to house common listing-related functions
 *
 */
public class ListingUtils {

    /**
     * Retrieve the formatted date/time string for the event listing.
     * @param eventDate The event date
     * @param datePattern The Java-format date pattern
     * @return The formatted date string
     */
    public static String getListingFullDateStr(Date eventDate, String datePattern) {
        // A null date yields an empty string rather than a partial "at" phrase.
        if (eventDate == null) {
            return "";
        }

        TimeZone current = TimeZone.getDefault();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(eventDate);

        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.getDefault());
        // The time part is always 12-hour clock with AM/PM, whatever the date pattern says.
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());

        // The zone name is chosen by whether the default zone is in daylight time at the event
        // instant, so the label follows the event's season rather than today's.
        return String.format("%s at %s %s",
                dateFormat.format(eventDate),
                timeFormat.format(eventDate),
                calendar.getTimeZone().getDisplayName(current.inDaylightTime(eventDate), TimeZone.SHORT, Locale.getDefault()));
    }

    /**
     * Get the expiration Date for the list type given the preference code
     * @param eventDate The event date
     * @param expirationOptionCode The code representing which listing expiration was selected
     * @return A Date object representing the listing expiration date
     */
    public static Date getExpirationDate(Date eventDate, @ExpirationOptionCode int expirationOptionCode) {
        // Relative-to-now options are handled first so they work even when the event date is null.
        if (!expirationDateRequiresEventDateTime(expirationOptionCode)) {
            Calendar now = Calendar.getInstance();
            if (expirationOptionCode == ExpirationOptionCode.ONE_DAY_FROM_NOW) {
                now.add(Calendar.DATE, 1);
                return now.getTime();
            } else if (expirationOptionCode == ExpirationOptionCode.ONE_WEEK_FROM_NOW) {
                now.add(Calendar.DATE, 7);
                return now.getTime();
            }
        }

        // Every event-relative option needs the event date; without one there is no expiration.
        if (eventDate == null) {
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        // Arithmetic is done in GMT so a day or hour shift is a fixed 24 or 1 hours, unaffected by
        // local daylight-saving changes.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.setTime(eventDate);

        switch (expirationOptionCode) {
            case ExpirationOptionCode.ONE_DAY_BEFORE_EVENT:
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                return calendar.getTime();
            case ExpirationOptionCode.ONE_HOUR_BEFORE_EVENT:
                calendar.add(Calendar.HOUR, -1);
                return calendar.getTime();
            case ExpirationOptionCode.ONE_HOUR_AFTER_EVENT_START_TIME:
                calendar.add(Calendar.HOUR, 1);
                return calendar.getTime();
            case ExpirationOptionCode.AT_EVENT_START_TIME:
            // Unknown codes fall back to the event start time.
            default:
                return calendar.getTime();
        }
    }

    /**
     * Check if the specified expiration code requires an event date time or is calculated independently
     * @param expirationOptionCode The expiration code
     * @return A boolean representing if the specified expiration code requires an event time to calculate the expiration date
     */
    public static boolean expirationDateRequiresEventDateTime(@ExpirationOptionCode int expirationOptionCode) {
        boolean requiresEventTime = false;
        // Codes not listed here return false, which sends them into the event-relative branch of
        // getExpirationDate and then to its default.
        switch (expirationOptionCode) {
            case ExpirationOptionCode.ONE_DAY_BEFORE_EVENT:
            case ExpirationOptionCode.ONE_HOUR_BEFORE_EVENT:
            case ExpirationOptionCode.AT_EVENT_START_TIME:
            case ExpirationOptionCode.ONE_HOUR_AFTER_EVENT_START_TIME:
                requiresEventTime = true;
                break;
            case ExpirationOptionCode.ONE_DAY_FROM_NOW:
            case ExpirationOptionCode.ONE_WEEK_FROM_NOW:
                requiresEventTime = false;
                break;
        }
        return requiresEventTime;
    }

    /**
     * Source retention only: the annotation checks int arguments at compile time and leaves no
     * trace at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExpirationOptionCode {

        int ONE_DAY_BEFORE_EVENT = 5;
        int ONE_HOUR_BEFORE_EVENT = 6;
        int ONE_DAY_FROM_NOW = 1;
        int ONE_WEEK_FROM_NOW = 4;
        int AT_EVENT_START_TIME = 8;
        int ONE_HOUR_AFTER_EVENT_START_TIME = 9;
    }
}
