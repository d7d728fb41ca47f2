/*
 * Supplies the current value of the ConfigProperties entry as a boxed int, re-read on each get()
 * call.
 */
package app.measurement;

import analytics.internal.ConfigProperties;
import analytics.internal.ConfigProperty;

public final class ConfigIntSupplier implements ServiceSupplier {
    @Override
    public final Object get() {
        return (int) ((ConfigProperty) ConfigProperties.value.get()).get();
    }
}
