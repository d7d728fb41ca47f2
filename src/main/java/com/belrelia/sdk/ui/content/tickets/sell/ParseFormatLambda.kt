/*
 * Parses text into a float with the given DecimalFormat through tryOrElse, with null as the
 * fallback, so callers get a nullable result.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import com.belrelia.sdk.core.utils.tryOrElse
import java.text.DecimalFormat

internal class ParseFormatLambda(
        private val format: DecimalFormat
) : (String) -> Float? {

    override fun invoke(value: String): Float? {
        return format.tryOrElse(ParseValueLambda(value), null)
    }
}
