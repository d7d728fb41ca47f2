/*
 * Process-wide entry point for NTP time sync. getInstance creates the single instance, keeps the
 * application context and builds the ClockStore over a private preferences file. syncTime loads
 * the stored snapshot and, if a network is connected, queues a SyncTask on a single-thread
 * executor. Results flow through ResultCallback into the static lastSnapshot, the caller's
 * callback and local broadcasts. getInstance must run before syncTime, because store is assigned
 * only in getInstance.
 */
package app.ntptime;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SecureEntryClock {
    public static ClockStore store;
    public static ClockSnapshot lastSnapshot;
    public Context context;
    public static SecureEntryClock instance;
    /**
     * With one worker thread, sync tasks run one after another, so only one task at a time uses
     * the shared client in NtpClientHolder.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Static and mutable, so changing it affects every later sync. SyncTask reads it when it
     * starts running, not when it is queued.
     */
    public static EntryClock server = NtpServer.NTP_POOL_PROJECT;

    public interface SyncCallback {
        void onComplete(long offset, Date timestamp);
        void onError();
    }

    public static SecureEntryClock getInstance(Context context) {
        if (instance == null) {
            SecureEntryClock clock = new SecureEntryClock();
            // The application context is kept so the long-lived singleton does not hold the
            // caller's context.
            clock.context = context.getApplicationContext();
            SharedPreferences preferences = clock.context.getSharedPreferences(
                    "com.dranotix.presence.secure_entry_preferences",
                    Context.MODE_PRIVATE);
            store = new ClockStore(preferences);
            instance = clock;
        }

        return instance;
    }

    public final void syncTime(SyncCallback completeCallback) {
        // A null result clears any snapshot left by an earlier sync. ResultCallback replaces
        // lastSnapshot again if the new sync succeeds.
        ClockSnapshot snapshot = store.loadSnapshot();

        if (snapshot == null) {
            lastSnapshot = null;
        } else {
            lastSnapshot = snapshot;
        }

        ConnectivityManager connectivity = (ConnectivityManager) context
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();

        // The task is queued only when the active network is connected; its callback then fires
        // later on the executor thread.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            SyncTask task = new SyncTask(this, completeCallback);
            executor.submit(task);
        } else {
            // When offline, the error reaches the callback synchronously on the calling thread,
            // followed by the offline broadcast.
            if (completeCallback != null) {
                completeCallback.onError();
            }

            Intent intent = new Intent("com.dranotix.presence.time.SecureEntryClock.NTP_SYNC_OFFLINE");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
