/*
 * Builds price strings with currency symbols. Canadian dollar prices get locale-specific
 * formatting for English or French device languages. Other currencies put the symbol from the
 * currency code in front of an already formatted price. A separate helper prefixes the default
 * locale's symbol.
 */
package com.dranotix.presencesdk.util

import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun String.getFormattedPriceWithLocaleCurrency(): String = String.format(
    "%s%s", getLocaleBasedCurrencySymbol(), this
)

    fun getCurrencyFromPriceBreakdown(priceBreakdown: List<TmxEventTicketsResponseBody.BreakdownPrice>?): String {
        return priceBreakdown?.firstOrNull()?.currency
            ?: ""
    }

/**
 * Canadian formatting wins when it applies. Otherwise a null or unknown currency code makes
 * getInstance throw, so the symbol is empty and only formattedPrice is returned.
 */
fun getFormattedPriceWithCurrencyByLocale(currencyCode: String?, originalPrice: String, formattedPrice: String): String {
    return getFormattedPriceWithCurrencyForCanada(currencyCode, originalPrice)
        ?: String.format("%s%s",
            try {
                val currency = Currency.getInstance(currencyCode)
                currency.symbol
            } catch (e: RuntimeException) {
                ""
            }, formattedPrice)

}

    private fun getFormattedPriceWithCurrencyForCanada(currencyCode: String?, price: String): String? {
        // Only "CAD" with an English or French default language is handled here; null sends the
        // caller to the generic path.
        return if (currencyCode.equals(CURRENCY_CODE_CANADA)) {
            when (Locale.getDefault().language) {
                Locale.ENGLISH.language -> CURRENCY_PREFIX_CANADA + " " + NumberFormat.getCurrencyInstance(
                    Locale.CANADA).format(BigDecimal(price))
                Locale.FRENCH.language -> NumberFormat.getCurrencyInstance(Locale.CANADA_FRENCH)
                    .format(BigDecimal(price)) + CURRENCY_PREFIX_CANADA
                else -> null
            }
            } else null
        }

fun getLocaleBasedCurrencySymbol(): String = Currency.getInstance(Locale.getDefault()).symbol

    const val CURRENCY_CODE_CANADA = "CAD"
    const val CURRENCY_PREFIX_CANADA = "CA"
