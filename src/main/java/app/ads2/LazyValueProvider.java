/*
 * On each get(), reads the root provider's value and returns it after passing it through
 * ValueAdapter.adapt.
 */
package app.ads2;

public final class LazyValueProvider implements Supplier {
    public final Provider source;

    public LazyValueProvider(RootProvider root) {
        this.source = root;
    }

    @Override
    public final Object get() {
        // Casts back to RootProvider because the field is typed as Provider, which RootProvider is
        // assignable to.
        return ValueAdapter.adapt(((RootProvider) this.source).value());
    }
}
