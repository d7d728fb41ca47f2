package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats with a fixed (US) locale, for values sent to services.
 */
public final class DateFormats {

    private DateFormats() {
    }

    public static SimpleDateFormat getFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }

    /** Whether the whole value is a date in the pattern (strictly: no rolled-over days or months). */
    public static boolean isValidDate(String value, String pattern) {
        if (value == null) {
            return false;
        }
        SimpleDateFormat format = getFormat(pattern);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        return format.parse(value, position) != null && position.getIndex() == value.length();
    }
}
