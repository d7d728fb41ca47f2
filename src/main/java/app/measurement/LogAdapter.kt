/*
 * Routes log calls to Android's Log, choosing the call by priority and by whether a throwable is
 * present. It also supplies the flag value of the held AnalyticsLogger and offers a Modifier alpha
 * helper.
 */
package app.measurement

import analytics.internal.AnalyticsLogger
import analytics.internal.AnalyticsLoggerHolder
import android.util.Log
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.threading.LogSink

/**
 * Writes log messages to Android's [Log], passing the throwable along when one is given.
 */
class LogAdapter : FlagSupplier, LogSink {
    override fun log(tag: String, priority: Int, error: Throwable?, message: () -> String) {
        if (error == null) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message())
            } else {
                Log.println(priority, tag, message())
            }
        } else{
            // With a throwable, each standard priority goes to its matching Log call, and any
            // other priority value logs nothing.
            when (priority) {
                Log.VERBOSE -> Log.v(tag, message(), error)
                Log.DEBUG -> Log.d(tag, message(), error)
                Log.INFO -> Log.i(tag, message(), error)
                Log.WARN -> Log.w(tag, message(), error)
                Log.ERROR -> Log.e(tag, message(), error)
                Log.ASSERT -> {
                    Log.wtf(tag, message(), error)
                }
            }
        }
    }

    /**
     * The cast fails unless the holder supplies an AnalyticsLogger.
     */
    override fun get(): Any? = (AnalyticsLoggerHolder.supplier.get() as AnalyticsLogger).flagValue()

    companion object {
        @JvmStatic
        fun Modifier.withAlpha(
            alpha: Float,
        ) = if (alpha != 1f || alpha != 1f) {
            this.graphicsLayer(alpha = alpha)
        } else {
            this
        }
    }
}
