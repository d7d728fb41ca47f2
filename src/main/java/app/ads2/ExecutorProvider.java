/*
 * Pairs an AdEventListener with an Executor in a ListenerBinding, pulling both from their
 * providers afresh on each create call; if either provider returns another type, the cast fails.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Supplier {

    public final Provider listenerProvider;
    public final Provider executorProvider;

    public ExecutorProvider(SupplierProvider listenerProvider, SupplierProvider executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object create() {
        AdEventListener listener = (AdEventListener) listenerProvider.create();
        Executor executor = (Executor) executorProvider.create();
        return new ListenerBinding(listener, executor);
    }
}
