package app.ixvenix

import android.util.Log

// Returns the first run of capital letters, or an empty string if matching fails.
fun String.extractUppercase(): String? {
    // Matches only ASCII A–Z and stops at the first non-capital. For example, "abcNHLx" gives
    // "NHL". It returns null when nothing matches and "" only if matching throws.
    return try {
        Regex("([A-Z]+)").find(this)?.value
    } catch (e: Exception) {
        // The tag is logged as given, and the message may be the text "null".
        Log.e("Stats40ViewModel", e.message.toString())
        ""
    }
}
