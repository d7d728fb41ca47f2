/*
 * Turns a StatValue into display strings and into the left side's share of a two-sided comparison.
 * formatValue picks the text for one side by variant. leftShare returns a fraction between the
 * sides, and uses parseDashedScore to turn Record strings into numbers.
 */
package app.ui.goaliecomparison

import java.text.NumberFormat
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Splits on "-" and returns twice the first number plus the third. The second number is ignored.
 * For example, "10-5-3" gives 20 + 3 = 23, a null score gives 0.0, and a non-integer part throws
 * NumberFormatException.
 */
fun parseDashedScore(score: String?): Double {
    var resultAcc = 0.0
    score?.split("-")?.map { it.toInt() }?.run {
        for ((index, value) in this.withIndex()) {
            if (index == 0) { resultAcc = (value * 2.0) }
            if (index == 2) { resultAcc += value }
        }
    }
    return resultAcc
}

/**
 * String.format and NumberFormat use the default locale, so separators and the percent sign vary
 * by device.
 */
fun formatValue(type: StatValue, side: Side): String {
    return when (type) {
        is StatValue.EmptyStat ->
            String.format("%+.0f", 0.0)
        is StatValue.Simple ->
            (if (side == Side.LHS) { type.lhs } else { type.rhs }).toInt().toString()
        is StatValue.BadTwoDigits ->
            String.format("%.2f", if (side == Side.LHS) { type.lhs } else { type.rhs })
        is StatValue.GoodTwoDigits ->
            String.format("%.2f", if (side == Side.LHS) { type.lhs } else { type.rhs })
        is StatValue.PercentOneDigit -> {
            val value = if (side == Side.LHS) { type.lhs } else { type.rhs }
            NumberFormat.getPercentInstance().format(value)
        }
        is StatValue.PercentThreeDigits -> {
            val value = if (side == Side.LHS) { type.lhs } else { type.rhs }
            // Exactly 1.0 shows as "1.000". Other values keep only the fractional part in
            // thousandths, so 0.915 becomes ".915".
            if (value == 1.0) {
                "1.000"
            }
            else {
                "." + ((value - floor(value)) * 1000).roundToInt()
            }
        }
        is StatValue.Record ->
            (if (side == Side.LHS) { type.lhs } else { type.rhs }).toString()
    }
}

/**
 * Each variant is mapped to a left-side fraction. BadTwoDigits is inverted, so the smaller value
 * gets more, for example lhs 2 and rhs 3 give 0.6. PercentThreeDigits compares complements, for
 * example lhs .920 and rhs .900 give 0.1/0.18 ≈ 0.556.
 */
fun leftShare(type: StatValue): Float {
    return when (type) {
        is StatValue.EmptyStat -> 0.0F
        is StatValue.Simple -> (type.lhs / (type.lhs + type.rhs)).toFloat()
        is StatValue.BadTwoDigits -> (1 - (type.lhs / (type.lhs + type.rhs))).toFloat()
        is StatValue.GoodTwoDigits -> (type.lhs / (type.lhs + type.rhs)).toFloat()
        is StatValue.PercentOneDigit -> (type.lhs / (type.lhs + type.rhs)).toFloat()
        is StatValue.PercentThreeDigits -> ((1.0 - type.rhs) / (1.0 - type.lhs + (1.0 - type.rhs))).toFloat()
        is StatValue.Record -> (
                parseDashedScore(type.lhs) / (parseDashedScore(type.lhs) + parseDashedScore(type.rhs))).toFloat()
    }.run {
        // Two zero sides divide 0 by 0, which gives NaN. That case falls back to an even 0.5
        // split.
        if (this.isNaN()) { 0.5F } else { this }
    }
}
