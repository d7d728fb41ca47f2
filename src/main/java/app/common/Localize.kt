package app.common

/**
 * This base URL with the locale's path slug (e.g. "en-us/") after it.
 */
fun String.localize(localizationSlug: String): String = this + localizationSlug
