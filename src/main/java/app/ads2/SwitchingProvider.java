/*
 * Creates one of three objects from a single source provider, chosen by kind: an AdLoadEmitter
 * over a set, a ListenerBinding of an app event listener with the shared default executor, or a
 * DeviceInfoSignal for a context.
 */
package app.ads2;

import android.content.Context;

import app.measurement.Checks;

import java.util.Set;

public final class SwitchingProvider implements Supplier {

    public final Provider source;
    public final int kind; // 0 = AdLoadEmitter, 1 = ListenerBinding, otherwise DeviceInfoSignal

    /**
     * The source must be a SetProvider2 for kind 0 and a ContextModule for kinds other than 0 and
     * 1; a mismatch fails only later, with ClassCastException in create.
     */
    public SwitchingProvider(DelegatingProvider provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0: {
                Set set = ((SetProvider2) source).create();
                return new AdLoadEmitter(set);
            }
            case 1: {
                AppEventListener delegate = (AppEventListener) source.create();
                ListeningExecutor executor = ThreadPools.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ListenerBinding(delegate, executor);
            }
            default: {
                Context context = ((ContextModule) source).getContext();
                return new DeviceInfoSignal(context);
            }
        }
    }
}
