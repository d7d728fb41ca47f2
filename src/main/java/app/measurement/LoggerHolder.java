package app.measurement;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Wraps a non-null Context that is also a ServiceProvider. On each call it looks up the
 * MeasurementApp instance for that context and returns its logger after verifying initialization.
 */
public final class LoggerHolder<T extends Context & ServiceProvider> {

    public final T context;

    public LoggerHolder(T context) {
        // A null context fails here, at construction, rather than later in getLogger.
        Preconditions.checkNotNull(context);
        this.context = context;
    }

    public final IndexChangedEvent getLogger() {
        IndexChangedEvent indexChangedEvent = MeasurementApp.getInstance(this.context, null, null).logger;
        MeasurementApp.verifyInitialized(indexChangedEvent);
        return indexChangedEvent;
    }
}
