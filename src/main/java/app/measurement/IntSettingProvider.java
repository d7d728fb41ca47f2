/*
 * ServiceSupplier returning the current ValueHolder's long narrowed to an Integer; the cast keeps
 * only the low 32 bits, so 2^32 + 5 yields 5.
 */
package app.measurement;

import analytics.internal.ValueHolder;
import analytics.internal.ValueHolders;

public final class IntSettingProvider implements ServiceSupplier {

    @Override
    public final Object getValue() {
        ValueHolder valueHolder = (ValueHolder) ValueHolders.supplier.get();
        return Integer.valueOf((int) valueHolder.getLongValue());
    }
}
