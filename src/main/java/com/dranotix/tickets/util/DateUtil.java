/*
 * Turns an event's date fields into display text and time offsets. getEventDate picks a start or
 * end instant from the UTC datetime, then the local datetime, then separate date and time fields,
 * while getTimeZone supplies the event zone, or null when the id is unknown. formatDatePart and
 * formatTimePart apply date and time overrides before falling back to that instant, and both
 * getFormattedDate variants join their results; the Context variant also falls back to
 * formatFallbackDate when nothing formats. getMillisToEvent measures against the current clock,
 * and isGameDay and makeIntervalTimeText build on those offsets, with all parsing going through
 * parseDate, which returns null instead of throwing.
 */
package com.dranotix.tickets.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.dranotix.tickets.R;
import com.dranotix.tickets.TmxConstants;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody.EventDate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;


public class DateUtil {
    /**
     * Returned by getMillisToEvent when no offset can be computed; isGameDay treats it as missing
     * data.
     */
    public static final int NOT_AVAILABLE = 0;
    /**
     * These units set makeIntervalTimeText's bands and isGameDay's window; MILLIS_ONE_DAY is 24 ×
     * 3,600,000.
     */
    public static final int MILLIS_ONE_DAY = 86400000;
    public static final int MILLIS_ONE_HOUR = 3600000;
    public static final int MILLIS_ONE_MINUTE = 60000;
    public static final int MILLIS_ONE_SECOND = 1000;

    /**
     * Time text here comes from formatHour in 12-hour form; a null eventDate gives an empty
     * string.
     */
    public static String getFormattedDate(final EventDate eventDate) {
        String formattedDate = "";
        if (eventDate != null) {
            final TimeZone timeZone = getTimeZone(eventDate);
            final Date eventStartDate = getEventStartDate(eventDate);
            final String shortDate = formatDatePart(eventDate, timeZone, eventStartDate);
            final String normalTime = formatTimePart(eventDate, timeZone, eventStartDate);

            // The ", " separator is added only when both parts are non-empty, so date part D and
            // time part T give "D, T", and a missing part leaves the other as is.
            formattedDate = Intrinsics.stringPlus(
                    !TextUtils.isEmpty(shortDate)
                            && !TextUtils.isEmpty(normalTime) ? Intrinsics.stringPlus(shortDate, ", ") : shortDate, normalTime);

            // The end time text is concatenated straight onto the start text, then " - " and the
            // end date follow only when the end date formats.
            if (eventDate.mIsMultiDayEvent && !TextUtils.isEmpty(formattedDate)) {
                final Date eventEndDate = getEventEndDate(eventDate);
                final String formattedEndDate = formatDatePart(eventDate, timeZone, eventEndDate);
                final String formattedEndTime = formatTimePart(eventDate, timeZone, eventEndDate);

                formattedDate = Intrinsics.stringPlus(formattedDate, formattedEndTime);
                if (!TextUtils.isEmpty(formattedEndDate)) {
                    formattedDate = formattedDate + " - " + formattedEndDate;
                }
            }
        }
        return formattedDate;
    }

    /**
     * Times here use the app's localized format strings, multi-day events show dates only, and an
     * empty result falls back to formatFallbackDate.
     */
    public static String getFormattedDate(Context context, EventDate eventDate) {
        String formattedDate = "";
        if (eventDate != null) {
            final TimeZone timeZone = getTimeZone(eventDate);
            Date eventStartDate = getEventStartDate(eventDate);
            String shortDate = formatDatePart(eventDate, timeZone, eventStartDate);
            String normalTime = "";
            if (eventDate.mHasTimeOverride && !TextUtils.isEmpty(eventDate.mTimeOverrideText)) {
                Date parsedTimeOverride = parseDate(TmxConstants.TIME_FORMAT, eventDate.mTimeOverrideText,
                        timeZone);
                final String tryGetUsableTime = formatTime(context, parsedTimeOverride, timeZone);
                // A time override that formats is used as formatted and the raw override text is used
                // only when it does not format.
                normalTime = TextUtils.isEmpty(tryGetUsableTime) ? eventDate.mTimeOverrideText : tryGetUsableTime;
            } else if (hasDateTime(eventDate)) {
                // When no start instant could be built but a bare time string exists, that time
                // alone is parsed, so a time still shows.
                normalTime = formatTime(context, eventStartDate == null && !TextUtils.isEmpty(eventDate.mTime) ? parseDate(TmxConstants.TIME_FORMAT, eventDate.mTime, timeZone) : eventStartDate, timeZone);
            }
            // Multi-day events skip the time entirely, so their text is the start date, then " - "
            // and the end date.
            if (!TextUtils.isEmpty(shortDate) && !TextUtils.isEmpty(normalTime) && !eventDate.mIsMultiDayEvent) {
                shortDate = Intrinsics.stringPlus(shortDate, ", ");
            }
            if (!eventDate.mIsMultiDayEvent) {
                shortDate = Intrinsics.stringPlus(shortDate, normalTime);
            }
            // Reached, for example, when the zone id is unknown: getTimeZone returns null,
            // formatShortDate then yields "", and the raw datetime strings are reparsed with the
            // zone id as given.
            if (TextUtils.isEmpty(shortDate)) {
                shortDate = formatFallbackDate(eventDate.mDateTime, eventDate.mDateTimeUtc, eventDate.mTimeZone);
            }
            formattedDate = shortDate;

            // append the end date for multi-day events
            if (eventDate.mIsMultiDayEvent && !TextUtils.isEmpty(formattedDate)) {
                final Date eventEndDate = getEventEndDate(eventDate);
                String formattedEndDate = formatDatePart(eventDate, timeZone, eventEndDate);
                if (TextUtils.isEmpty(formattedEndDate)) {
                    String date = eventDate.mEndDateTime;
                    // The event zone id is passed; when it is not a
                    // known id the zone lookup may resolve to GMT.
                    formattedEndDate = formatFallbackDate(date, eventDate.mEndDatetimeUtc, eventDate.mTimeZone);
                }
                if (!TextUtils.isEmpty(formattedEndDate)) {
                    formattedDate = formattedDate + " - " + formattedEndDate;
                }
            }
        }
        return formattedDate;
    }


    /**
     * Returns shouldAcceptNoConnection when the start offset is unavailable. Otherwise it is true
     * when the start is less than 43,200,000 ms (twelve hours) away in either direction, so a
     * start 11 hours ago or 11 hours ahead both count. A multi-day event that has already started
     * instead counts while its end is still in the future.
     */
    public static boolean isGameDay(EventDate eventDate, boolean shouldAcceptNoConnection) {
        long timeUntilGameDay = getMillisToEventStart(eventDate);
        boolean isCorrectDate = shouldAcceptNoConnection;

        boolean isValidData = eventDate != null && timeUntilGameDay != NOT_AVAILABLE;
        if (isValidData) {
            isCorrectDate = Math.abs(timeUntilGameDay) < MILLIS_ONE_DAY / 2;
            if (eventDate.mIsMultiDayEvent && timeUntilGameDay < 0) {
                isCorrectDate = getMillisToEventEnd(eventDate) > 0;
            }
        }
        return isCorrectDate;
    }

    /**
     * Returns "" when parsing fails, including when both strings are null or empty, since the
     * exception is caught and logged.
     */
    public static String formatFallbackDate(final String dateTime, String fallbackDateTime, final String usedTimeZone) {
        String fallbackDate = "";
        if (!TextUtils.isEmpty(dateTime)) { // prefer 'datetime'; otherwise use 'datetime-utc'
            fallbackDateTime = dateTime;
        }
        // SimpleDateFormat.parse reads from the start of the string and ignores trailing text, so
        // a full datetime string yields just its leading date at midnight in the chosen zone.
        final String sourceDateFormat = "yyyy-MM-dd";
        try {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(sourceDateFormat);
            // An empty zone id uses the device default zone.
            final TimeZone timeZone = TextUtils.isEmpty(usedTimeZone) ? TimeZone.getDefault() : TimeZone.getTimeZone
                    (usedTimeZone);
            simpleDateFormat.setTimeZone(timeZone);
            final Date date = simpleDateFormat.parse(fallbackDateTime);
            fallbackDate = formatShortDate(date, timeZone);
        } catch (Exception e) {
            Log.e("tryGetFormattedDateFromAvailableDatetimes", "Message: " + e.getMessage());
        }
        return fallbackDate;
    }

    /**
     * A date override that parses with DATE_FORMAT is reformatted, and one that does not parse is
     * shown as its raw text. Without an override the given instant is formatted, giving "" when it
     * or the zone is null.
     */
    public static String formatDatePart(EventDate eventDate, TimeZone timeZone, Date startDate) {
        String shortDate;
        if (eventDate.mHasDateOverride && !TextUtils.isEmpty(eventDate.mDateOverrideText)) {
            Date parsedDateOverride = parseDate(TmxConstants.DATE_FORMAT, eventDate.mDateOverrideText, timeZone);
            shortDate = formatShortDate(parsedDateOverride, timeZone);
            if (TextUtils.isEmpty(shortDate)) {
                shortDate = eventDate.mDateOverrideText;
            }
        } else {
            shortDate = formatShortDate(startDate, timeZone);
        }
        return shortDate;
    }

    /**
     * Follows the same override-then-instant order as formatDatePart, but for times through
     * formatHour. It gives "" when there is no override and hasDateTime is false.
     */
    public static String formatTimePart(EventDate eventDate, TimeZone timeZone, Date startDate) {
        String normalTime;
        if (eventDate.mHasTimeOverride && !TextUtils.isEmpty(eventDate.mTimeOverrideText)) {
            Date parsedTimeOverride = parseDate(TmxConstants.TIME_FORMAT, eventDate.mTimeOverrideText,
                    timeZone);
            normalTime = formatHour(parsedTimeOverride, timeZone);
            if (TextUtils.isEmpty(normalTime)) {
                normalTime = eventDate.mTimeOverrideText;
            }
        } else if (hasDateTime(eventDate)) {
            normalTime = formatHour(
                    startDate == null && !TextUtils.isEmpty(eventDate.mTime) ? parseDate(TmxConstants.TIME_FORMAT,
                            eventDate.mTime, timeZone) : startDate, timeZone);
        } else {
            normalTime = "";
        }
        return normalTime;
    }

    public static long getMillisToEventStart(EventDate date) {
        return getMillisToEvent(date, true);
    }

    public static long getMillisToEventEnd(EventDate date) {
        return getMillisToEvent(date, false);
    }

    /**
     * The result is the event instant minus now: positive before the event and negative after, so
     * an event starting in one hour gives about 3,600,000. Only the UTC field is used, and a
     * missing or unparseable value yields NOT_AVAILABLE.
     */
    public static long getMillisToEvent(EventDate date, boolean forStartDate) {
        if (date == null) return NOT_AVAILABLE;

        final String startDateUtc = forStartDate ? date.mDateTimeUtc : date.mEndDatetimeUtc;
        if (TextUtils.isEmpty(startDateUtc)) return NOT_AVAILABLE;

        final Date eventDate = parseDate(TmxConstants.DATE_TIME_FORMAT, startDateUtc,
                TimeZone.getTimeZone("UTC"));
        if (eventDate == null) return NOT_AVAILABLE;

        return eventDate.getTime() - new Date().getTime();
    }

    /**
     * Picks the largest unit that fits and truncates by integer division: 45,000 ms gives 45
     * seconds, 200,000 ms gives 3 minutes and 9,000,000 ms gives 2 hours. The ranges just above
     * one minute, one hour and one day (for example 90,000 ms) use quantity 1 with no format
     * argument. Values below 60,000, including negatives, fall in the seconds branch.
     */
    public static String makeIntervalTimeText(Context context, long countMillis) {
        if (context == null) return "";

        final Resources resources = context.getResources();
        if (countMillis < MILLIS_ONE_MINUTE) {
            int seconds = (int) (countMillis / MILLIS_ONE_SECOND);
            return resources.getQuantityString(R.plurals.tickets_seconds, seconds, seconds);
        } else if (countMillis < MILLIS_ONE_MINUTE * 2) {
            return resources.getQuantityString(R.plurals.tickets_minutes, 1);
        } else if (countMillis < MILLIS_ONE_HOUR) {
            int minutes = (int) (countMillis / MILLIS_ONE_MINUTE);
            return resources.getQuantityString(R.plurals.tickets_minutes, minutes, minutes);
        } else if (countMillis < MILLIS_ONE_HOUR * 2) {
            return resources.getQuantityString(R.plurals.tickets_hours, 1);
        } else if (countMillis < MILLIS_ONE_DAY) {
            int hours = (int) (countMillis / MILLIS_ONE_HOUR);
            return resources.getQuantityString(R.plurals.tickets_hours, hours, hours);
        } else if (countMillis < MILLIS_ONE_DAY * 2) {
            return resources.getQuantityString(R.plurals.tickets_days, 1);
        } else {
            int days = (int) (countMillis / MILLIS_ONE_DAY);
            return resources.getQuantityString(R.plurals.tickets_days, days, days);
        }
    }

    public static TimeZone getTimeZone(final EventDate date) {
        // The id must be one of TimeZone's known ids. An unknown or missing id gives null rather
        // than GMT, which makes formatShortDate, formatTime and formatHour return "".
        final List<String> ids = Arrays.asList(TimeZone.getAvailableIDs());
        return date != null && ids.contains(date.mTimeZone) ? TimeZone.getTimeZone(date.mTimeZone) : null;
    }

    public static Date getEventStartDate(final EventDate date) {
        return getEventDate(date, true);
    }

    public static Date getEventEndDate(final EventDate date) {
        return getEventDate(date, false);
    }

    /**
     * Tries the sources in priority order and keeps the first that parses; end dates use the same
     * order with the end fields swapped in. Returns null when none parse.
     */
    public static Date getEventDate(final EventDate date, boolean forStartDate) {
        if (date == null) {
            return null;
        }
        final TimeZone timeZone = getTimeZone(date);
        String mDateTime = forStartDate ? date.mDateTime : date.mEndDateTime;
        String mDateTimeUtc = forStartDate ? date.mDateTimeUtc : date.mEndDatetimeUtc;
        String mDate = forStartDate ? date.mDate : date.mEndDate;
        String mTime = forStartDate ? date.mTime : date.mEndTime;
        Date dateParsed = null;

        // Priority1: datetime-utc
        if (!TextUtils.isEmpty(mDateTimeUtc)) {
            dateParsed = parseDate(TmxConstants.DATE_TIME_FORMAT, mDateTimeUtc, TimeZone.getTimeZone
                    ("UTC"));
        }

        // Priority2: datetime + timezone if not "UTC", otherwise UTC
        if (dateParsed == null && !TextUtils.isEmpty(mDateTime)) { // should
            // be UTC for "Z" datetimes
            if (mDateTime.endsWith("Z")) {
                dateParsed = parseDate(TmxConstants.DATE_TIME_FORMAT, mDateTime,
                        TimeZone.getTimeZone("UTC"));
            } else {
                // A datetime without a trailing "Z" is read in the event zone from getTimeZone.
                dateParsed = parseDate(TmxConstants.DATE_TIME_FORMAT, mDateTime, timeZone);
            }
        }

        // Priority3: date + time (date set in timezone)
        if (dateParsed == null && !TextUtils.isEmpty(mDate)) {
            dateParsed = parseDate(TmxConstants.DATE_FORMAT, mDate, timeZone);
            // Only hour and minute are copied from the parsed time onto the date's calendar, so a
            // time of 19:30 moves the date's midnight to 19:30 in the event zone. Seconds and
            // milliseconds stay as the date parse left them.
            if (dateParsed != null && !TextUtils.isEmpty(mTime)) {
                final Date parsedTime = parseDate(TmxConstants.TIME_FORMAT, mTime, timeZone);
                if (parsedTime != null) {
                    final Calendar calendarDate = Calendar.getInstance(timeZone);
                    calendarDate.setTime(dateParsed);
                    final Calendar calendarTime = Calendar.getInstance(timeZone);
                    calendarTime.setTime(parsedTime);

                    calendarDate.set(Calendar.HOUR_OF_DAY, calendarTime.get(Calendar.HOUR_OF_DAY));
                    calendarDate.set(Calendar.MINUTE, calendarTime.get(Calendar.MINUTE));
                    dateParsed = calendarDate.getTime();
                }
            }
        }
        return dateParsed;
    }

    /**
     * Day and month names follow the device default locale, and French devices get a day-first
     * pattern.
     */
    public static String formatShortDate(Date date, TimeZone timeZone) {
        String shortDate = "";
        if (date != null && timeZone != null) {
            String shortDateFormat = "EEE, MMM d";
            if (Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage())) {
                shortDateFormat = "EEE dd MMM";
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat(shortDateFormat);
            dateFormat.setTimeZone(timeZone);
            shortDate = dateFormat.format(date);
        }
        return shortDate;
    }

    /**
     * The pattern text comes from app string resources: whole hours use the hour-only resource and
     * any non-zero minute uses the hour-minute one.
     */
    public static String formatTime(final Context context, Date date, TimeZone timeZone) {
        String timeStr = "";
        if (date != null && timeZone != null) {
            final Calendar calendar = Calendar.getInstance();
            String sdFormat;
            if (calendar != null) {
                calendar.setTime(date);
                if (calendar.get(Calendar.MINUTE) > 0) {
                    sdFormat = context.getString(R.string.tickets_national_time_format_hour_minute);
                } else {
                    sdFormat = context.getString(R.string.tickets_national_time_format_hour);
                }
            } else {
                sdFormat = context.getString(R.string.tickets_national_time_format_hour);
            }
            SimpleDateFormat timeFormat = new SimpleDateFormat(sdFormat);
            timeFormat.setTimeZone(timeZone);
            timeStr = timeFormat.format(date);
        }
        return timeStr;
    }

    /**
     * An instant at 7:00 PM formats as "7 PM" and one at 7:30 PM as "7:30 PM"; a null date or zone
     * gives "".
     */
    public static String formatHour(Date date, TimeZone timeZone) {
        String timeStr = "";
        if (date != null && timeZone != null) {
            final Calendar calendar = Calendar.getInstance();
            String sdFormat;
            if (calendar != null) {
                calendar.setTime(date);
                if (calendar.get(Calendar.MINUTE) > 0) {
                    sdFormat = "h:mm a";
                } else {
                    sdFormat = "h a";
                }
            } else {
                sdFormat = "h a";
            }
            SimpleDateFormat timeFormat = new SimpleDateFormat(sdFormat);
            timeFormat.setTimeZone(timeZone);
            timeStr = timeFormat.format(date);
        }
        return timeStr;
    }

    /**
     * The zone is set on the passed formatter itself, so that formatter keeps this zone
     * afterwards. A null string or a parse failure is logged and returns null.
     */
    public static Date parseDate(DateFormat dateTimeFormat, String dateTime, TimeZone timeZone) {
        try {
            dateTimeFormat.setTimeZone(timeZone);
            return dateTimeFormat.parse(dateTime);
        } catch (final NullPointerException | ParseException e) {
            Log.e("parseToDateInSystemTimeZone", "Message: " + e.getMessage());
        }
        return null;
    }

    /**
     * A date-only event, with just the date field, returns false, which leaves the time part empty
     * for such events.
     */
    public static boolean hasDateTime(final EventDate eventDate) {
        if (eventDate == null) {
            return false;
        } else {
            return !TextUtils.isEmpty(eventDate.mDateTimeUtc) || !TextUtils.isEmpty(eventDate
                    .mDateTime) || !TextUtils.isEmpty(eventDate.mTime);
        }
    }
}
