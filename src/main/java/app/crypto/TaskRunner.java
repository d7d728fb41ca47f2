/*
 * Collects per-process CPU times into a ProcessStats message held by a shared builder. execute
 * first sets the user and system times to -1. It then calls statsMethod reflectively on the
 * context source and copies the returned values into the message while holding the builder's lock.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;

public final class TaskRunner extends TaskBase {
    public TaskRunner(TaskContext context, TaskListener listener, int priority) {
        // The two string arguments are empty and the last argument is fixed at 5.
        super(context, "", "", listener, priority, 5);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Mark both times as unknown before reading the current values.
        GeneratedMessageBuilder resetUserBuilder = this.builder;
        // Each write first checks isBuilt. If the message has already been built, ensureMutable is
        // called and the flag is cleared before anything is written, and the same check is
        // repeated before every setter.
        if (resetUserBuilder.isBuilt) {
            resetUserBuilder.ensureMutable();
            resetUserBuilder.isBuilt = false;
        }
        ProcessStats.setUserTime((ProcessStats) resetUserBuilder.instance, -1L);
        GeneratedMessageBuilder resetSystemBuilder = this.builder;
        if (resetSystemBuilder.isBuilt) {
            resetSystemBuilder.ensureMutable();
            resetSystemBuilder.isBuilt = false;
        }
        ProcessStats.setSystemTime((ProcessStats) resetSystemBuilder.instance, -1L);
        // If this call throws, the -1 values written above are left in the message.
        int[] stats = (int[]) statsMethod.invoke(null, context.source);
        // The real values are written while the builder is locked, so other code that locks the
        // builder sees all of them or none.
        synchronized (this.builder) {
            GeneratedMessageBuilder userBuilder = this.builder;
            // Index 0 holds the user time and index 1 the system time; the int values are widened
            // to long.
            long userTime = stats[0];
            if (userBuilder.isBuilt) {
                userBuilder.ensureMutable();
                userBuilder.isBuilt = false;
            }
            ProcessStats.setUserTime((ProcessStats) userBuilder.instance, userTime);
            GeneratedMessageBuilder systemBuilder = this.builder;
            long systemTime = stats[1];
            if (systemBuilder.isBuilt) {
                systemBuilder.ensureMutable();
                systemBuilder.isBuilt = false;
            }
            ProcessStats.setSystemTime((ProcessStats) systemBuilder.instance, systemTime);
            int ioWait = stats[2];
            // Integer.MIN_VALUE in index 2 means there is no I/O wait value, so that field is left
            // unchanged.
            if (ioWait != Integer.MIN_VALUE) {
                GeneratedMessageBuilder ioWaitBuilder = this.builder;
                long ioWaitTime = ioWait;
                if (ioWaitBuilder.isBuilt) {
                    ioWaitBuilder.ensureMutable();
                    ioWaitBuilder.isBuilt = false;
                }
                ProcessStats.setIoWaitTime((ProcessStats) ioWaitBuilder.instance, ioWaitTime);
            }
        }
    }
}
