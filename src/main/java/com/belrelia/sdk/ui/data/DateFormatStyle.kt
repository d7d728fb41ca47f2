package com.belrelia.sdk.ui.data

import java.text.DateFormat

/** The length of a date or time the SDK's formatters write, as [DateFormat]'s style. */
enum class DateFormatStyle(val dateFormat: Int) {
    Short(DateFormat.SHORT),
    Medium(DateFormat.MEDIUM),
    Long(DateFormat.LONG),
    Full(DateFormat.FULL)
}
