/*
 * Supplies a value from a shared holder and offers a string check. isNonBlankAndDifferent is true
 * only for a non-null, non-empty value unequal case-sensitively to the other; ("a","A") passes,
 * ("a","a") fails.
 */
package auth.mfa;

import analytics.internal.id_2;
import analytics.internal.jd_2;

import kotlin.text.StringsKt;

import app.measurement.e2_2;

public final class ConfigProvider implements e2_2 {

    public static final boolean isNonBlankAndDifferent(String value, String otherValue) {
        return value != null
                && !value.isEmpty()
                && !StringsKt.equals(value, otherValue, false);
    }

    @Override
    public Object zza() {
        return ((id_2) jd_2.c.get()).zzi();
    }
}
