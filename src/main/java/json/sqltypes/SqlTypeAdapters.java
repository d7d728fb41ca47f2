/*
 * Detects at class load whether java.sql types exist and, if so, fills static slots with Gson
 * date-type factories and SQL adapters; otherwise every slot is null. HAS_SQL_TYPES records the
 * result, so callers check it or the nulls before use.
 */
package json.sqltypes;

import androidx.annotation.Nullable;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlDateTypeAdapter;
import com.google.gson.internal.sql.SqlTimeTypeAdapter;
import com.google.gson.internal.sql.SqlTimestampTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

import json.TypeAdapterFactory;

public final class SqlTypeAdapters {
    @Nullable public static DefaultDateTypeAdapter.DateType<Date> sqlDateFactory;
    public static final boolean HAS_SQL_TYPES;

    static {
        boolean hasSqlTypes;
        try {
            // java.sql may be absent at runtime, so a failed lookup is caught as
            // ClassNotFoundException rather than breaking class initialization.
            Class.forName("java.sql.Date");
            hasSqlTypes = true;
        } catch (ClassNotFoundException e) {
            hasSqlTypes = false;
        }
        HAS_SQL_TYPES = hasSqlTypes;
        if (hasSqlTypes) {
            sqlDateFactory = new DefaultDateTypeAdapter.DateType<Date>(Date.class) {
                @Override
                public final Date deserialize(java.util.Date date) {
                    // Converts through epoch milliseconds, keeping the instant but returning the
                    // SQL subtype.
                    return new Date(date.getTime());
                }
            };
            sqlTimestampFactory = new DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
                @Override
                public final Timestamp deserialize(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            sqlDateAdapter = SqlDateTypeAdapter.b;
            sqlTimeAdapter = SqlTimeTypeAdapter.b;
            sqlTimestampAdapter = SqlTimestampTypeAdapter.b;

        } else {
            sqlDateFactory = null;
            sqlTimestampFactory = null;
            sqlDateAdapter = null;
            sqlTimeAdapter = null;
            sqlTimestampAdapter = null;

        }

    }

    /**
     * These fields are declared after the static block and have no initializers; an initializer
     * here would run after the block and overwrite its values.
     */
    @Nullable public static TypeAdapterFactory sqlTimestampAdapter;
    @Nullable public static DefaultDateTypeAdapter.DateType<Timestamp> sqlTimestampFactory;
    @Nullable public static TypeAdapterFactory sqlTimeAdapter;
    @Nullable public static TypeAdapterFactory sqlDateAdapter;
}
