@file:JvmName("CurrencyExtKt")

package com.dranotix.tickets.util

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Canada currency code
 */
const val CURRENCY_CODE_CANADA = "CAD"

/**
 * Canada currency prefix
 */
const val CURRENCY_PREFIX_CANADA = "CA"

/**
 * For getting formatted price value with the currency of this currency code
 *
 * @param originalPrice value of price before formatting
 * @param formattedPrice value of formatted price
 *
 * @return formatted currency
 */
fun String?.getFormattedPriceWithCurrencyByLocale(
    originalPrice: String,
    formattedPrice: String
): String {
    var formattedWithCountryId: String? = null

    // Only currency codes ending in CAD get the Canadian layout, and only for English or French
    // device languages.
    if (this?.endsWith(CURRENCY_CODE_CANADA) == true) {

        // For example 12.5 gives "CA $12.50" in English and, in French, the Canada-French amount
        // with "CA" appended directly.
        formattedWithCountryId = when (Locale.getDefault().language) {
            Locale.ENGLISH.language -> {
                "$CURRENCY_PREFIX_CANADA ${
                    NumberFormat.getCurrencyInstance(Locale.CANADA).format(
                        originalPrice.toBigDecimal()
                    )
                }"
            }

            Locale.FRENCH.language -> {
                "${
                    NumberFormat.getCurrencyInstance(Locale.CANADA_FRENCH).format(
                        originalPrice.toBigDecimal()
                    )
                }$CURRENCY_PREFIX_CANADA"
            }

            else -> null
        }

    }

    // Default to regular behavior
    if (formattedWithCountryId == null) {
        var currencySymbol = ""

        // an unknown currency code keeps an empty symbol
        try {
            // A null receiver or an unknown currency code throws here, and the caught exception
            // leaves the symbol empty.
            currencySymbol = Currency.getInstance(this).symbol
        } catch (e: RuntimeException) {
        }

        // The fallback puts the symbol straight before the already formatted price, with no space.
        formattedWithCountryId = "%s%s".format(
            currencySymbol, formattedPrice
        )
    }

    return formattedWithCountryId
}

/**
 * Getting formatted value of currency by locale currency code
 */
fun String.getFormattedPriceWithLocaleCurrency(): String {
    return "%s%s".format(
        getLocaleBasedCurrencySymbol(), this
    )
}

/**
 * The currency of the first breakdown entry; a null or empty list gives an empty string.
 */
fun List<TmxEventTicketsResponseBody.BreakdownPrice>?.getCurrencyFromPriceBreakdown(): String =
    this?.firstOrNull()?.currency.orEmpty()


fun getLocaleBasedCurrencySymbol():String{
    // Throws when the default locale has no country or no currency of its own.
    return Currency.getInstance(Locale.getDefault()).symbol

}
