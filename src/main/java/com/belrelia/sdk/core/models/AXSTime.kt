package com.belrelia.sdk.core.models

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A moment the AXS APIs send as an ISO date-time text (with the zone it is given in, or the
 * device's) or as epoch milliseconds; [date] is null when nothing or nothing readable was sent.
 */
class AXSTime(val date: Date?, val timeZone: TimeZone = TimeZone.getDefault()) : Comparable<AXSTime> {

    constructor() : this(Date())

    constructor(timestamp: Long?) : this(timestamp?.let { Date(it) })

    constructor(text: String?, zone: String? = null) : this(
        zone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault(), text)

    private constructor(zone: TimeZone, text: String?) : this(text?.let { parse(it, zone) }, zone)

    val time: Long? get() = date?.time

    override fun compareTo(other: AXSTime): Int = compareValues(date, other.date)

    override fun equals(other: Any?): Boolean = other is AXSTime && other.date == date

    override fun hashCode(): Int = date?.hashCode() ?: 0

    companion object {
        private val PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

        @JvmStatic
        val now: AXSTime get() = AXSTime()

        private fun parse(text: String, zone: TimeZone): Date? = PATTERNS.firstNotNullOfOrNull { pattern ->
            try {
                SimpleDateFormat(pattern, Locale.US).apply { timeZone = zone; isLenient = false }.parse(text)
            } catch (e: ParseException) {
                null
            }
        }
    }
}
