/*
 * ServiceSupplier that fetches the current PropertyHolder from PropertyHolders.supplier on each
 * call and returns its property as is.
 */
package app.measurement;

import analytics.internal.PropertyHolder;
import analytics.internal.PropertyHolders;

public final class PropertyValueProvider implements ServiceSupplier {

    @Override
    public final Object getValue() {
        PropertyHolder propertyHolder = (PropertyHolder) PropertyHolders.supplier.get();
        return propertyHolder.getProperty();
    }
}
