package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a date with a pattern in the device's locale and time zone.
 */
public final class DeviceDateFormatter {

    private DeviceDateFormatter() {
    }

    public static SimpleDateFormat createFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String format(Date date, String pattern) {
        return date == null ? null : createFormat(pattern).format(date);
    }
}
