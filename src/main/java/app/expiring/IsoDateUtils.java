/*
 * Formats and parses second-precision UTC timestamps. Both SimpleDateFormat instances are shared
 * and not thread-safe, so every use goes through the LOCK monitor. parse tries the 'T'-separated
 * form first and falls back to the space-separated form.
 */
package app.expiring;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class IsoDateUtils {
    public static final Object LOCK = new Object();
    public static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static final SimpleDateFormat FALLBACK_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static {
        ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        FALLBACK_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String format(long millis) {
        String strFormat;
        synchronized (LOCK) {
            strFormat = ISO_FORMAT.format(new Date(millis));
        }
        return strFormat;
    }

    public static long parse(String str) throws ParseException {
        // A null input is rejected up front with error offset -1.
        if (str == null) {
            throw new ParseException("Unable to parse null timestamp", -1);
        }
        try {
            synchronized (LOCK) {
                try {
                    return ISO_FORMAT.parse(str).getTime();
                } catch (ParseException unused) {
                    return FALLBACK_FORMAT.parse(str).getTime();
                }
            }
        } catch (Exception e) {
            StringBuilder sb2 = new StringBuilder("Unexpected issue when attempting to parse ");
            sb2.append(str);
            sb2.append(" - ");
            throw new ParseException(sb2.append(e.getMessage()).toString(), -1);
        }
    }
}
