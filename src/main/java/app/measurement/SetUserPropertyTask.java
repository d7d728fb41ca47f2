/*
 * After checking thread and initialization, posts a UserPropertiesFetcher to the dispatcher
 * carrying origin, name, includeAll, the listener and a freshly built app info.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzo;

import analytics.internal.EventListener;

public final class SetUserPropertyTask implements Runnable {
    public final EventListener listener;
    public final String origin;
    public final String name;
    public final boolean includeAll;
    public final AppMeasurementDynamiteService service;

    public SetUserPropertyTask(AppMeasurementDynamiteService service, EventListener listener, String origin, String name, boolean includeAll) {
        this.listener = listener;
        this.origin = origin;
        this.name = name;
        this.includeAll = includeAll;
        this.service = service;
    }

    @Override
    public final void run() {
        EventDispatcher eventDispatcher = this.service.a.getDispatcher();
        eventDispatcher.verifyThread();
        eventDispatcher.verifyInitialized();
        // createAppInfo is called with false on the running thread before posting, so the fetcher
        // receives an already built value.
        zzo appInfo = eventDispatcher.createAppInfo(false);
        eventDispatcher.post(new UserPropertiesFetcher(eventDispatcher, this.origin, this.name, appInfo, this.includeAll, this.listener));
    }
}
