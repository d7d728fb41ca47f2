/*
 * Supplies the held AnalyticsLogger's numeric flag, truncated to an Int by toInt.
 */
package app.measurement

import analytics.internal.AnalyticsLogger
import analytics.internal.AnalyticsLoggerHolder

class ModelConverter : FlagSupplier {
    override fun get(): Any? =
        (AnalyticsLoggerHolder.supplier.get() as AnalyticsLogger).numericFlagValue().toInt()
}
