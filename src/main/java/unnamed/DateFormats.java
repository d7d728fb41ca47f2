package unnamed;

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
}
