/*
 * Supplies either an immutable empty set or a BackgroundTaskSignal bound to the shared default
 * executor, chosen by the kind fixed at construction.
 */
package app.ads2;

import app.measurement.Checks;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Supplier {

    public final int kind; // 0 = empty set, otherwise a background task signal

    /**
     * The flag's value is not consulted: both true and false give kind 0, the empty-set case.
     */
    public EmptySetProvider(boolean isEmpty) {
        this.kind = 0;
    }

    public EmptySetProvider(int id) {
        this.kind = id;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0: {
                Set set = Collections.emptySet();
                Checks.checkNotNull(set);
                return set;
            }
            // Any non-zero id, including a negative one, takes this branch.
            default: {
                ListeningExecutor executor = ThreadPools.defaultExecutor;
                Checks.checkNotNull(executor);
                return new BackgroundTaskSignal(executor);
            }
        }
    }
}
