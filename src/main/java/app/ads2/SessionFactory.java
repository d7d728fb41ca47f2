/*
 * Supplier that builds a new ClickSignalsHolder on each get call from the app context, the shared
 * task executor, ad data and a monitor.
 */
package app.ads2;

import android.content.Context;

import app.measurement.Checks;

public final class SessionFactory implements Supplier {
    public final Provider contextModule;
    public final Provider dataProvider;
    public final Provider monitorProvider;

    public SessionFactory(AppContextModule contextProvider, DataModule dataModule, SupplierProvider monitorProvider) {
        this.contextModule = contextProvider;
        this.dataProvider = dataModule;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public final Object get() {
        Context appContext = ((AppContextModule)contextModule).getContext();
        TaskExecutor executor = ThreadPools.EXECUTOR;
        // Fails before the other providers are queried if the shared executor is missing.
        Checks.checkNotNull(executor);

        // Each provider result is cast to the type the holder needs, so a provider of the wrong
        // type fails here with ClassCastException.
        AdData data = (AdData) dataProvider.get();
        CuiMonitor monitor = (CuiMonitor) monitorProvider.get();

        ClickSignalsHolder holder = new ClickSignalsHolder(appContext, executor, data, monitor);
        return holder;
    }
}
