/*
 * Fixed lists of supported locales for each region, and the mapping from a configured tag to a
 * region.
 */
package com.dranotix.presencesdk.util.locale

import java.util.Locale

internal val US_LOCALES = listOf(
        Locale("en", "us"),
        Locale("en", "ca"),
        Locale("fr", "ca"),
        Locale("es", "us")
)

internal val AU_LOCALES = listOf(
        Locale("en", "au"),
        Locale("en", "nz")
)

internal val NZ_LOCALES = listOf(
        Locale("en", "nz"),
        Locale("en", "au")
)

internal val UK_LOCALES = listOf(
    Locale("en", "gb")
)

internal val IE_LOCALES = listOf(
    Locale("en", "ie")
)

internal val MX_LOCALES = listOf(
    Locale("es", "mx"),
    Locale("en", "mx")
)

internal val FR_LOCALES = listOf(
        Locale("fr", "ca"),
        Locale("en", "ca"))

internal val FALLBACK_LOCALE = Locale("en-us")

/**
 * Case is ignored but the tag must match exactly, so "en-us" maps to US while "en_US" or "en" maps
 * to NONE.
 */
internal fun String.getWebLocale(): WebLocaleType = when {
    equals("en-US", true) -> WebLocaleType.US
    equals("en-AU", true) -> WebLocaleType.AU
    equals("en-NZ", true) -> WebLocaleType.NZ
    equals("en-GB", true) -> WebLocaleType.UK
    equals("en-IE", true) -> WebLocaleType.IE
    equals("es-MX", true) -> WebLocaleType.MX
    equals("fr-CA", true) -> WebLocaleType.FR
    else -> WebLocaleType.NONE
}
