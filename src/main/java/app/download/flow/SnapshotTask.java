package app.download.flow;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * Delivers one snapshot on its flow's thread and then releases that snapshot's hold on the flow.
 */
public final class SnapshotTask implements Runnable {
    public final FlowPool.Flow flow;
    public final MessageSnapshot snapshot;

    public SnapshotTask(FlowPool.Flow flow, MessageSnapshot snapshot) {
        this.flow = flow;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        // Uses the listener of the flow's pool, not the router's.
        MessageRouter.SnapshotListener snapshotListener = this.flow.getPool().listener;
        MessageSnapshot messageSnapshot = this.snapshot;
        snapshotListener.onSnapshot(messageSnapshot);
        // Boxed so ArrayList removes one matching id by value rather than by index. Holds the
        // pool's flows lock, as dispatch does while it reads and adds to the pending lists.
        synchronized (this.flow.getPool().flows) {
            this.flow.pending.remove(Integer.valueOf(messageSnapshot.a));
        }
    }
}
