/*
 * Maps a configured locale string to a WebLocaleType, and from that type to its ordered supported
 * locales, its cookie domain and the https host for the current web environment. getWebLocale is
 * the entry point, and its result feeds loadSupportedWebLocales, getBaseCookie and getBaseHostUrl;
 * the last two share appendLocaleDomain for the country suffix. Apart from the global web
 * environment read by getBaseHostUrl, everything here is immutable top-level values.
 */
package com.dranotix.tickets.util.locale

import android.content.Context
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.CommonUtils
import java.util.Locale

/**
 * List order is significant: GetLocale falls back to the first entry and, failing an exact match,
 * takes the first entry whose language matches a device language. With US_LOCALES and a device set
 * to en-GB there is no exact match, so en-US is chosen. Locale uppercases the country, so "us"
 * compares equal to a device's US.
 */
val US_LOCALES = listOf(Locale("en", "us"), Locale("en", "ca"), Locale("fr", "ca"),Locale("es", "us"))
val AU_LOCALES = listOf(Locale("en", "au"),Locale("en", "nz"))
val NZ_LOCALES = listOf(Locale("en", "nz"),Locale("en", "au"))
val UK_LOCALES = listOf(Locale("en", "gb"))
val IE_LOCALES = listOf(Locale("en", "ie"))
val MX_LOCALES = listOf(Locale("es", "mx"),Locale("en", "mx"))
val FR_LOCALES = listOf(Locale("fr", "ca"),Locale("en", "ca")) // Order matters here, this tries fr-CA as the #1 option and en-CA as the #2 options
val SV_LOCALES = listOf(Locale("sv", "se"))
val AT_LOCALES = listOf(Locale("de", "at"))
val PL_LOCALES = listOf(Locale("pl", "pl"))
val NO_LOCALES = listOf(Locale("no", "no"))
val FI_LOCALES = listOf(Locale("fi", "fi"))
val BE_LOCALES = listOf(Locale("nl", "be"))
val CZ_LOCALES = listOf(Locale("cs", "cz"))
val ZA_LOCALES = listOf(Locale("en", "za"))
val ES_LOCALES = listOf(Locale("es", "es"))
val DE_LOCALES = listOf(Locale("de", "de"))
val AE_LOCALES = listOf(Locale("en", "ae"))
val NL_LOCALES = listOf(Locale("nl", "nl"))
val CH_LOCALES = listOf(Locale("de", "ch"))
val DK_LOCALES = listOf(Locale("da", "dk"))

val FALLBACK_LOCALE = Locale("en-us")

/**
 * Matching compares the whole string exactly, ignoring case, so "EN-us" gives US while "en_US" or
 * "en" gives NONE. "fr-CA" maps to FR, whose locale list and domain are Canadian.
 */
fun String.getWebLocale() = when {
    this.equals("en-US", ignoreCase = true) -> WebLocaleType.US
    this.equals("en-AU", ignoreCase = true) -> WebLocaleType.AU
    this.equals("en-NZ", ignoreCase = true) -> WebLocaleType.NZ
    this.equals("en-GB", ignoreCase = true) -> WebLocaleType.UK
    this.equals("en-IE", ignoreCase = true) -> WebLocaleType.IE
    this.equals("es-MX", ignoreCase = true) -> WebLocaleType.MX
    this.equals("fr-CA", ignoreCase = true) -> WebLocaleType.FR
    this.equals("sv-se", ignoreCase = true) -> WebLocaleType.SV
    this.equals("de-at", ignoreCase = true) -> WebLocaleType.AT
    this.equals("pl-pl", ignoreCase = true) -> WebLocaleType.PL
    this.equals("no-no", ignoreCase = true) -> WebLocaleType.NO
    this.equals("fi-fi", ignoreCase = true) -> WebLocaleType.FI
    this.equals("nl-be", ignoreCase = true) -> WebLocaleType.BE
    this.equals("cs-cz", ignoreCase = true) -> WebLocaleType.CZ
    this.equals("en-za", ignoreCase = true) -> WebLocaleType.ZA
    this.equals("es-es", ignoreCase = true) -> WebLocaleType.ES
    this.equals("de-de", ignoreCase = true) -> WebLocaleType.DE
    this.equals("en-ae", ignoreCase = true) -> WebLocaleType.AE
    this.equals("nl-nl", ignoreCase = true) -> WebLocaleType.NL
    this.equals("de-ch", ignoreCase = true) -> WebLocaleType.CH
    this.equals("da-dk", ignoreCase = true) -> WebLocaleType.DK
    else -> WebLocaleType.NONE
}

/**
 * Appends the country domain suffix for the type, and NONE and US share ".com". The when has no
 * else, so each new WebLocaleType needs a suffix here.
 */
private fun String.appendLocaleDomain(webLocaleType: WebLocaleType): String =
    StringBuilder(this).append(
        when (webLocaleType) {
            WebLocaleType.UK -> ".co.uk"
            WebLocaleType.FR -> ".ca"
            WebLocaleType.IE -> ".ie"
            WebLocaleType.NZ -> ".co.nz"
            WebLocaleType.AU -> ".com.au"
            WebLocaleType.MX -> ".com.mx"
            WebLocaleType.SV -> ".se"
            WebLocaleType.AT -> ".at"
            WebLocaleType.PL -> ".pl"
            WebLocaleType.NO -> ".no"
            WebLocaleType.FI -> ".fi"
            WebLocaleType.BE -> ".be"
            WebLocaleType.CZ -> ".cz"
            WebLocaleType.ZA -> ".co.za"
            WebLocaleType.ES -> ".es"
            WebLocaleType.DE -> ".de"
            WebLocaleType.AE -> ".ae"
            WebLocaleType.NL -> ".nl"
            WebLocaleType.CH -> ".ch"
            WebLocaleType.DK -> ".dk"
            WebLocaleType.NONE, WebLocaleType.US -> ".com"
        }
    ).toString()

/**
 * For example, UK yields ".eventhost.co.uk", and the leading dot lets the cookie domain cover its
 * subdomains.
 */
fun getBaseCookie(webLocaleType: WebLocaleType): String {
    return ".eventhost".appendLocaleDomain(webLocaleType)
}

fun getBaseHostUrl(
    context: Context?,
    webActionPrefix: WebActionPrefix = WebActionPrefix.OTHERS,
    webLocaleType: WebLocaleType): String {

    // Staging and QA ignore the locale entirely, Preprod only separates FR, and the remaining
    // named environments append the locale suffix.
    val url = when (TmxGlobalConstants.webEnvironment) {
        TicketsSDKSingleton.WebEnvironment.Staging -> "www1.stage.eventhost.example"
        TicketsSDKSingleton.WebEnvironment.QA -> "www1-int.eventhost.example"
        TicketsSDKSingleton.WebEnvironment.Alpha -> "alpha.eventhost".appendLocaleDomain(webLocaleType)
        TicketsSDKSingleton.WebEnvironment.Beta -> "beta.eventhost".appendLocaleDomain(webLocaleType)
        TicketsSDKSingleton.WebEnvironment.Preprod -> when (webLocaleType) {
            WebLocaleType.FR -> "ca-new2.preprodhost.example"
            else -> "beta.preprodhost.example"
        }
        TicketsSDKSingleton.WebEnvironment.AppDemo -> {
            val host = "app.demo.eventhost"

            when (webLocaleType) {
                // Only UK swaps demo for alpha, giving app.alpha.eventhost.co.uk; every other type
                // keeps the demo host with its own suffix.
                WebLocaleType.UK -> "app.demo.eventhost".replace("demo", "alpha")
                else -> host
            }.appendLocaleDomain(webLocaleType)
        }
        else -> {
            val host = when {
                context != null && CommonUtils.checkIfLnApp(context) -> "concerts.showhost"
                else ->
                    when (webActionPrefix) {
                        WebActionPrefix.ORDERS -> "www.eventhost".replace("www", "my")
                        WebActionPrefix.IOMEDIA -> "www.eventhost".replace("www", "am")
                        else -> "www.eventhost"
                    }
            }

            host.appendLocaleDomain(webLocaleType)
        }
    }

    return "https://$url"
}
