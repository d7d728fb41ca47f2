/*
 * Formats numbers as strings: scaled decimals, locale ordinals and hyphen-split numbers.
 */
package app.ixvenix

import android.icu.text.MessageFormat
import app.formatting.Formatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object NumberFormatter : Formatter {

    fun formatDecimal(
        n: Double,
        multiplier: Int,
        fractionDigits: Int,
    ): String {
        return try {
            // Going through the double's string form keeps its shortest digits. For example,
            // 0.1234 × 100 with one digit gives "12.3". NaN or infinity makes `BigDecimal` throw,
            // and the method then returns the unscaled input.
            val m = BigDecimal((multiplier * n).toString())
            val value = m.setScale(fractionDigits, RoundingMode.HALF_UP)
            value.toString()
        } catch (e: Exception) {
            n.toString()
        }
    }

    fun formatOrdinal(number: Int, isSpecialLocale: Boolean): String {
        return MessageFormat(
            "{0,ordinal}",
            Locale.getDefault()
        ).format(arrayOf<Any>(number)).lowercase()
            .let {
                // The ICU result is replaced with "1re" only for these exact French locales, when
                // the flag is set and the text starts with "1".
                if ((Locale.getDefault() == Locale.FRANCE || Locale.getDefault() == Locale.FRENCH ||
                            Locale.getDefault() == Locale.CANADA_FRENCH) && isSpecialLocale && it.startsWith(
                        "1"
                    )
                ) "1re" else it
            }
    }

    fun formatSplitNumber(number: Int): String {
        return try {
            // Characters 4 and 5 become a single "-", so 20232024 gives "2023-24". Numbers under
            // six characters throw and are returned unchanged.
            number.toString().replaceRange(4, 6, "-")
        } catch (_: IndexOutOfBoundsException) {
            number.toString()
        }
    }
}
