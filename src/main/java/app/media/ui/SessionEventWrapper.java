/*
 * Copies a SessionEvent's field number and defaults into final fields and records the creation
 * time; accessTime can change and starts at zero.
 */
package app.media.ui;

import com.google.android.gms.common.util.DefaultClock;

public final class SessionEventWrapper {
    public final long createdMillis;
    public final int fieldNumber;
    public final Integer defaultInt;
    public final Boolean defaultBool;

    public long accessTime;

    public SessionEventWrapper(SessionEvent sessionEvent) {
        this.fieldNumber = sessionEvent.fieldNumber;
        this.defaultInt = sessionEvent.defaultInt;
        this.defaultBool = sessionEvent.defaultBool;
        // Wall-clock milliseconds from the shared DefaultClock, taken when the wrapper is built.
        createdMillis = DefaultClock.getInstance().currentTimeMillis();
    }
}
