/*
 * A component that captures the device's current UTC offset in minutes and its language-country
 * tag when refreshTimezoneAndLocale runs; the other fields are not touched here.
 */
package app.measurement;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeZoneLocaleTracker extends InitializableComponent {
    public long timezoneOffset;
    public String locale;
    public AccountManager accountManager;
    public Boolean accountsAllowed;
    public long lastCheckTime;

    public TimeZoneLocaleTracker(MeasurementApp measurementApp) {
        super(measurementApp);
    }

    @Override
    public final boolean refreshTimezoneAndLocale() {
        // Example: a zone offset of 3,600,000 ms plus a DST offset of 3,600,000 ms gives 120
        // minutes; zones west of UTC give negative values.
        Calendar instance = Calendar.getInstance();
        // Fields 16 and 15 are the DST and zone offsets in milliseconds.
        this.timezoneOffset = TimeUnit.MINUTES.convert(instance.get(16) + instance.get(15), TimeUnit.MILLISECONDS);
        // Lower-casing with Locale.ENGLISH keeps the result independent of the default locale's
        // case rules. So en and US give "en-us", while an empty country leaves a trailing hyphen,
        // as in "en-".
        Locale locale = Locale.getDefault();
        this.locale = locale.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + locale.getCountry().toLowerCase(Locale.ENGLISH);
        // Returns false on every call.
        return false;
    }
}
