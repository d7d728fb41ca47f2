/*
 * Integer flag that reads its value under key from SharedPreferences, a Bundle or a JSON object,
 * falling back to defaultValue wherever the key is absent.
 */
package app.crypto;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntFlag extends FlagBase {
    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        String str = key;
        int intValue = ((Integer) defaultValue).intValue();
        return Integer.valueOf(sharedPreferences.getInt(str, intValue));
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundle keys carry a fixed prefix, so key x is looked up as that prefix followed by x.
        String concat = "com.google.android.gms.ads.flag.".concat(key);
        return bundle.containsKey(concat) ? Integer.valueOf(bundle.getInt(concat)) : (Integer) defaultValue;
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        return Integer.valueOf(jSONObject.optInt(key, ((Integer) defaultValue).intValue()));
    }

    public IntFlag(Object obj, int i, String str) {
        super(obj, i, str);
    }
}
