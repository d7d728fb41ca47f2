/*
 * A TimerTask whose run polls the client with the state's id set and then reposts itself on the
 * client's handler after the state's interval, so it repeats until removed from that handler.
 */
package kg;

import java.util.HashSet;
import java.util.TimerTask;

import og.CastOptionsHolder;

public final class PollingTask extends TimerTask {
    public final PollingState state;

    public PollingTask(PollingState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        PollingState state = this.state;
        RemoteMediaClient client = state.client;
        HashSet ids = state.ids;
        CastOptionsHolder logger = RemoteMediaClient.logger;
        client.poll(ids);
        // Reschedule itself after the polling interval.
        state.client.handler.postDelayed(this, state.interval);
    }
}
