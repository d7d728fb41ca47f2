/*
 * Builds date and time formatters and the UI preferences repository as extensions on Services.
 * Every formatter uses the device default locale and is set to UTC unless local is true. Only the
 * pattern-based dateFormatter swaps in month, weekday and AM/PM names from app string resources;
 * the style-based and day-of-week formatters keep the locale's own names.
 */
package com.belrelia.sdk.ui.data

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.Services
import com.belrelia.sdk.ui.data.repositories.UiPreferencesRepository
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The resource arrays replace the locale's names, so patterns such as MMMM, EEE or a print the
 * app's strings.
 */
private val Services.dateFormatSymbols by Services.INSTANCE.contextService { appContext ->
    DateFormatSymbols().apply {
        with(appContext.resources) {
            months = getStringArray(R.array.axs_app_month)
            shortMonths = getStringArray(R.array.axs_app_month_short)
            weekdays = getStringArray(R.array.axs_app_weekday)
            shortWeekdays = getStringArray(R.array.axs_app_weekday_short)
            amPmStrings = getStringArray(R.array.axs_app_am_pm)
        }
    }
}

val Services.uiPreferences by Services.INSTANCE.contextService {
    UiPreferencesRepository(it, AXSSDK.locales)
}

/**
 * Each call returns a new SimpleDateFormat. For example, "dd MMM" with local false formats epoch 0
 * as "01" plus the app's short January name, whatever the device time zone.
 */
fun Services.dateFormatter(format: String, local: Boolean = false): SimpleDateFormat {
    return SimpleDateFormat(format, Locale.getDefault()).apply {
        if(!local) {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        dateFormatSymbols = Services.INSTANCE.dateFormatSymbols
    }
}

fun Services.dateFormatter(
    dateStyle: DateFormatStyle,
    local: Boolean = false,
): DateFormat {
    // The locale picks both the layout and the names for the chosen style.
    return DateFormat.getDateInstance(dateStyle.dateFormat, Locale.getDefault()).apply {
        if(!local) {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}

fun Services.timeFormatter(
    timeStyle: DateFormatStyle,
    local: Boolean = false,
): DateFormat {
    return DateFormat.getTimeInstance(timeStyle.dateFormat, Locale.getDefault()).apply {
        if(!local) {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}

fun Services.dateTimeFormatter(
    dateStyle: DateFormatStyle,
    timeStyle: DateFormatStyle,
    local: Boolean = false,
): DateFormat {
    return DateFormat.getDateTimeInstance(dateStyle.dateFormat, timeStyle.dateFormat, Locale.getDefault()).apply {
        if(!local) {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}

/**
 * EEE yields the locale's abbreviated weekday, not the app's short weekday array.
 */
fun Services.dayOfWeekFormatter(local: Boolean = false): SimpleDateFormat {
    return SimpleDateFormat("EEE", Locale.getDefault()).apply {
        if(!local) {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
