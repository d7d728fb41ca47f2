/*
 * Holds one float and formats it with whatever DecimalFormat it is given, for use with tryOrElse.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import java.text.DecimalFormat

internal class FormatValueLambda(
        private val value: Float
) : (DecimalFormat) -> String {

    override fun invoke(format: DecimalFormat): String {
        return format.format(value)
    }
}
