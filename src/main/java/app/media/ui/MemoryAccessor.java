/*
 * Declares abstract putObject and makeImmutableAt operations, and creates one shared unsafe and
 * one shared safe accessor when the class loads.
 */
package app.media.ui;

public abstract class MemoryAccessor {
    public static final UnsafeMemoryAccessor UNSAFE_ACCESSOR = new UnsafeMemoryAccessor();
    public static final SafeMemoryAccessor SAFE_ACCESSOR = new SafeMemoryAccessor();

    public abstract void makeImmutableAt(long offset, Object obj);

    public abstract void putObject(Object obj, long j, Object obj2);
}
