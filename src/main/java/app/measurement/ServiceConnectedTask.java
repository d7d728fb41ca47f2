/*
 * Under the ConnectionHandler's lock, stores a newly bound service on the EventDispatcher, then
 * calls flushQueue and scheduleReconnect.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectedTask implements Runnable {
    public final ChangedFlags service;
    public final ConnectionHandler handler;

    public ServiceConnectedTask(ConnectionHandler handler, ChangedFlags service) {
        this.service = service;
        this.handler = handler;
    }

    @Override
    public final void run() {
        synchronized (this.handler) {
            // connecting is cleared even when the dispatcher already has a connection; in that
            // case the passed service is ignored and nothing is flushed.
            this.handler.connecting = false;
            if (!this.handler.dispatcher.isConnected()) {
                this.handler.dispatcher.getLogger().status.log("Connected to service");
                EventDispatcher eventDispatcher = this.handler.dispatcher;
                ChangedFlags connectedService = this.service;
                // The thread check runs before the service field is replaced, and flushQueue and
                // scheduleReconnect run only after the new service is stored.
                eventDispatcher.verifyThread();
                Preconditions.checkNotNull(connectedService);
                eventDispatcher.service = connectedService;
                eventDispatcher.flushQueue();
                eventDispatcher.scheduleReconnect();
            }
        }
    }
}
