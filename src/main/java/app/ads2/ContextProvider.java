/*
 * Each create call builds a new ClickRecorder from the application context and the background
 * executor. The null check fails if that executor is unset.
 */
package app.ads2;

import android.content.Context;

import app.measurement.Checks;

public final class ContextProvider implements Supplier {
    public final Provider contextSource;

    public ContextProvider(AppContextModule ctx) {
        this.contextSource = ctx;
    }

    @Override
    public final Object create() {
        Context context = ((AppContextModule)this.contextSource).getContext();
        AdExecutor executorCheck = ThreadPools.background;
        Checks.checkNotNull(executorCheck);
        return new ClickRecorder(context, executorCheck);
    }
}
