/*
 * Passes a listener to the EventRouter of service.a when run, together with whether collection is
 * enabled there.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import analytics.internal.EventListener;

public final class AppDeliveryTask implements Runnable {
    public final EventListener listener;
    public final AppMeasurementDynamiteService service;

    public AppDeliveryTask(AppMeasurementDynamiteService service, EventListener listener) {
        this.listener = listener;
        this.service = service;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        EventRouter eventRouter = appMeasurementDynamiteService.a.router;
        MeasurementHost.requireNonNull(eventRouter);
        MeasurementHost measurementHost = appMeasurementDynamiteService.a;
        // collectionEnabled is a Boolean, so null counts as disabled: null gives false,
        // Boolean.FALSE gives false, and only Boolean.TRUE gives true.
        boolean enabled = measurementHost.collectionEnabled != null && measurementHost.collectionEnabled;
        eventRouter.deliver(this.listener, enabled);
    }
}
