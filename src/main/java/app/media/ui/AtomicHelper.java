/*
 * Gives BaseFuture's waiter, value and listener fields their compare-and-set and swap operations
 * by locking on the future itself instead of using hardware atomics. Each compare-and-set succeeds
 * only when the field still holds the expected reference, compared by identity, and returns false
 * otherwise so the caller can reread and retry. The swap methods always return the previous
 * reference. Writes to a ThreadNode's next and thread fields are plain stores made outside any
 * lock.
 */
package app.media.ui;

public final class AtomicHelper extends AbstractAtomicHelper {
    @Override
    public final boolean casWaiters(BaseFuture future, ThreadNode expect, ThreadNode update) {
        // Holding the future's monitor makes the check and the write a single step with respect to
        // every other method of this helper that locks the same future.
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(BaseFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casListeners(BaseFuture future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final void putNext(ThreadNode waiter, ThreadNode next) {
        waiter.next = next;
    }

    @Override
    public final void putThread(ThreadNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final ListenerNode getAndSetListeners(BaseFuture future, ListenerNode update) {
        synchronized (future) {
            ListenerNode previous = future.listeners;
            // The write is skipped when update is already the stored list; the previous list is
            // returned either way.
            if (previous != update) {
                future.listeners = update;
            }
            return previous;
        }
    }

    @Override
    public final ThreadNode clearWaiters(BaseFuture future) {
        // Replaces the waiter list with the END marker and returns what was there, which is END
        // itself when the list was already cleared.
        ThreadNode end = ThreadNode.END;
        synchronized (future) {
            ThreadNode previous = future.waiters;
            if (previous != end) {
                future.waiters = end;
            }
            return previous;
        }
    }
}
