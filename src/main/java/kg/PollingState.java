/*
 * Shared state for a PollingTask: the client to poll, the ids passed to each poll, the delay
 * between runs and a running flag.
 */
package kg;

import java.util.HashSet;

public final class PollingState {
    public final RemoteMediaClient client;
    public final HashSet ids;
    public final long interval;
    public boolean running;
    public final PollingTask task;

    public PollingState(RemoteMediaClient remoteMediaClient, long j) {
        this.client = remoteMediaClient;
        this.ids = new HashSet();
        this.interval = j;
        this.task = new PollingTask(this);
    }
}
