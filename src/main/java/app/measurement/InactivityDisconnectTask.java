/*
 * A LifecycleEvent whose inactivity callback checks that it is on the worker thread, then
 * disconnects the ConnectionManager from its service if connected.
 */
package app.measurement;

public final class InactivityDisconnectTask extends LifecycleEvent {
    public final ConnectionManager owner;

    public InactivityDisconnectTask(ConnectionManager connectionManager, Scheduler scheduler) {
        super(scheduler);
        this.owner = connectionManager;
    }

    @Override
    public final void onInactivity() {
        ConnectionManager connectionManager = this.owner;
        connectionManager.checkOnWorkerThread();
        // Already disconnected means nothing to do, and nothing is logged.
        if (connectionManager.isConnected()) {
            connectionManager.getLogger().verbose.log("Inactivity, disconnecting from the service");
            connectionManager.disconnect();
        }
    }
}
