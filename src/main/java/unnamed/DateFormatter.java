package unnamed;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats in the league's own time zone (game days are Eastern days).
 */
public final class DateFormatter {

    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("America/New_York");

    private DateFormatter() {
    }

    public static SimpleDateFormat simpleDateFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TIME_ZONE);
        return format;
    }

    /**
     * A time (an article's or a video's) in the league's time zone; "" for none.
     */
    public static String format(DateTime date, String pattern) {
        if (date == null) {
            return "";
        }
        return DateTimeFormat.forPattern(pattern).withLocale(Locale.US).print(date.withZone(DateTimeZone.forTimeZone(TIME_ZONE)));
    }
}
