package unnamed;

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
}
