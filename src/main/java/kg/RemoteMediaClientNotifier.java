/*
 * Forwards one client update to its listeners. onUpdate calls every progress listener first and
 * then every client listener, each in the iteration order of its own collection, so progress
 * listeners always see the update before client listeners.
 */
package kg;

import java.util.Iterator;

import og.ClientUpdateListener;

public final class RemoteMediaClientNotifier implements ClientUpdateListener {
    public final RemoteMediaClient client;

    public RemoteMediaClientNotifier(RemoteMediaClient client) {
        this.client = client;
    }

    public final void onUpdate() {
        RemoteMediaClient client = this.client;
        Iterator<RemoteMediaClient.ProgressListener> it = client.progressListeners.iterator();
        while (it.hasNext()) {
            it.next().onUpdate();
        }
        Iterator<RemoteMediaClient.RemoteMediaClientListener> it2 = client.clientListeners.iterator();
        while (it2.hasNext()) {
            it2.next().onUpdate();
        }
    }
}
