/*
 * Static helpers for parsing URI query strings, converting values to Uri, and reading bounded
 * numeric system properties, plus zza, which returns the current ConfigValue's zzh() as an
 * Integer. getIntProperty widens its arguments and delegates to getLongProperty, which does the
 * lookup, parsing and range check.
 */
package app.expiring;

import android.net.Uri;

import analytics.internal.ConfigValue;
import analytics.internal.ConfigValueHolder;

import app.measurement.ServiceSupplier;

import bg.StringUtils;

import de.TextAppender;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.text.StringsKt;

import o40.LibraryFlags;

public final class UriUtils implements ServiceSupplier {
    public static HashMap<String, List<String>> parseQueryParams(Uri uri) {
        HashMap<String, List<String>> queryParams = new HashMap<>();
        String queryString = uri.getEncodedQuery();
        if (StringUtils.isNullOrEmpty(queryString)) {
            return queryParams;
        }

        // Pairs are split on '&' and then on '='. For "a=1&a=2&b" this gives {a:[1,2], b:[null]},
        // and in "a=b=c" everything after the second '=' is dropped.
        String[] part = queryString.split("&");
        for (String param : part) {
            String[] keyValuePair = param.split("=");
            String key = keyValuePair.length >= 1 ? Uri.decode(keyValuePair[0]) : null;
            String value = keyValuePair.length >= 2 ? Uri.decode(keyValuePair[1]) : null;

            // Empty keys, as in "=x", are skipped. Decoding happens after splitting, so an encoded
            // %3D stays inside its key or value.
            if (!StringUtils.isNullOrEmpty(key)) {
                List<String> values = queryParams.get(key);
                if (values == null) {
                    values = new ArrayList<String>();
                    queryParams.put(key, values);
                }

                values.add(value);
            }
        }

        return queryParams;
    }

    public static Uri toUri(Object value) {
        // Only String, Uri and URL are converted, through their string form; anything else,
        // including null, gives null.
        if (value instanceof String || value instanceof Uri || value instanceof URL) {
            return Uri.parse(String.valueOf(value));
        }
        return null;
    }

    public static final long getLongProperty(long defaultValue, long minValue, long maxValue, String propertyName) {
        int flags = LibraryFlags.FLAGS;
        String property = null;
        // A SecurityException is treated like an absent property, so the default is returned.
        try {
            property = System.getProperty(propertyName);
        } catch (SecurityException unused) {
        }
        if (property == null) {
            return defaultValue;
        }
        // Non-numeric text throws IllegalStateException instead of using the default, and so does
        // a number outside minValue..maxValue, where both bounds are inclusive.
        Long parsed = StringsKt.toLongOrNull(property);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + property + '\'').toString());
        } else if (minValue > parsed.longValue() || parsed.longValue() > maxValue) {
            StringBuilder builder = new StringBuilder("System property '");
            builder.append(propertyName);
            builder.append("' should be in range ");
            builder.append(minValue);
            TextAppender.appendRange(builder, "..", maxValue, ", but is '");
            throw new IllegalStateException(builder.append(parsed.longValue()).append('\'').toString());
        } else {
            return parsed.longValue();
        }
    }

    public static int getIntProperty(String propertyName, int defaultValue, int minValue, int maxValue, int defaultsMask) {
        // Bits in defaultsMask replace the bounds: bit 4 forces minValue to 1 and bit 8 forces
        // maxValue to Integer.MAX_VALUE. For example, mask 12 with the property "0" throws,
        // because 0 is below 1.
        if ((defaultsMask & 4) != 0) {
            minValue = 1;
        }
        if ((defaultsMask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        long k = getLongProperty((long) defaultValue, (long) minValue, (long) maxValue, propertyName);
        // The cast cannot truncate, because the value was already checked against int bounds.
        int intValue = (int) k;
        return intValue;
    }

    @Override
    public final Object zza() {
        ConfigValue configValue = (ConfigValue) ConfigValueHolder.CURRENT.get();
        // The long from zzh is narrowed to int by the cast.
        return Integer.valueOf((int) configValue.zzh());
    }
}
