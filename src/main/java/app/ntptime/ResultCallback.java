/*
 * Receives the outcome of one SyncTask run and fans it out. On success it replaces
 * SecureEntryClock.lastSnapshot, persists it through ClockStore, calls the caller's callback and
 * sends a local broadcast carrying the offset. On failure it calls the caller's callback and sends
 * a failure broadcast. It runs on whichever thread invokes it, which for SyncTask is the executor
 * thread.
 */
package app.ntptime;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.Intent;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class ResultCallback implements SecureEntryClock.SyncCallback {
    public final SyncTask task;

    public ResultCallback(SyncTask task) {
        this.task = task;
    }

    @Override
    public final void onComplete(long offset, Date timestamp) {
        // The snapshot records the local wall time and boot time at completion. It does not record
        // the timestamp parameter, which is only passed on to the caller's callback.
        SecureEntryClock.lastSnapshot = new ClockSnapshot(0);
        SecureEntryClock.lastSnapshot.offset = offset;
        SecureEntryClock.lastSnapshot.timestamp = SystemTimeSource.currentTimeMillis();
        SecureEntryClock.lastSnapshot.uptime = ClockSnapshot.bootTime();

        // Persist the new snapshot
        ClockStore store = SecureEntryClock.store;
        ClockSnapshot snapshot = SecureEntryClock.lastSnapshot;
        HashMap<String, Long> prefsMap = new HashMap<>();
        prefsMap.put("Uptime", snapshot.uptime);
        prefsMap.put("Timestamp", snapshot.timestamp);
        prefsMap.put("Offset", snapshot.offset);
        // Each key gets its own edit and apply, so the three writes are separate commits.
        // ClockStore.loadSnapshot treats the snapshot as absent until all three keys are present.
        for (Map.Entry<String, Long> entry : prefsMap.entrySet()) {
            store.prefs.edit().putLong(entry.getKey(), entry.getValue()).apply();
        }

        // The caller is notified only after lastSnapshot has been replaced and the writes have
        // been queued.
        SecureEntryClock.SyncCallback completeCallback = task.callback;
        if (completeCallback != null) {
            completeCallback.onComplete(offset, timestamp);
        }

        Long offsetObj = offset;
        SecureEntryClock clock = task.clock;

        Intent intent = new Intent("com.dranotix.presence.time.SecureEntryClock.NTP_SYNC_COMPLETE");
        // The offset is added as a boxed Long extra under the Offset key.
        intent.putExtra("com.dranotix.presence.time.SecureEntryClock.Offset", offsetObj);
        Context context = clock.context;

        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override
    public final void onError() {
        SecureEntryClock.SyncCallback completeCallback = task.callback;
        if (completeCallback != null) {
            completeCallback.onError();
        }

        SecureEntryClock clock = task.clock;
        Context context = clock.context;

        // Sent after the caller's callback, mirroring the order used on success.
        Intent intent = new Intent("com.dranotix.presence.time.SecureEntryClock.NTP_SYNC_FAIL");
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
