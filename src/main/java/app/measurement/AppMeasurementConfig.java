/*
 * Holds startup settings copied from an optional zzdq at construction; without one, only context,
 * startTime and enabled (true) are set.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdq;

public final class AppMeasurementConfig {
    public boolean enabled;
    public final Context context;
    public final Long startTime;
    public zzdq params;
    public String source;
    public String label;
    public String tag;
    public long id;
    public String extra;
    public Boolean dataCollectionDefaultEnabled;

    public AppMeasurementConfig(Context context, zzdq params, Long startTime) {
        this.enabled = true;
        Preconditions.checkNotNull(context);
        // The application context is kept rather than the one passed in, and both are
        // null-checked.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.startTime = startTime;
        // When params is null the fields keep their defaults: enabled true, id 0, and the strings
        // and dataCollectionDefaultEnabled null.
        if (params != null) {
            this.params = params;
            this.source = params.r;
            this.label = params.g;
            this.tag = params.e;
            this.enabled = params.d;
            this.id = params.c;
            this.extra = params.v;
            BaseBundle extras = params.s;
            if (extras != null) {
                // A missing key yields true; dataCollectionDefaultEnabled stays null only when
                // params or its s bundle is null.
                this.dataCollectionDefaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
