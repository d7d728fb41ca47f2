/*
 * Supplier that wraps the set from its provider in a new SetWrapper on each get call.
 */
package app.ads2;

import java.util.Set;

public final class SetSupplier implements Supplier {
    public final Provider provider;

    public SetSupplier(SetProvider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be a SetProvider2, or the cast fails.
        Set set = ((SetProvider2) provider).get();
        return new SetWrapper(set);
    }
}
