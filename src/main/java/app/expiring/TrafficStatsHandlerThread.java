package app.expiring;

import android.net.TrafficStats;
import android.os.HandlerThread;

/**
 * The tag is set before super.run() starts the looper, so all queued work carries it.
 */
public final class TrafficStatsHandlerThread extends HandlerThread {
    public TrafficStatsHandlerThread(String name) {
        super(name);
    }

    @Override // android.os.HandlerThread, java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Tags the network traffic of this thread for TrafficStats.
        TrafficStats.setThreadStatsTag(11797);
        super.run();
    }
}
