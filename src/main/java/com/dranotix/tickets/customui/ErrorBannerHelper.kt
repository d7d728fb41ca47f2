package com.dranotix.tickets.customui

import android.content.Context
import android.view.ViewGroup
import com.dranotix.tickets.R

/**
 * Builds the error banners of the SDK's screens and keeps when each screen's data was last
 * updated.
 */
object ErrorBannerHelper {

    enum class ErrorType {
        ERROR_BANNER_GET_EVENTS_FAILED,
        ERROR_BANNER_NO_CONNECTION
    }

    private const val PREFS = "psdk_last_update_file.dat"

    @JvmStatic
    fun logLastUpdate(context: Context, key: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putLong(key, System.currentTimeMillis()).apply()
    }

    @JvmStatic
    fun getLastUpdate(context: Context?, key: String): Long =
        context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getLong(key, 0L) ?: 0L

    /**
     * A banner for the error type; messageId, when not 0, replaces the type's own message. The
     * retry callback runs from the banner's button, which only a retry banner shows.
     */
    @JvmStatic
    fun makeErrorBanner(
        parent: ViewGroup,
        type: ErrorType,
        messageId: Int,
        lastUpdate: Long,
        isRetry: Boolean,
        retryCallback: (() -> Unit)?,
        topMargin: Int
    ): TmxSnackbar? {
        val context = parent.context
        val line1 = context.getString(
            if (messageId != 0) messageId else when (type) {
                ErrorType.ERROR_BANNER_GET_EVENTS_FAILED -> R.string.tickets_error_banner_get_events_failed
                ErrorType.ERROR_BANNER_NO_CONNECTION -> R.string.tickets_error_banner_no_connection
            }
        )
        val line2 = if (lastUpdate > 0) {
            context.getString(R.string.tickets_error_banner_last_updated, java.text.DateFormat.getDateTimeInstance().format(lastUpdate))
        } else null
        val snackbar = TmxSnackbar.make(
            parent, line1, line2, 0.0,
            if (isRetry) TmxSnackbar.ButtonType.BUTTON_OK else TmxSnackbar.ButtonType.NONE, topMargin
        )
        if (isRetry && retryCallback != null) {
            ui.banner.BannerButtonFinder(snackbar)().setOnClickListener {
                snackbar.dismiss()
                retryCallback()
            }
        }
        return snackbar
    }
}
