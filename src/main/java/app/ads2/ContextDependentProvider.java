/*
 * Supplies a new ClientInstance on each get, built from the context provider's current context and
 * the config provider's current value.
 */
package app.ads2;

import android.content.Context;

public final class ContextDependentProvider implements Supplier {
    public final Provider contextProvider;
    public final Provider configProvider;

    public ContextDependentProvider(ContextProvider contextProvider, ClientConfigProvider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The field is typed as Provider, so it is cast back to ContextProvider to reach
        // getContext.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        ClientConfig config = (ClientConfig) this.configProvider.get();
        return new ClientInstance(context, config);
    }
}
