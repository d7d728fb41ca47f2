/*
 * Supplies the flag value of the AnalyticsService from AnalyticsServiceHolder, and has a static
 * factory that wraps a context in a SharedPrefsKeyValueStore.
 */
package app.measurement

import analytics.internal.AnalyticsService
import analytics.internal.AnalyticsServiceHolder
import android.content.Context
import app.callbacks.ServiceCallback
import app.prefs.KeyValueStore

class ProviderFactory : FlagSupplier, ServiceCallback {
    override fun get(): Any? = (AnalyticsServiceHolder.supplier.get() as AnalyticsService).flagValue()

    companion object {
        @JvmStatic
        fun create(applicationContext: Context): KeyValueStore.SharedPrefsKeyValueStore {
            return KeyValueStore.SharedPrefsKeyValueStore(applicationContext)
        }
    }
}
