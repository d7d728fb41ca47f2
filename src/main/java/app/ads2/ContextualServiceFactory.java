/*
 * Builds a RemoteServiceClient on demand from four providers and the remote service held by a
 * RemoteServiceModule. Each create call asks every provider for a new value, evaluated in argument
 * order (context, config, scheduler, reporter), so the client gets whatever those providers hand
 * out at that moment.
 */
package app.ads2;

import android.content.Context;

public final class ContextualServiceFactory implements Supplier {

    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider schedulerProvider;
    public final Provider reporterProvider;
    public final Provider moduleFactory;

    public ContextualServiceFactory(SupplierProvider contextProvider,
                                    OptionalInstance configProvider,
                                    SupplierProvider schedulerProvider,
                                    SupplierProvider reporterProvider,
                                    RemoteServiceModule moduleFactory) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.reporterProvider = reporterProvider;
        this.moduleFactory = moduleFactory;
    }

    @Override
    public final Object create() {
        // The module is not asked to create anything; whatever its holder holds at call time is
        // passed through directly.
        return new RemoteServiceClient(
                (Context) contextProvider.create(),
                (AdConfiguration) configProvider.create(),
                (RequestScheduler) schedulerProvider.create(),
                (EventReporter) reporterProvider.create(),
                (RemoteService) ((RemoteServiceModule) moduleFactory).holder.instance
        );
    }
}
