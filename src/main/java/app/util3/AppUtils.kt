/*
 * Small helpers: trace sections that open and close only when h0_2.a is at least 18, a guard that
 * skips null or empty strings, a builder that wraps converted fields in d_2, and a check that
 * rejects entries with a null key or value.
 */
package app.util3

import app.util3.d_2
import com.urbanairship.json.JsonValue
import hf.h0_2

object AppUtils {

    fun beginTrace(label: String) {
        // beginTrace and endTrace check the same condition, so calls stay paired only if each
        // beginTrace is matched by an endTrace.
        if (h0_2.a >= 18) {
            android.os.Trace.beginSection(label)
        }
    }

    fun endTrace() {
        if (h0_2.a >= 18) {
            android.os.Trace.endSection()
        }
    }

    fun ifNotEmpty(value: String?, block: (String) -> Unit) {
        if (value.isNullOrEmpty()) return
        block(value)
    }

    fun jsonOf(vararg fields: Pair<String, Any?>): d_2 {
        val map = HashMap<String, JsonValue>()
        for ((key, value) in fields) {
            // A field is stored only when conversion gives a non-null value with m() false;
            // otherwise its key is removed, so a later duplicate key can clear an earlier one.
            when (val json = JsonValue.v(value)?.toJsonValue()) {
                null -> map.remove(key)
                else -> if (json.m()) {
                    map.remove(key)
                } else {
                    map[key] = json
                }
            }
        }
        return d_2(map)
    }

    fun requireNonNullEntry(key: Any?, value: Any?) {
        // The key is checked first, so an entry with both parts null reports a null key.
        if (key == null) {
            val entry = "$key=$value"
            throw NullPointerException("null key in entry: $entry")
        }
        if (value == null) {
            val entry = "$key=$value"
            throw NullPointerException("null value in entry: $entry")
        }
    }
}
