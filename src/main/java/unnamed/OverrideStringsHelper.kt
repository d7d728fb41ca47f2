package unnamed

import android.content.res.Resources
import com.calvetra.config.strings.OverrideStrings

/*
 * Config texts (paywall plans and landing) name a string resource, whose override is shown; a text
 * that names no resource is shown as it stands.
 */

fun overrideString(strings: OverrideStrings, key: String?): CharSequence =
    OverrideStringsHelper.resolveString(strings, key)

fun overrideText(strings: OverrideStrings, key: String?): CharSequence =
    OverrideStringsHelper.formatText(strings, key)

/** The format the key names, or [default] when there is no key. */
fun overrideFormat(strings: OverrideStrings, key: String?, default: String): String =
    if (key.isNullOrBlank()) default else OverrideStringsHelper.resolveString(strings, key)

object OverrideStringsHelper {

    fun resolveString(strings: OverrideStrings, key: String?): String {
        if (key.isNullOrEmpty()) return ""
        return try {
            strings.getString(key)
        } catch (e: Resources.NotFoundException) {
            key
        }
    }

    /** The resolved text with its HTML markup applied. */
    fun formatText(strings: OverrideStrings, key: String?): CharSequence =
        TextHelper.fromHtml(resolveString(strings, key))

    fun getText(strings: OverrideStrings, stringId: Int): CharSequence =
        TextHelper.fromHtml(strings.getString(stringId))
}
