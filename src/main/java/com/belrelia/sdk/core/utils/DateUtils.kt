package com.belrelia.sdk.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date form the event listings take their start and end bounds in: UTC, to the second. */
object DateUtils {
    private const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    private fun apiFormat() = SimpleDateFormat(API_DATE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    @JvmStatic
    fun preFormatDate(date: Date): String = apiFormat().format(date)

    @JvmStatic
    fun getCurrentUTCDateTimeString(): String = preFormatDate(Date())

    /** A time zone's long name cut to its initials ("Eastern Standard Time" is "EST"); a one-word name stays. */
    @JvmStatic
    fun getTrimmedTimeZone(name: String): String {
        val words = name.split(" ").filter { it.isNotBlank() }
        return if (words.size > 1) words.joinToString("") { it.take(1) } else name
    }
}
