/*
 * Routes download message snapshots. DirectSnapshot instances go straight to the listener on the
 * calling thread; others are queued on a FlowPool flow chosen under the lock on the pool's flows
 * list, so snapshots sharing an id run in order on one single-thread executor. SingletonHolder
 * supplies a shared instance.
 */
package app.download.flow;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.Iterator;

public final class MessageRouter {
    /**
     * Read once into a local per dispatch; while either is null, the matching snapshots are
     * dropped.
     */
    public volatile FlowPool flows;
    public volatile SnapshotListener listener;

    public MessageRouter() {
    }

    public final void dispatch(MessageSnapshot snapshot) {
        if (snapshot instanceof DirectSnapshot) {
            SnapshotListener snapshotListener = this.listener;
            if (snapshotListener == null) {
                return;
            }
            snapshotListener.onSnapshot(snapshot);
            return;
        }
        FlowPool flowPool = this.flows;
        if (flowPool == null) {
            return;
        }
        // Prefer the flow already handling this id, otherwise an idle or the least busy one.
        FlowPool.Flow target = null;
        try {
            synchronized (flowPool.flows) {
                int id = snapshot.a;
                for (FlowPool.Flow flow : (ArrayList<FlowPool.Flow>) flowPool.flows) {
                    if (flow.pending.contains(id)) {
                        target = flow;
                        break;
                    }
                }
                if (target == null) {
                    Iterator iterator = flowPool.flows.iterator();
                    // Zero marks that no size has been seen yet, since empty flows break out
                    // first; e.g. sizes 3, 1, 2 pick the flow with 1, and ties keep the earlier
                    // flow.
                    int minSize = 0;
                    while (iterator.hasNext()) {
                        FlowPool.Flow flow = (FlowPool.Flow) iterator.next();
                        if (flow.pending.size() <= 0) {
                            target = flow;
                            break;
                        }
                        if (minSize != 0 && flow.pending.size() >= minSize) {
                            continue;
                        }
                        minSize = flow.pending.size();
                        target = flow;
                    }
                }
                // Recording the id inside the lock lets later snapshots with that id find this
                // flow.
                target.pending.add(Integer.valueOf(id));
            }
        } finally {
            target.executor.execute(new SnapshotTask(target, snapshot));
        }
    }

    public interface SnapshotListener {
        void onSnapshot(MessageSnapshot snapshot);
    }

    public static final class SingletonHolder {
        public static final MessageRouter instance = new MessageRouter();
    }
}
