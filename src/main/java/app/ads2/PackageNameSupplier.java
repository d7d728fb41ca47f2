/*
 * Supplies the app's package name, read from the Context of the given ContextProvider.
 */
package app.ads2;

import app.measurement.Checks;

public final class PackageNameSupplier implements Supplier
{
    public final Provider context;

    public PackageNameSupplier(ContextProvider context)
    {
        this.context = context;
    }

    @Override
    public final Object get()
    {
        // The cast holds because the constructor accepts only a ContextProvider. A null name fails
        // checkNotNull instead of being returned.
        String packageName = ((ContextProvider) this.context).getContext().getPackageName();

        Checks.checkNotNull(packageName);
        return packageName;
    }
}
