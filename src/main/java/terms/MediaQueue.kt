package terms

import android.net.Uri

/**
 * The language a sign-in's pages are shown in, read from the `lang` or `language` parameter of
 * its address ("es-mx" gives SPANISH); null when it has none or another language.
 */
enum class MediaQueue(val code: String) {
    SPANISH("es"),
    GERMAN("de"),
    POLISH("pl"),
    NORWEGIAN("no"),
    FINNISH("fi"),
    SWEDISH("sv"),
    DUTCH("nl"),
    FRENCH("fr"),
    CZECH("cs"),
    CATALAN("ca"),
    ITALIAN("it"),
    DANISH("da");

    companion object {
        fun fromLocale(url: String): MediaQueue? {
            val uri = Uri.parse(url)
            val language = (uri.getQueryParameter("language") ?: uri.getQueryParameter("lang"))
                ?.substringBefore('-')?.lowercase()
                ?: return null
            return entries.firstOrNull { it.code == language }
        }
    }
}
