/*
 * Supplies the flag value of the SessionState2 from SessionStateHolder, and has a static helper
 * that may pass its input through ParcelableHelper.concat.
 */
package app.measurement

import analytics.internal.SessionState2
import analytics.internal.SessionStateHolder
import app.events.ParcelableHelper

class TextNormalizer : FlagSupplier {
    override fun get(): Any? = (SessionStateHolder.supplier.get() as SessionState2).flagValue()

    companion object {
        @JvmStatic
        fun normalizeOrEmpty(value: String) =
            if (value == "" || value == "") ParcelableHelper.concat(value, "") else value
    }
}
