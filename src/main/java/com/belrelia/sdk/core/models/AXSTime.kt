package com.belrelia.sdk.core.models

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A point in time as the SDK's servers send it: a date string (read in its time zone, the
 * device's when none is given) or a timestamp in milliseconds. An absent or unreadable value
 * gives a time without a date.
 */
class AXSTime(val date: Date?, timeZone: TimeZone = TimeZone.getDefault()) : Comparable<AXSTime> {

    /** The zone kept by its id: the SDK's order cache writes its models with plain Gson, which can't make a [TimeZone] again. */
    private val timeZoneId: String = timeZone.id

    val timeZone: TimeZone get() = TimeZone.getTimeZone(timeZoneId)

    constructor() : this(null as Date?)

    constructor(value: String?, timeZone: String? = null) :
        this(parse(value, timeZone), timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault())

    constructor(timestamp: Long?) : this(timestamp?.let { Date(it) })

    operator fun plus(millis: Long) = AXSTime(date?.let { Date(it.time + millis) }, timeZone)

    operator fun minus(millis: Long) = AXSTime(date?.let { Date(it.time - millis) }, timeZone)

    /** A time without a date comes before every dated one. */
    override fun compareTo(other: AXSTime): Int = compareValues(date, other.date)

    /** The date written with the given format in this time's zone, or null without a date. */
    fun format(format: DateFormat): String? = date?.let {
        format.timeZone = timeZone
        format.format(it)
    }

    override fun equals(other: Any?) = other is AXSTime && other.date == date

    override fun hashCode() = date?.hashCode() ?: 0

    companion object {
        private val PATTERNS = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

        val now: AXSTime get() = AXSTime(Date())

        private fun parse(value: String?, timeZone: String?): Date? {
            if (value.isNullOrBlank()) return null
            for (pattern in PATTERNS) {
                val format = SimpleDateFormat(pattern, Locale.US)
                format.isLenient = false
                format.timeZone = timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
                try {
                    return format.parse(value)
                } catch (e: ParseException) {
                    // the next pattern
                }
            }
            return null
        }
    }
}
