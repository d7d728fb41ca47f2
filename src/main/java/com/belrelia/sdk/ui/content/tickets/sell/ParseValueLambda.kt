/*
 * Holds one string and parses it with whatever DecimalFormat it is given, widening the parsed
 * Number to a float.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import java.text.DecimalFormat

internal class ParseValueLambda(
        private val value: String
) : (DecimalFormat) -> Float {

    override fun invoke(format: DecimalFormat): Float {
        // Parsing stops at the first character it cannot use, so "12abc" yields 12f. Text with no
        // leading number makes parse throw a ParseException.
        return format.parse(value).toFloat()
    }
}
