@file:JvmName("ExtUtilsKt")

package com.belrelia.sdk.core.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs

/**
 * The bounds may be given in either order. For example, 5.clamp(10, 0) and 5.clamp(0, 10) both
 * give 5.
 */
inline fun <T : Comparable<T>> T.clamp(a: T, b: T): T = when {
        this > maxOf(a, b) -> maxOf(a, b)
        this < minOf(a, b) -> minOf(a, b)
        else -> this
}

/** [value] kept between the bounds [a] and [b], given in either order, as [clamp] on the value. */
@JvmName("clampValue")
fun <T : Comparable<T>> clamp(value: T, a: T, b: T): T = value.clamp(a, b)

/**
 * The margin is inclusive, so a difference of exactly errorMargin counts as close.
 */
internal inline fun Float.closeTo(y: Float, errorMargin: Float = 0.001f) = abs(this - y) <= errorMargin
internal inline fun Double.closeTo(y: Double, errorMargin: Double = 0.001) = abs(this - y) <= errorMargin

/** [Date] Returns days since this date. */
internal inline fun Date.daysAgo() = ((System.currentTimeMillis() - time) / (1000 * 60 * 60 * 24)).toInt()

@JvmSynthetic internal fun <T> List<T>?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()

/** **Operator** */ internal inline operator fun Date.minus(other: Date) = time - other.time

/** [Date] Returns minutes since this date. */
internal inline fun Date.minutesAgo() = ((System.currentTimeMillis() - time) / (1000 * 60)).toInt()

/** **Operator** */ internal inline operator fun Date.plus(time: Long) = Date(this.time + time)

/**
 * DOWN truncates toward zero rather than rounding. For example, 2.679.round(2) is 2.67 and
 * (-2.679).round(2) is -2.67.
 */
@JvmSynthetic
internal inline fun Double.round(precision: Int): Double =
        BigDecimal.valueOf(this)
                .setScale(precision, RoundingMode.DOWN)
                .toDouble()

/**
 * An empty collection gives false, not the vacuous true of all().
 */
internal inline fun <T> Collection<T>.sameBy(selector: (T) -> Any?): Boolean =
        if (isEmpty())
                false
        else selector(first()).let { a -> all { selector(it) == a } }

/** [Date] Returns seconds ago since this date. */
inline fun Date.secondsAgo() = ((System.currentTimeMillis() - time) / 1000).toInt()

/**
 * Sets the date of this Calendar instance. All fields other than those mentioned
 * will be left alone.
 *
 * @param year the date year.
 * @param month the date month, zero-based as in [Calendar.MONTH].
 * @param dayOfWeek the date day of week.
 * @param hourOfDay the date hour.
 * @param minute the date minute.
 * @param second the date second.
 *
 * @return this calendar instance.
 */
internal fun Calendar.set(
        year: Int? = null,
        month: Int? = null,
        dayOfMonth: Int? = null,
        dayOfWeek: Int? = null,
        hourOfDay: Int? = null,
        minute: Int? = null,
        second: Int? = null,
        millisecond: Int? = null
): Calendar
{
        // A null argument leaves that field unchanged. Values are passed straight to Calendar.set,
        // so month stays zero-based.
        year?.let { set(Calendar.YEAR, it) }
        month?.let { set(Calendar.MONTH, it) }
        dayOfMonth?.let { set(Calendar.DATE, it) }
        dayOfWeek?.let { set(Calendar.DAY_OF_WEEK, it) }
        hourOfDay?.let { set(Calendar.HOUR_OF_DAY, it) }
        minute?.let { set(Calendar.MINUTE, it) }
        second?.let { set(Calendar.SECOND, it) }
        millisecond?.let { set(Calendar.MILLISECOND, it) }
        return this
}

internal inline fun times(repeat: Int, action: () -> Unit) = repeat(repeat) { action() }

/**
 * Function returning another collection as an [ArrayList].
 * @return ArrayList
 */
@JvmSynthetic
internal inline fun <T> Iterable<T>.toArrayList(): ArrayList<T> =
        ArrayList<T>().apply { this.addAll(this@toArrayList) }

/**
 * To Currency extension for Doubles
 *
 * @return String
 */
internal fun Double.toCurrency(currencyCode: String): String = NumberFormat.getCurrencyInstance().apply {
        // Formatting follows the default locale; only the currency symbol comes from currencyCode.
        // An unknown code makes Currency.getInstance throw.
        currency = Currency.getInstance(currencyCode)
        minimumFractionDigits = 2
}.format(this)

/**
 * To UTC Extension for Dates
 */
fun Date.toUTC() = Date(time - TimeZone.getDefault().rawOffset)

// *******************************************************************************************
//  Tries
// *******************************************************************************************

/** Runs [block] and if it fails, executes the [onError] function, otherwise returns the result of [block]. */
@JvmSynthetic inline fun <T, B> B.tryOrElse(block: B.() -> T, onError: () -> T): T =
        try { block() } catch (e: Exception) { onError() }

/** Runs [block] and if it fails, returns [fallback], otherwise returns the result of [block]. */
@JvmSynthetic inline fun <T, B> B.tryOrElse(block: B.() -> T, fallback: T): T =
        try { block() } catch (e: Exception) { fallback }

/** Tries running [block], if it throws returns null. */
@JvmSynthetic inline fun <T> tryOrNull(block: () -> T): T? =
        try { block() } catch (e: Exception) { null }

// *******************************************************************************************
//  Flags
// *******************************************************************************************

/**
 * Returns true if this value contains the specified flag.
 */
@JvmSynthetic
internal infix fun Int.hasFlag(flag: Int): Boolean = this and flag == flag

/**
 * Returns true if this value contains the specified flag.
 */
@JvmSynthetic
internal infix fun Long.hasFlag(flag: Long): Boolean = this and flag == flag

/**
 * Returns an int with the specified flag(s) removed.
 */
@JvmSynthetic
internal fun Int.unOr(flag: Int): Int = and(flag.inv())

/**
 * Returns a long with the specified flag(s) removed.
 */
@JvmSynthetic
internal fun Long.unOr(flag: Long): Long = and(flag.inv())

/**
 * The receiver is evaluated for its side effects only; the call always returns second.
 */
internal infix fun <T> Any?.so(second: T) = second

