/*
 * Supplier that assembles a new Manager on each get call from a session handle, an executor
 * service, a config and a ContextReporter built from a context and an analytics sink.
 */
package app.ads2;

import android.content.Context;

public final class ManagerFactory implements Supplier {
    public final Provider executorProvider;
    public final Provider sessionProvider;
    public final Provider contextModule;
    public final Provider configModule;

    public ManagerFactory(SupplierProvider provider3, SupplierProvider provider2, ContextReporterFactory contextModule, ManagerConfigFactory configModule) {
        // The third constructor argument becomes the session source and the second becomes the
        // executor source, so argument order matters at the call site.
        this.sessionProvider = provider3;
        this.executorProvider = provider2;
        this.contextModule = contextModule;
        this.configModule = configModule;
    }

    @Override
    public final Object get() {
        SessionHandle sessionHandle = (SessionHandle) sessionProvider.get();
        final AdExecutorService adService = (AdExecutorService) executorProvider.get();

        ContextReporterFactory reporterFactory = ((ContextReporterFactory)this.contextModule);
        // Both parts of the reporter come from providers held inside the context module, not from
        // this factory's own fields.
        final Context appContext = (Context) reporterFactory.contextProvider.get();
        final AnalyticsSink analytics = (AnalyticsSink) reporterFactory.analyticsProvider.get();
        ContextReporter reporter = new ContextReporter(appContext, analytics);

        final ManagerConfig config = ((ManagerConfigFactory)configModule).get();
        Manager manager = new Manager(sessionHandle, adService, config, reporter);
        return manager;
    }
}
