/*
 * Turns a count of elapsed seconds into a localized last-update phrase by size bucket, returning
 * null when either argument is null.
 */
package com.belrelia.sdk.ui.content.tickets.details

import android.content.Context
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.getQuantityString

class Details {
    companion object {
        private const val MINUTE = 60
        private const val HOUR = MINUTE * 60
        private const val DAY = HOUR * 24

        /**
         * Buckets are tested in rising order and counts use integer division, so 125 seconds fails
         * the under-60 test, passes under 3600 and gets the minutes plural with 2; negative values
         * count as just now.
         */
        fun lastUpdateDescription(seconds: Int?, context: Context?): String? {
            return if (seconds == null || context == null) null else when {
                seconds < 3 -> context.getString(R.string.axs_shared_order_history_state_just_now)
                seconds < MINUTE -> context.getQuantityString(
                    R.plurals.axs_shared_order_history_state_x_seconds_format,
                    seconds,
                    seconds
                )
                seconds < HOUR -> context.getQuantityString(
                    R.plurals.axs_shared_order_history_state_x_minutes_format,
                    seconds / MINUTE,
                    seconds / MINUTE
                )
                // Under 86400 seconds shows whole hours; anything longer gets the fixed few-days
                // string with no count.
                seconds < DAY -> context.getQuantityString(
                    R.plurals.axs_shared_order_history_state_x_hours_format,
                    seconds / HOUR,
                    seconds / HOUR
                )
                else -> context.getString(R.string.axs_shared_order_history_state_few_days)
            }
        }
    }
}
