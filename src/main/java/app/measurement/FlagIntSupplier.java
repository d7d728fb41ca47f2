/*
 * Supplies the FlagProperties entry's current value as a boxed int, re-read on every get() call.
 */
package app.measurement;

import analytics.internal.FlagProperties;
import analytics.internal.FlagProperty;

public final class FlagIntSupplier implements ServiceSupplier {
    @Override
    public final Object get() {
        return (int) ((FlagProperty) FlagProperties.value.get()).getValue();
    }
}
