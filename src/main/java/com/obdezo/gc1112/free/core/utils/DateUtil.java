/*
 * Formats dates and times in the device's time zone when that zone is in the Americas or is
 * Hawaii, and in US Eastern time otherwise, and checks whether the device offset falls in North
 * American ranges. getDisplayTimeZone drives getDisplayDateFormat and getDisplayTime, and
 * getDisplayTime shortens any zone name it prints through getAbbreivatedDisplayTimeZoneName. Each
 * call builds a new SimpleDateFormat, so no formatter is shared between callers.
 */
package com.obdezo.gc1112.free.core.utils;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.joda.time.LocalDate;

/**
 * Provides simple methods for processing dates.
 */
public class DateUtil {

    public static final String FORMAT_DATE_RANGES = "yyyyMMdd";
    private static final String FORMAT_DATE_MAP_EXTRACTION = "yyyy_MM_dd";
    public static final String FORMAT_EEE_MMM_D = "EEE, MMM d";
    public static final String FORMAT_EEEE_MMMM_D = "EEEE, MMMM d";
    public static final String FORMAT_EEEE_COMMA_MMM_D_COMMA_YYYY = "EEEE, MMM d, yyyy";
    public static final String FORMAT_MMMM_yyyy = "MMMM yyyy";
    public static final String FORMAT_H_MM_A = "h:mm a";
    public static final String FORMAT_H_MM_A_Z = "h:mm a z";
    public static final String FORMAT_H_MM = "h:mm";
    public static final String FORMAT_MMMM_d_yyyy = "MMMM d, yyyy";
    public static final String FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String FORMAT_GAME_RECAPS = "h:mm a z - MMM d";
    public static final String FORMAT_MMMMM_YYYY = "MMMM yyyy";
    public static final String FORMAT_ddd_MMM_d_yyyy = "ddd,MMM,d,yyyy";
    public static final String FORMAT_MM_DD_YYYY = "MM/dd/yyyy";
    public static final String FORMAT_MMM_D_Y = "MMM d, y";
    public static final String FORMAT_YYYY_MM_DD_H_MM_A = "yyyyMMdd h:mm a";

    public static final String TIMEZONE_ID_EASTERN = "America/New_York";
    public static final String TIMEZONE_ID_CENTRAL = "America/Chicago";
    public static final String TIMEZONE_ID_MOUNTAIN = "America/Denver";
    public static final String TIMEZONE_ID_PACIFIC = "America/Los_Angeles";
    private static final String TIMEZONE_ID_HAWAII = "Pacific/Honolulu";

    public static final TimeZone TIMEZONE_EASTERN = TimeZone.getTimeZone(TIMEZONE_ID_EASTERN);
    public static final TimeZone TIMEZONE_CENTRAL = TimeZone.getTimeZone(TIMEZONE_ID_CENTRAL);
    public static final TimeZone TIMEZONE_MOUNTAIN = TimeZone.getTimeZone(TIMEZONE_ID_MOUNTAIN);
    public static final TimeZone TIMEZONE_PACIFIC = TimeZone.getTimeZone(TIMEZONE_ID_PACIFIC);

    private static final String TIMEZONE_PREFIX = "America/";
    private static final String TAG = "com.brivovex.mobile.android.gameday.util.DateUtil";
    /**
     * Milliseconds per hour, used to turn a zone offset into whole hours.
     */
    private static final int MILL_IN_A_HOUR = 3600000;

    /**
     * Gets a SimpleDateFormat with the display timezone and the default locale.
     *
     * The pattern for this SimpleDateFormat is constructed from the pattern parameter.
     *
     * @param pattern the pattern describing the date and time format
     * @return a SimpleDateFormat using the display timezone
     */
    public static SimpleDateFormat getDisplayDateFormat(String pattern){
        // Uses the default locale for month and day names, unlike getEasternTimeDateFormat.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(getDisplayTimeZone());
        return sdf;
    }

    /**
     * Shortens the display zone's short name to its first and last letters, so "EST" becomes "ET"
     * and "PDT" becomes "PT". A GMT-style name in the device locale is retried in US English, and
     * if that is still GMT-style it becomes an empty string.
     */
    public static String getAbbreivatedDisplayTimeZoneName(Date date){
        TimeZone timeZone = getDisplayTimeZone();
        String tz = timeZone.getDisplayName(timeZone.inDaylightTime(date),TimeZone.SHORT);

        if (tz == null || tz.contains("GMT")) {
            tz = timeZone.getDisplayName(timeZone.inDaylightTime(date),TimeZone.SHORT, Locale.US);
            // Needs to match English Format
            if (tz == null || tz.contains("GMT")) {
                tz = "";
            }
        }
        // Names of two characters or fewer are returned unchanged.
        return tz != null && tz.length() > 2 ? tz.charAt(0) + "" + tz.charAt(tz.length() - 1) : tz;
    }

    /**
     * On a null date or format, the NullPointerException is logged and an empty string is
     * returned.
     */
    public static String getDisplayTime(Date startTime, String format) {
        String time = "";
        try {
            SimpleDateFormat sdf = getDisplayDateFormat(format);
            time = sdf.format(startTime);
            // Any 'z' in the pattern triggers replacing the zone name that SimpleDateFormat
            // printed with the shortened form, so "7:00 PM EST" becomes "7:00 PM ET".
            if (format.contains("z")) {
                TimeZone timeZone = sdf.getTimeZone();
                String tzkey = timeZone.getDisplayName(timeZone.inDaylightTime(startTime), TimeZone.SHORT);
                time = time.replace(tzkey, getAbbreivatedDisplayTimeZoneName(startTime));
            }
        } catch (NullPointerException npe) {
            LogHelper.e(TAG, "The given time or time format is null: " + npe.getMessage(), npe);
            time = "";
        }
        return time;
    }

	/**
     * Gets the timezone used for displaying dates; falls back to Eastern outside the Americas and Hawaii.
     */
    public static TimeZone getDisplayTimeZone() {
        TimeZone timezoneDefault = TimeZone.getDefault();
        String defaultId = timezoneDefault.getID();
        String tzkey = timezoneDefault.getDisplayName(false, TimeZone.SHORT);

        if (tzkey != null && tzkey.contains("GMT")) {
        }

        // Only the zone ID is checked, so America/Sao_Paulo is kept while Europe/London falls back
        // to Eastern.
        if (defaultId != null && (defaultId.startsWith(TIMEZONE_PREFIX) || defaultId.equals(TIMEZONE_ID_HAWAII))) {
            return timezoneDefault;
        }

        else {
             return TIMEZONE_EASTERN;
        }
    }

    /**
     * Gets today's date in the Eastern timezone.
     */
    public static LocalDate getEasternTimeCalendar() {
        return LocalDate.now(DateTimeZone.forTimeZone(TIMEZONE_EASTERN));
    }

    /**
     * Always formats in Eastern time with US English month and day names, whatever the device
     * settings.
     */
    public static SimpleDateFormat getEasternTimeDateFormat(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        sdf.setTimeZone(TIMEZONE_EASTERN);
        return sdf;
    }

    /**
     * Returns true if device is between GMT-7 and GMT-4 in Daylight Savings Time (DST) or if
     * device is between GMT-8 and GMT-5 in non-DST.  False otherwise.
     * @return True is in the North American Timezones
     */
    public static boolean inNorthAmericanTimezone() {
        // retval starts true and each branch can only clear it; Chicago in summer, at -5, takes
        // the daylight branch and passes, while Honolulu, at -10, fails.
        boolean retval = true;
        final TimeZone tz = TimeZone.getDefault();
        // getOffset includes any daylight shift, and integer division truncates toward zero, so a
        // -3.5 hour offset counts as -3.
        final int rawOffset = tz.getOffset(System.currentTimeMillis()) / MILL_IN_A_HOUR;
        // if not daylight savings...
        if(DateTimeZone.getDefault().isStandardOffset(Instant.now().getMillis())) {
            if(rawOffset < -8 || rawOffset > -5) {
                retval = false;
            }
        } else if(rawOffset < -7 || rawOffset > -4) {
            retval = false;
        }

        return retval;
    }
}
