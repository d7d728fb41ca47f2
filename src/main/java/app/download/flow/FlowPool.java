/*
 * Builds five Flow workers that share one snapshot listener. Each pairs a single-thread executor
 * with a list of message ids queued on it; MessageRouter fills that list and SnapshotTask empties
 * it.
 */
package app.download.flow;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threading.NamedThreadFactory;
import util.Strings;

public final class FlowPool {
    /**
     * Fixed list of five flows, also used as the lock around every flow's pending list.
     */
    public final ArrayList flows;
    public final MessageRouter.SnapshotListener listener;

    public FlowPool(MessageRouter.SnapshotListener snapshotListener) {
        this.listener = snapshotListener;
        this.flows = new ArrayList();
        for (int i = 0; i < 5; i++) {
            this.flows.add(new Flow(i));
        }
    }

    public final class Flow {
        public final ArrayList pending;
        public final ThreadPoolExecutor executor;

        public Flow(int i) {
            this.pending = new ArrayList();
            String name = Strings.concat(i, "Flow-");
            // One thread and an unbounded queue run a flow's tasks one at a time in submission
            // order; an idle thread ends after 15 seconds.
            this.executor = new ThreadPoolExecutor(1, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(name));
            this.executor.allowCoreThreadTimeOut(true);
        }

        public final FlowPool getPool() {
            return FlowPool.this;
        }
    }
}
