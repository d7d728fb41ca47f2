/*
 * Runs on a worker to add one zzae entry through MeasurementService once the service is
 * initialized. It chooses addEvent or addEventAndCheck by whether L0() on the entry's d field
 * returns null.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzo;

public final class AddEventTask implements Runnable {
    public final zzae entry;
    public final EventTaskHost host;

    public AddEventTask(EventTaskHost host, zzae entry) {
        this.entry = entry;
        this.host = host;
    }

    @Override
    public final void run() {
        EventTaskHost taskHost = this.host;
        // Initialization is forced before any lookup or add call on the service.
        taskHost.service.ensureInitialized();
        zzae event = this.entry;
        // A null L0() result leads to addEvent and any other result leads to addEventAndCheck. In
        // both branches a null a field throws from checkNotNull, and a null findAppInfo result
        // drops the entry without error.
        if (event.d.L0() == null) {
            MeasurementService measurementService = taskHost.service;
            zzo appInfo = measurementService.findAppInfo(Preconditions.checkNotNull(event.a));
            if (appInfo != null) {
                measurementService.addEvent(event, appInfo);
            }
            return;
        }
        MeasurementService measurementService = taskHost.service;
        zzo appInfo = measurementService.findAppInfo(Preconditions.checkNotNull(event.a));
        if (appInfo != null) {
            measurementService.addEventAndCheck(event, appInfo);
        }
    }
}
