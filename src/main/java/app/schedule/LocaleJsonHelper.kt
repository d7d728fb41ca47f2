/*
 * Appends a JSON value's text to a prefix, reports whether the default locale is right-to-left
 * whatever expression is given, and ignores ResultListener callbacks.
 */
package app.schedule

import app.http.ResultListener
import app.util2.isRtl
import com.urbanairship.json.JsonValue
import java.util.Locale

internal object LocaleJsonHelper : ResultListener {
    fun appendValue(value: JsonValue, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    fun isDefaultLocaleRtl(expression: String): Boolean {
        return isRtl(Locale.getDefault())
    }

    override fun invoke(listener: Any?) {
    }
}
