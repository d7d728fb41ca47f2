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
}
