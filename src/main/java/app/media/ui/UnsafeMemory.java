/*
 * Lock-free atomic operations on FutureState and ThreadNode fields through sun.misc.Unsafe. The
 * static block obtains Unsafe and computes five field offsets once. The compare-and-swap and put
 * methods then write at those offsets. compareAndSwapHead and getAndClearHead retry a
 * compare-and-swap until it succeeds, returning the value that was replaced. A failure to get
 * Unsafe or to find a field stops the class from loading with a RuntimeException.
 */
package app.media.ui;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeMemory extends AtomicOps {
    public static final Unsafe UNSAFE;
    public static final long headOffset;
    public static final long nextOffset;
    public static final long tailOffset;
    public static final long threadOffset;
    public static final long valueOffset;

    public UnsafeMemory() {
    }

    /**
     * First tries the direct accessor. If that throws SecurityException, it scans Unsafe's
     * declared fields inside a privileged action for a static field holding an Unsafe instance.
     */
    private static Unsafe getUnsafe() {
        try {
            return Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                return (Unsafe) AccessController.doPrivileged(new PrivilegedExceptionAction<Unsafe>() {
                    @Override
                    public final Unsafe run() throws Exception {
                        for (Field field : Unsafe.class.getDeclaredFields()) {
                            field.setAccessible(true);
                            // field.get(null) reads a static value; the loop returns the first
                            // field whose value is an Unsafe.
                            Object obj = field.get(null);
                            if (Unsafe.class.isInstance(obj)) {
                                return (Unsafe) Unsafe.class.cast(obj);
                            }
                        }
                        // Reached only when no declared field holds an Unsafe; the error surfaces
                        // as the cause of the RuntimeException below.
                        throw new NoSuchFieldError("the Unsafe");
                    }
                });
            } catch (PrivilegedActionException e2) {
                throw new RuntimeException("Could not initialize intrinsics", e2.getCause());
            }
        }
    }

    static {
        // The offsets are computed once here, and every compare-and-swap and put below depends on
        // them matching the fields they target.
        Unsafe unsafe = UnsafeMemory.getUnsafe();
        try {
            headOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField(""));
            valueOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField(""));
            threadOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField(""));
            nextOffset = unsafe.objectFieldOffset(ThreadNode.class.getDeclaredField(""));
            tailOffset = unsafe.objectFieldOffset(ThreadNode.class.getDeclaredField(""));
            UNSAFE = unsafe;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (RuntimeException e2) {
            throw e2;
        }
    }

    /**
     * Compares and swaps the reference at valueOffset, which compareAndSwapHead uses for the
     * listeners list.
     */
    @Override
    public final boolean casValue(FutureState queue, ListenerNode expected, ListenerNode update) {
        return UnsafeCas.compareAndSwap(UNSAFE, queue, valueOffset, expected, update);
    }

    /**
     * Compares and swaps the reference at headOffset, which getAndClearHead uses for the waiters
     * list.
     */
    @Override
    public final boolean casNode(FutureState queue, ThreadNode expected, ThreadNode update) {
        return UnsafeCas.compareAndSwap(UNSAFE, queue, headOffset, expected, update);
    }

    @Override
    public final boolean casObject(FutureState queue, Object expected, Object update) {
        return UnsafeCas.compareAndSwap(UNSAFE, queue, threadOffset, expected, update);
    }

    /**
     * Stores the thread with a plain write at nextOffset; ThreadNode's constructor calls this with
     * the current thread.
     */
    @Override
    public final void putThread(ThreadNode node, Thread newValue) {
        UNSAFE.putObject(node, nextOffset, newValue);
    }

    @Override
    public final void putNext(ThreadNode node, ThreadNode newValue) {
        UNSAFE.putObject(node, tailOffset, newValue);
    }

    @Override
    public final ListenerNode compareAndSwapHead(FutureState future, ListenerNode listener) {
        ListenerNode oldValue;
        // Retries after a lost race until the swap succeeds; if the head already equals the new
        // listener, it returns at once without writing.
        do {
            oldValue = future.listeners;
            if (listener == oldValue) {
                break;
            }
        } while (!casValue(future, oldValue, listener));
        // Returns the head that was replaced, which the caller can then walk.
        return oldValue;
    }

    @Override
    public final ThreadNode getAndClearHead(FutureState future) {
        ThreadNode oldValue;
        // Swaps the waiter list for the END marker. If the list is already END, it stops without
        // writing and returns END.
        do {
            oldValue = future.waiters;
            if (ThreadNode.END == oldValue) {
                break;
            }
        } while (!casNode(future, oldValue, ThreadNode.END));
        return oldValue;
    }
}
