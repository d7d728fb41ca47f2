/*
 * Formats a float price with the given DecimalFormat, handing the work to tryOrElse with the empty
 * string as its fallback value.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import com.belrelia.sdk.core.utils.tryOrElse
import java.text.DecimalFormat

internal class FormatPriceLambda(
        private val format: DecimalFormat
) : (Float) -> String {

    override fun invoke(value: Float): String {
        return format.tryOrElse(FormatValueLambda(value), "")
    }
}
